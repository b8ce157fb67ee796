/*
 * Command object asking to add video to call callId; the constructor writes straight into the
 * preallocated param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAddVideo implements TsdkCmdBase {
    public int cmd = 67542;
    public String description = "tsdk_add_video";
    public Param param = new Param();

    public static class Param {
        public long callId;
    }

    public TsdkAddVideo(long callId) {
        this.param.callId = callId;
    }
}
