/*
 * Command 0xf000b has no param, so it serializes to just cmd and description. Its Response carries
 * result and audio_route.
 */
package com.huawei.tup.openmedia;

public class OpenmediaGetAudioRoute implements OpenmediaCmdBase{
    public int cmd = 0xf000b;
    public String description = "OPEN_MEDIA_GetAudioRoute";

    public class Response{
        public int result;
        public RspParam param;
        public class RspParam{
            public int audio_route;
        }
    }
}
