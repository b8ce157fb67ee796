/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtSpeakerInd ("speaker ind").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtSpeakerInd extends TsdkNotifyBase
{
    public static class Param
    {
        public long handle;
        public TsdkConfSpeakerInfo confSpeakers;
    }

    public Param param;
}
