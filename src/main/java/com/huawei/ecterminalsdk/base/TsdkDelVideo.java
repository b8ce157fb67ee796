/*
 * Packages a delete-video request for one call as a TsdkCmdBase with a fixed command code and
 * description, and the call id in Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDelVideo implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public static class Param {
        public long callId;

        public Param() {
        }
    }

    public TsdkDelVideo(long callId) {
        this.cmd = 67543;
        this.description = "tsdk_del_video";
        this.param = new Param();
        this.param.callId = callId;
    }
}
