/*
 * Stand-in for the vendor SDK's missing command TsdkStopPlayMedia (stop the sound of a play
 * handle). The number is ours, taken from a gap in the present numbering; the engine stand-in keys
 * on the description.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkStopPlayMedia implements TsdkCmdBase {
    public int cmd = 67549;
    public String description = "tsdk_stop_play_media";

    public Param param = new Param();

    static public class Param {
        public int playHandle;
    }

    public TsdkStopPlayMedia(int playHandle) {
        this.param.playHandle = playHandle;
    }
}
