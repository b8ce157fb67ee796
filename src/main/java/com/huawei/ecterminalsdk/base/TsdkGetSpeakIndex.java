/*
 * Parameterless request holding only the fixed cmd and description, with a Response shaped as a
 * result code and a long index.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkGetSpeakIndex implements TsdkCmdBase {
    public int cmd;
    public String description;

    public class Response {
        public int result;
        public RspParam param;

        public class RspParam {
            public long index;
        }
    }

    public TsdkGetSpeakIndex() {
        this.cmd = 67554;
        this.description = "tsdk_get_speak_index";
    }
}
