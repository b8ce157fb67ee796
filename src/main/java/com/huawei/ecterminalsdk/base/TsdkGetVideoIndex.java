/*
 * Parameterless request carrying only a fixed cmd and description, where Response pairs a result
 * code with a long index.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkGetVideoIndex implements TsdkCmdBase {
    public int cmd;
    public String description;

    public class Response {
        public int result;
        public RspParam param;

        public class RspParam {
            public long index;
        }
    }

    public TsdkGetVideoIndex() {
        this.cmd = 67556;
        this.description = "tsdk_get_video_index";
    }
}
