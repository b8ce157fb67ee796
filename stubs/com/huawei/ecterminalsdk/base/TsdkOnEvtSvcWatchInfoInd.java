/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtSvcWatchInfoInd ("svc watch info ind").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtSvcWatchInfoInd extends TsdkNotifyBase
{
    public static class Param
    {
        public long handle;
        public TsdkConfSvcWatchInfo svcWatchInfo;
    }

    public Param param;
}
