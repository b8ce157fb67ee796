/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtJoinConfResult ("join conf result").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtJoinConfResult extends TsdkNotifyBase
{
    public static class Param
    {
        public long handle;
        public long result;
        public String reasonDescription;
        public TsdkJoinConfIndInfo info;
    }

    public Param param;
}
