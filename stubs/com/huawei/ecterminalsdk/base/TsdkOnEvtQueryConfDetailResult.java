/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtQueryConfDetailResult ("query conf detail result").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtQueryConfDetailResult extends TsdkNotifyBase
{
    public static class Param
    {
        public long result;
        public String reasonDescription;
        public TsdkConfDetailInfo confDetailInfo;
    }

    public Param param;
}
