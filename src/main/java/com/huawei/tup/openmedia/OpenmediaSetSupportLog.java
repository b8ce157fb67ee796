/*
 * Wraps an OpenmediaSupportLogInfo as param.open_media_support_log_info in command 0xf0002.
 * OpenmediaInterface.Setsupportlog serializes it with Gson and returns a TUPCommonResponse.
 */
package com.huawei.tup.openmedia;

public class OpenmediaSetSupportLog implements OpenmediaCmdBase{
    public int cmd = 0xf0002;
    public String description = "OPEN_MEDIA_SetSupportLog";
    public Param param = new Param();
    public static class Param{
        public OpenmediaSupportLogInfo open_media_support_log_info;
    }
    //create constructor
    public OpenmediaSetSupportLog(OpenmediaSupportLogInfo ComPara_OpenmediaSupportLogInfo) {
        param.open_media_support_log_info = ComPara_OpenmediaSupportLogInfo;
    }
}
