/*
 * Packages a divert-call request as a TsdkCmdBase with a fixed command code and description; Param
 * holds the call id and the number to divert to.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDivertCall implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public static class Param {
        public long callId;
        public String divertNumber;

        public Param() {
        }
    }

    /**
     * divertNumber is stored as given; null or empty is not rejected here.
     */
    public TsdkDivertCall(long callId, String divertNumber) {
        this.cmd = 67565;
        this.description = "tsdk_divert_call";
        this.param = new Param();
        this.param.callId = callId;
        this.param.divertNumber = divertNumber;
    }
}
