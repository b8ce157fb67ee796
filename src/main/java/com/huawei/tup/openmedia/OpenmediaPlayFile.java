/*
 * Wraps an OpenmediaPlayFileInfo under param.open_media_playfile for command 0xf0007.
 * OpenmediaInterface.Playfile sends it and parses the reply into Response.
 */
package com.huawei.tup.openmedia;

// OPEN_MEDIA_PlayFile
public class OpenmediaPlayFile implements com.huawei.tup.openmedia.OpenmediaCmdBase{
    public int cmd = 0xf0007;
    public String description = "OPEN_MEDIA_PlayFile";
    public Param param = new Param();
    public static class Param{
        public com.huawei.tup.openmedia.OpenmediaPlayFileInfo open_media_playfile;
    }
    //create constructor
    public OpenmediaPlayFile(com.huawei.tup.openmedia.OpenmediaPlayFileInfo ComPara_OpenmediaPlayFileInfo) {
        param.open_media_playfile = ComPara_OpenmediaPlayFileInfo;
    }

    /**
     * Unlike most commands here, the reply carries a payload: param.handle beside result.
     */
    public class Response{
        public int result;
        public RspParam param;
        public class RspParam{
            public int handle;
        }
    }

}
