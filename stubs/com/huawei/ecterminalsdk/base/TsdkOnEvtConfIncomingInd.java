/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtConfIncomingInd ("conf incoming ind").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtConfIncomingInd extends TsdkNotifyBase
{
    public static class Param
    {
        public long handle;
        public long callId;
        public TsdkConfIncomingInfo confIncomingInfo;
    }

    public Param param;
}
