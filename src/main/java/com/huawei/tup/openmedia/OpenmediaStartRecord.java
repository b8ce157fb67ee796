/*
 * Wraps an OpenmediaRecordInfo as param.open_media_record in command 0xf0005. OpenmediaStopRecord
 * has the same shape under 0xf0006, so only cmd and description tell the two requests apart.
 */
package com.huawei.tup.openmedia;

// OPEN_MEDIA_StartRecord
public class OpenmediaStartRecord implements com.huawei.tup.openmedia.OpenmediaCmdBase{
    public int cmd = 0xf0005;
    public String description = "OPEN_MEDIA_StartRecord";
    public Param param = new Param();
    public static class Param{
        public com.huawei.tup.openmedia.OpenmediaRecordInfo open_media_record;
    }
    //create constructor
    public OpenmediaStartRecord(com.huawei.tup.openmedia.OpenmediaRecordInfo ComPara_OpenmediaRecordInfo) {
        param.open_media_record = ComPara_OpenmediaRecordInfo;
    }
}
