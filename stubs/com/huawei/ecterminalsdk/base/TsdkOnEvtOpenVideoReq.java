/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtOpenVideoReq ("open video req").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtOpenVideoReq extends TsdkNotifyBase
{
    public static class Param
    {
        public long callId;
        public int orientType;
    }

    public Param param;
}
