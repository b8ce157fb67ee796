/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtSessionCodec ("session codec").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtSessionCodec extends TsdkNotifyBase
{
    public static class Param
    {
        public long callId;
        public TsdkSessionCodec codecInfo;
    }

    public Param param;
}
