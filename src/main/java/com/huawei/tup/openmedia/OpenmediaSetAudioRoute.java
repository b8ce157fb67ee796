/*
 * Command 0xf000a sends the given audio_route as a plain int at param.audio_route, with no range
 * check here.
 */
package com.huawei.tup.openmedia;

public class OpenmediaSetAudioRoute implements OpenmediaCmdBase{
    public int cmd = 0xf000a;
    public String description = "OPEN_MEDIA_SetAudioRoute";
    public Param param = new Param();

    public static class Param{
        public int audio_route;
    }

    //create constructor
    public OpenmediaSetAudioRoute(int com_audio_route){
        param.audio_route = com_audio_route;
    }

}
