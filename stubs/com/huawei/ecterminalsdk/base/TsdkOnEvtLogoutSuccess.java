/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtLogoutSuccess ("logout success").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtLogoutSuccess extends TsdkNotifyBase
{
    public static class Param
    {
        public long userId;
        public long serviceAccountType;
    }

    public Param param;
}
