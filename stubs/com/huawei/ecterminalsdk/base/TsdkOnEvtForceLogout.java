/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtForceLogout ("force logout").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtForceLogout extends TsdkNotifyBase
{
    public static class Param
    {
        public long userId;
        public long serviceAccountType;
        public TsdkForceLogoutInfo forceLogoutInfo;
    }

    public Param param;
}
