/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtRefreshViewInd ("refresh view ind").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtRefreshViewInd extends TsdkNotifyBase
{
    public static class Param
    {
        public long callId;
        public TsdkVideoViewRefresh refreshInfo;
    }

    public Param param;
}
