/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtAuthRefreshFailed ("auth refresh failed").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtAuthRefreshFailed extends TsdkNotifyBase
{
    public static class Param
    {
        public long userId;
        public long reasonCode;
        public String reasonDescription;
    }

    public Param param;
}
