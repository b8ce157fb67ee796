/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtConfctrlOperationResult ("confctrl operation result").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtConfctrlOperationResult extends TsdkNotifyBase
{
    public static class Param
    {
        public long handle;
        public TsdkConfOperationResult resultInfo;
    }

    public Param param;
}
