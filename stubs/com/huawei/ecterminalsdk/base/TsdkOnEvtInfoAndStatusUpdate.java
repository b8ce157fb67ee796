/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtInfoAndStatusUpdate ("info and status update").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtInfoAndStatusUpdate extends TsdkNotifyBase
{
    public static class Param
    {
        public long handle;
        public TsdkConfStatusInfo confStatus;
    }

    public Param param;
}
