/*
 * Carries a media error for one call, with Param pairing the call's callId and a nested
 * TsdkMediaErrorInfo that holds the error details.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 媒体错误信息
 */
public class TsdkOnEvtMediaErrorInfo extends TsdkNotifyBase
{

    /**
     * 媒体错误信息 消息体
     */
    public static class Param 
    {

        /**
         * 呼叫唯一识别码
         */
        public long  callId;

        /**
         * 错误信息
         * {@link TsdkMediaErrorInfo}
         */
        public TsdkMediaErrorInfo        errorInfo;
    }

    public Param param;

}
