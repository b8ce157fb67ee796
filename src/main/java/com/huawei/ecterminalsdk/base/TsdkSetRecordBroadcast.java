/*
 * Command that sets the record broadcast state of a conference.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetRecordBroadcast implements TsdkCmdBase
{
    public static class Param
    {
        public long confHandle;
        
        public int recordBroadcast;
    }
    
    public int cmd = 68617;
    
    public String description = "tsdk_set_record_broadcast";
    
    public Param param = new Param();
    
    public TsdkSetRecordBroadcast(long confHandle, TsdkConfRecordStatus recordBroadcast)
    {
        this.param.confHandle = confHandle;
        // Only the enum index is kept, so a null recordBroadcast throws NullPointerException
        // during construction.
        this.param.recordBroadcast = recordBroadcast.getIndex();
    }
}
