/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtVoipAccountStatus ("voip account status").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtVoipAccountStatus extends TsdkNotifyBase
{
    public static class Param
    {
        public long userId;
        public TsdkVoipAccountInfo voipAccountInfo;
    }

    public Param param;
}
