/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtCloseVideoInd ("close video ind").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtCloseVideoInd extends TsdkNotifyBase
{
    public static class Param
    {
        public long callId;
    }

    public Param param;
}
