/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtTransToConfResult ("trans to conf result").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtTransToConfResult extends TsdkNotifyBase
{
    public static class Param
    {
        public long callId;
        public long result;
        public String reasonDescription;
    }

    public Param param;
}
