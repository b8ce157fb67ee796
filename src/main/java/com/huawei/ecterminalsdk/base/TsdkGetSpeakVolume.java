/*
 * Carries no parameters beyond the fixed cmd and description, and Response describes a result code
 * paired with a long volume.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkGetSpeakVolume implements TsdkCmdBase {
    public int cmd;
    public String description;

    public class Response {
        public int result;
        public RspParam param;

        public class RspParam {
            public long volume;
        }
    }

    public TsdkGetSpeakVolume() {

        this.cmd = 67558;
        this.description = "tsdk_get_speak_volume";
    }
}
