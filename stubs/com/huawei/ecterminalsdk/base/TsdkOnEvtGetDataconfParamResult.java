/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtGetDataconfParamResult ("get dataconf param result").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtGetDataconfParamResult extends TsdkNotifyBase
{
    public static class Param
    {
        public long handle;
        public long result;
        public String reasonDescription;
        public TsdkConfDataconfParams dataConfParam;
    }

    public Param param;
}
