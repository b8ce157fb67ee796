/*
 * Command object for holding a call. The constructor fixes cmd and description and stores the call
 * id in Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkHoldCall implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public static class Param {
        public long callId;
    }


    public TsdkHoldCall(long callId) {
        this.cmd = 67563;
        this.description = "tsdk_hold_call";
        this.param = new Param();

        this.param.callId = callId;
    }

}
