/*
 * Carries the fixed cmd and description for ending a call, with the target call id held in the
 * nested Param.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 结束呼叫
 *
 */
public class TsdkEndCall implements TsdkCmdBase {

    public int cmd;

    public String description;

    public Param param;

    public static class Param {

        public long callId;
    }

    public TsdkEndCall(long callId) {
        this.cmd = 67539;
        this.description = "tsdk_end_call";

        this.param = new Param();
        this.param.callId = callId;
    }
}
