/*
 * Carries the result of ending a conference: Param holds the handle, a long result code and a
 * reason description string.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 会议结束结果回调
 */
public class TsdkOnEvtConfEndResult extends TsdkNotifyBase
{

    /**
     * 会议结束结果回调 消息体
     */
    public static class Param 
    {

        public long handle;

        /**
         * <p>结果
         */
        public long result;

        /**
         * <p>原因
         */
        public String reasonDescription;
    }

    public Param param;

}
