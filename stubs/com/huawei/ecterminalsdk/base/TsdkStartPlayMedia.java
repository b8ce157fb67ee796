/*
 * Stand-in for the vendor SDK's missing command TsdkStartPlayMedia (play a sound file a number of
 * times; the reply carries the play handle). The number is ours, taken from a gap in the present
 * numbering; the engine stand-in keys on the description.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkStartPlayMedia implements TsdkCmdBase {
    public int cmd = 67548;
    public String description = "tsdk_start_play_media";

    public Param param = new Param();

    static public class Param {
        public int loops;
        public String mediaFile;
    }

    public class Response {
        public int result;
        public RspParam param;

        public class RspParam {
            public int playHandle;
        }
    }

    public TsdkStartPlayMedia(int loops, String mediaFile) {
        this.param.loops = loops;
        this.param.mediaFile = mediaFile;
    }
}
