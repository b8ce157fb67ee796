/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtSessionModified ("session modified").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtSessionModified extends TsdkNotifyBase
{
    public static class Param
    {
        public long callId;
        public TsdkSessionModified sessionInfo;
    }

    public Param param;
}
