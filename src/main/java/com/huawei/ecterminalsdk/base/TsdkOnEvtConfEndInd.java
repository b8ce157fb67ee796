/*
 * Carries a conference-end notification whose Param holds the conference handle and an int reason
 * code.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 结束会议通知消息
 */
public class TsdkOnEvtConfEndInd extends TsdkNotifyBase
{

    /**
     * 结束会议通知消息 消息体
     */
    public static class Param
    {

        public long    handle;

        /**
         * <p>会议结束原因
         */
        public int reasonCode;

    }				        //消息体

    public Param param;
}				            //结束会议通知消息
