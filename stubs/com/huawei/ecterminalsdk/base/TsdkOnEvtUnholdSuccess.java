/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtUnholdSuccess ("unhold success").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtUnholdSuccess extends TsdkNotifyBase
{
    public static class Param
    {
        public long callId;
        public TsdkCallInfo callInfo;
    }

    public Param param;
}
