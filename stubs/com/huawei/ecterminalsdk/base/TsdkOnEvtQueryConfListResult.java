/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtQueryConfListResult ("query conf list result").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtQueryConfListResult extends TsdkNotifyBase
{
    public static class Param
    {
        public long result;
        public String reasonDescription;
        public TsdkConfListInfo confInfoList;
    }

    public Param param;
}
