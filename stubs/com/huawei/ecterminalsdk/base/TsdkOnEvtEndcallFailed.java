/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtEndcallFailed ("endcall failed").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtEndcallFailed extends TsdkNotifyBase
{
    public static class Param
    {
        public long callId;
        public long result;
    }

    public Param param;
}
