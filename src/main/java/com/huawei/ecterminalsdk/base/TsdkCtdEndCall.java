/*
 * Packages an end-call request for a click-to-dial call as a TsdkCmdBase with a fixed command code
 * and description, and the call id in Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkCtdEndCall implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public static class Param {
        public long callId;

        public Param() {
        }
    }

    /**
     * The callId here is the long that TsdkCtdStartCall.Response.RspParam reports.
     */
    public TsdkCtdEndCall(long callId) {
        this.cmd = 69538;
        this.description = "tsdk_ctd_end_call";
        this.param = new Param();
        this.param.callId = callId;
    }
}
