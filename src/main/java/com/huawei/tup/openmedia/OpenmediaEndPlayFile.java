/*
 * Wraps an OpenmediaEndPlayFileInfo in a command object whose public fields Gson turns into the
 * JSON that OpenmediaInterface.Endplayfile sends as command 0xf0008. A TUPCommonResponse comes
 * back.
 */
package com.huawei.tup.openmedia;

// OPEN_MEDIA_EndPlayFile
public class OpenmediaEndPlayFile implements com.huawei.tup.openmedia.OpenmediaCmdBase{
    public int cmd = 0xf0008;
    public String description = "OPEN_MEDIA_EndPlayFile";
    public Param param = new Param();
    public static class Param{
        public com.huawei.tup.openmedia.OpenmediaEndPlayFileInfo open_media_playfile;
    }
    //create constructor
    public OpenmediaEndPlayFile(com.huawei.tup.openmedia.OpenmediaEndPlayFileInfo ComPara_OpenmediaEndPlayFileInfo) {
        param.open_media_playfile = ComPara_OpenmediaEndPlayFileInfo;
    }
}
