/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtIptServiceInfo ("ipt service info").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtIptServiceInfo extends TsdkNotifyBase
{
    public static class Param
    {
        public long accountId;
        public TsdkIptServiceInfoSet serviceInfo;
    }

    public Param param;
}
