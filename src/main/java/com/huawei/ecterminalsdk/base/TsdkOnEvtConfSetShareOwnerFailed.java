/*
 * Carries a failure to set the share owner, with Param holding the handle, a long reason code and
 * a reason description string.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 设置共享主持人失败
 */
public class TsdkOnEvtConfSetShareOwnerFailed extends TsdkNotifyBase
{

    /**
     * 设置共享主持人失败 消息体
     */
    public static class Param
    {

        public long handle;

        /**
         * <p>原因码
         */
        public long reasonCode;

        /**
         * <p>原因描述
         */
        public String reasonDescription;

    }				        //消息体

    public Param param;

}				            //设置共享主持人失败
