/*
 * Stand-in for the vendor SDK's missing command TsdkStartCall (call a number; the reply carries the
 * new call id). The number is ours, taken from a gap in the present numbering; the engine stand-in
 * keys on the description.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkStartCall implements TsdkCmdBase {
    public int cmd = 67537;
    public String description = "tsdk_start_call";

    public Param param = new Param();

    static public class Param {
        public String calleeNumber;
        public int isVideo;
    }

    public class Response {
        public int result;
        public RspParam param;

        public class RspParam {
            public long callId;
        }
    }

    public TsdkStartCall(String calleeNumber, int isVideo) {
        this.param.calleeNumber = calleeNumber;
        this.param.isVideo = isVideo;
    }
}
