/*
 * Command that pairs a call id with video render info.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetVideoRender implements TsdkCmdBase
{
    public static class Param
    {
        public long callId;
        
        public TsdkVideoRenderInfo videoRender;
        
    }
    
    public int cmd = 67568;
    
    public String description = "tsdk_set_video_render";
    
    public Param param = new Param();
    
    public TsdkSetVideoRender(long callId, TsdkVideoRenderInfo videoRender)
    {
        this.param.callId = callId;
        // videoRender is stored by reference, without a copy or a null check.
        this.param.videoRender = videoRender;
    }
    
}
