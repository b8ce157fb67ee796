/*
 * Builds a start-call command for click-to-dial: the constructor fixes the command code and
 * description and stores the caller's TsdkCtdCallParam by reference. The reply shape is modelled
 * by Response, whose RspParam carries the new call's id.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkCtdStartCall implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    /**
     * Response and RspParam are non-static inner classes, so creating one in Java needs an
     * enclosing instance; result and param default to 0 and null.
     */
    public class Response {
        public RspParam param;
        public int result;

        public class RspParam {
            public long callId;

            public RspParam() {
            }
        }

        public Response() {
        }
    }

    public static class Param {
        public TsdkCtdCallParam ctdParam;

        public Param() {
        }
    }

    public TsdkCtdStartCall(TsdkCtdCallParam ctdParam) {
        this.cmd = 69537;
        this.description = "tsdk_ctd_start_call";
        this.param = new Param();
        this.param.ctdParam = ctdParam;
    }
}
