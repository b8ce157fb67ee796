/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtImAccountStatus ("im account status").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtImAccountStatus extends TsdkNotifyBase
{
    public static class Param
    {
        public long userId;
    }

    public Param param;
}
