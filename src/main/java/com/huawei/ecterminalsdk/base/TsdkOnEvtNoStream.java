/*
 * Reports that a call has no media stream, giving the callId and a long duration in Param.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 没有媒体流
 */
public class TsdkOnEvtNoStream extends TsdkNotifyBase
{

    /**
     * 没有媒体流 消息体
     */
    public static class Param 
    {

        /**
         * 呼叫唯一识别码
         */
        public long callId;

        /**
         * 没有流时间
         */
        public long duration;
    }

    public Param param;

}
