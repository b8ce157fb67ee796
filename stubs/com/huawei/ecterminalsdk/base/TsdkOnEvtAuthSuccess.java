/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtAuthSuccess ("auth success").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtAuthSuccess extends TsdkNotifyBase
{
    public static class Param
    {
        public long userId;
        public TsdkImAccountInfo imAccountParam;
    }

    public Param param;
}
