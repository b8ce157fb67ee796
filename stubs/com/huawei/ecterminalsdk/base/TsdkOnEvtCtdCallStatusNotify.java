/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtCtdCallStatusNotify ("ctd call status notify").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtCtdCallStatusNotify extends TsdkNotifyBase
{
    public static class Param
    {
        public long callId;
        public long state;
    }

    public Param param;
}
