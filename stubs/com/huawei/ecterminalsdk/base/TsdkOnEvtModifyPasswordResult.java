/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtModifyPasswordResult ("modify password result").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtModifyPasswordResult extends TsdkNotifyBase
{
    public static class Param
    {
        public long userId;
        public long reasonCode;
        public String reasonDescription;
    }

    public Param param;
}
