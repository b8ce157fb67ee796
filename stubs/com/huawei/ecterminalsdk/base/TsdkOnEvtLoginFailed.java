/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtLoginFailed ("login failed").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtLoginFailed extends TsdkNotifyBase
{
    public static class Param
    {
        public long userId;
        public long serviceAccountType;
        public TsdkLoginFailedInfo loginFailedInfo;
    }

    public Param param;
}
