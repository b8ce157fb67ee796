/*
 * Parameterless request with only the fixed cmd and description, where Response pairs a result
 * code with a long volume.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkGetMicVolume implements TsdkCmdBase {

    public int cmd;
    public String description;

    public class Response {
        public int result;
        public RspParam param;

        public class RspParam {
            public long volume;
        }
    }

    public TsdkGetMicVolume() {
        this.cmd = 67574;
        this.description = "tsdk_get_mic_volume";
    }
}
