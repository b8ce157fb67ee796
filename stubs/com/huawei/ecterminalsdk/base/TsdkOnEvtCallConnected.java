/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtCallConnected ("call connected").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtCallConnected extends TsdkNotifyBase
{
    public static class Param
    {
        public long callId;
        public TsdkCallInfo callInfo;
    }

    public Param param;
}
