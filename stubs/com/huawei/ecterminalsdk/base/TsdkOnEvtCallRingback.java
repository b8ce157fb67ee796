/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtCallRingback ("call ringback").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtCallRingback extends TsdkNotifyBase
{
    public static class Param
    {
        public long callId;
    }

    public Param param;
}
