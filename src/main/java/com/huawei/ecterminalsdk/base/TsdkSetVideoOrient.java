/*
 * Command that carries a call id, an index and a video orientation object.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetVideoOrient implements TsdkCmdBase
{
    public static class Param
    {
        public long callId;
        public long index;
        public TsdkVideoOrient videoOrient;
        
    }
    
    public int cmd = 67546;
    
    public String description = "tsdk_set_video_orient";
    
    public Param param = new Param();
    
    /**
     * The arguments come in the order callId, videoOrient, index, which differs from the field
     * order. videoOrient is kept as an object, not turned into an index.
     */
    public TsdkSetVideoOrient(long callId, TsdkVideoOrient videoOrient, long index)
    {
        this.param.callId = callId;
        this.param.videoOrient = videoOrient;
        this.param.index = index;
    }
}
