/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtLoginResumingInd ("login resuming ind").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtLoginResumingInd extends TsdkNotifyBase
{
    public static class Param
    {
        public long userId;
    }

    public Param param;
}
