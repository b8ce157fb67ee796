/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtCallRouteChange ("call route change").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtCallRouteChange extends TsdkNotifyBase
{
    public static class Param
    {
        public long callId;
        public int route;
    }

    public Param param;
}
