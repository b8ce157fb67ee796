/*
 * Command that sets the display rotation of one video window type within a call.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetDisplayRotation implements TsdkCmdBase
{
    public static class Param
    {
        public long callId;
        
        public long displayRotation;
        
        public int windowType;
    }
    
    public int cmd = 67570;
    
    public String description = "tsdk_set_display_rotation";
    
    public Param param = new Param();
    
    public TsdkSetDisplayRotation(long callId, long displayRotation, TsdkVideoWndType windowType)
    {
        this.param.callId = callId;
        this.param.displayRotation = displayRotation;
        // The window type is stored as its enum index, so a null windowType throws
        // NullPointerException during construction.
        this.param.windowType = windowType.getIndex();
    }
}
