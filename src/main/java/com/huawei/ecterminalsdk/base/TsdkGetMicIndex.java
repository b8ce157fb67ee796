/*
 * Parameterless request carrying only the fixed cmd and description, where Response holds a result
 * code and a long index.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkGetMicIndex implements TsdkCmdBase {

    public int cmd;
    public String description;

    public class Response {
        public int result;
        public RspParam param;

        public class RspParam {
            public long index;
        }
    }

    public TsdkGetMicIndex() {
        this.cmd = 67552;
        this.description = "tsdk_get_mic_index";
    }
}
