/*
 * Wraps an OpenmediaInitInfo as param.open_media_init in command 0xf0003. OpenmediaInterface.Init
 * serializes it with Gson, sends it through CallCMD and returns a TUPCommonResponse.
 */
package com.huawei.tup.openmedia;

// OPEN_MEDIA_Init
public class OpenmediaInit implements com.huawei.tup.openmedia.OpenmediaCmdBase{
    public int cmd = 0xf0003;
    public String description = "OPEN_MEDIA_Init";
    public Param param = new Param();
    public static class Param{
        public com.huawei.tup.openmedia.OpenmediaInitInfo open_media_init;
    }
    //create constructor
    public OpenmediaInit(com.huawei.tup.openmedia.OpenmediaInitInfo ComPara_OpenmediaInitInfo) {
        param.open_media_init = ComPara_OpenmediaInitInfo;
    }
}
