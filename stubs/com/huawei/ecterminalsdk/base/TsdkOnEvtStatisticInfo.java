/*
 * Stand-in for the vendor SDK's missing event class TsdkOnEvtStatisticInfo ("statistic info").
 * TsdkNotifyManager parses it from {notify, description, param}; AtomCallbackAdapt reads the param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkOnEvtStatisticInfo extends TsdkNotifyBase
{
    public static class Param
    {
        public long callId;
        public long signalStrength;
        public TsdkCallStatisticInfo statisticInfo;
    }

    public Param param;
}
