/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtCallIncoming ("call incoming").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtCallIncoming extends TsdkNotifyBase
{
    public static class Param
    {
        public long callId;
        public TsdkCallInfo callInfo;
        public int maybeVideoCall;
    }

    public Param param;
}
