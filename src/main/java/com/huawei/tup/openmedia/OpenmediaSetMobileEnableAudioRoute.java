/*
 * Builds command 0xf000c with one enable flag.
 */
package com.huawei.tup.openmedia;

public class OpenmediaSetMobileEnableAudioRoute implements OpenmediaCmdBase{
    public int cmd = 0xf000c;
    public String description = "OPENMEDIA_SetMobileEnableAudioRoute";
    public Param param = new Param();

    public static class Param{
        public int enable;
    }

    //create constructor
    public OpenmediaSetMobileEnableAudioRoute(boolean com_enable){
        // True is sent as 1 and false as 0, so the JSON carries a number, not a JSON boolean.
        param.enable = com_enable ? 1:0;
    }

}
