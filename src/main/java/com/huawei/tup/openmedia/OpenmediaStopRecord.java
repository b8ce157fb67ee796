/*
 * Wraps an OpenmediaRecordInfo as param.open_media_record in command 0xf0006, sent by
 * OpenmediaInterface.Stoprecord. Its JSON differs from the start request only in cmd and
 * description.
 */
package com.huawei.tup.openmedia;

// OPEN_MEDIA_StopRecord
public class OpenmediaStopRecord implements com.huawei.tup.openmedia.OpenmediaCmdBase{
    public int cmd = 0xf0006;
    public String description = "OPEN_MEDIA_StopRecord";
    public Param param = new Param();
    public static class Param{
        public com.huawei.tup.openmedia.OpenmediaRecordInfo open_media_record;
    }
    //create constructor
    public OpenmediaStopRecord(com.huawei.tup.openmedia.OpenmediaRecordInfo ComPara_OpenmediaRecordInfo) {
        param.open_media_record = ComPara_OpenmediaRecordInfo;
    }
}
