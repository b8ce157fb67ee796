/*
 * Command object for accepting call callId, with isVideo as an int flag. The constructor fills the
 * Param created at field initialization, so param is never null.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAcceptCall implements TsdkCmdBase {
    public int cmd = 67538;
    public String description = "tsdk_accept_call";
    public Param param = new Param();

    public static class Param {
        public long callId;
        public int isVideo;
    }

    public TsdkAcceptCall(long callId, int isVideo) {
        Param param = this.param;
        param.callId = callId;
        param.isVideo = isVideo;
    }
}
