/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtRequestConfRightFailed ("request conf right failed").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtRequestConfRightFailed extends TsdkNotifyBase
{
    public static class Param
    {
        public long handle;
        public long result;
        public String reasonDescription;
    }

    public Param param;
}
