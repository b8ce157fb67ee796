/*
 * Command that sets the live broadcast state of a conference.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetLiveBroadcast implements TsdkCmdBase
{
    public static class Param
    {
        public long confHandle;
        
        public int liveBroadcast;
    }
    
    public int cmd = 68618;
    
    public String description = "tsdk_set_live_broadcast";
    
    public Param param = new Param();
    
    public TsdkSetLiveBroadcast(long confHandle, TsdkConfRecordStatus liveBroadcast)
    {
        this.param.confHandle = confHandle;
        // The record-status enum is reduced to its index, so a null liveBroadcast throws
        // NullPointerException.
        this.param.liveBroadcast = liveBroadcast.getIndex();
    }
}
