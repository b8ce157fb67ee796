/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtConfResumingInd ("conf resuming ind").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtConfResumingInd extends TsdkNotifyBase
{
    public static class Param
    {
        public long handle;
    }

    public Param param;
}
