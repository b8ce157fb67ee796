/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtBookConfResult ("book conf result").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtBookConfResult extends TsdkNotifyBase
{
    public static class Param
    {
        public long result;
        public String reasonDescription;
        public TsdkConfBaseInfo confBaseInfo;
    }

    public Param param;
}
