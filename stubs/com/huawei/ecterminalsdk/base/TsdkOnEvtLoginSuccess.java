/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtLoginSuccess ("login success").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtLoginSuccess extends TsdkNotifyBase
{
    public static class Param
    {
        public long userId;
        public long serviceAccountType;
        public TsdkLoginSuccessInfo loginSuccessInfo;
    }

    public Param param;
}
