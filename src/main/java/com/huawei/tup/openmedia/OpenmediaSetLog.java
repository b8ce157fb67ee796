/*
 * Wraps an OpenmediaLogInfo as param.open_media_log_info in command 0xf0001.
 * OpenmediaInterface.Setlog sends it and returns a TUPCommonResponse.
 */
package com.huawei.tup.openmedia;

public class OpenmediaSetLog implements OpenmediaCmdBase{
    public int cmd = 0xf0001;
    public String description = "OPEN_MEDIA_SetLog";
    public Param param = new Param();
    public static class Param{
        public com.huawei.tup.openmedia.OpenmediaLogInfo open_media_log_info;
    }
    //create constructor
    public OpenmediaSetLog(com.huawei.tup.openmedia.OpenmediaLogInfo ComPara_OpenmediaLogInfo) {
        param.open_media_log_info = ComPara_OpenmediaLogInfo;
    }
}
