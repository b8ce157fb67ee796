/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtConfResumeResult ("conf resume result").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtConfResumeResult extends TsdkNotifyBase
{
    public static class Param
    {
        public long handle;
        public long result;
        public String reasonDescription;
        public TsdkResumeConfIndInfo resumeInfo;
    }

    public Param param;
}
