/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtPlayMediaEnd ("play media end").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtPlayMediaEnd extends TsdkNotifyBase
{
    public static class Param
    {
        public int handle;
    }

    public Param param;
}
