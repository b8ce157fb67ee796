/*
 * Stand-in for the vendor SDK's missing command TsdkGetMobileAudioRoute (read the mobile audio
 * route; the reply carries it as a TsdkMobileAuidoRoute index). The number is ours, taken from a
 * gap in the present numbering; the engine stand-in keys on the description.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkGetMobileAudioRoute implements TsdkCmdBase {
    public int cmd = 67562;
    public String description = "tsdk_get_mobile_audio_route";

    public class Response {
        public int result;
        public RspParam param;

        public class RspParam {
            public int route;
        }
    }
}
