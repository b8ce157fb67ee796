/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtSetIptServiceResult ("set ipt service result").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtSetIptServiceResult extends TsdkNotifyBase
{
    public static class Param
    {
        public int serviceType;
        public TsdkSetIptServiceResult setServiceResult;
    }

    public Param param;
}
