/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtGetIconResult ("get icon result").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtGetIconResult extends TsdkNotifyBase
{
    public static class Param
    {
        public long seqNo;
        public long result;
        public String reasonDescription;
        public TsdkGetIconResult getIconResult;
    }

    public Param param;
}
