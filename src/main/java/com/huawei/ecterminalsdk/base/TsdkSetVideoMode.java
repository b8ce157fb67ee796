/*
 * Command that sets the video mode of a conference, given as an enum index.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetVideoMode implements TsdkCmdBase
{
    public static class Param
    {
        public long confHandle;
        
        public int mode;
    }
    
    public int cmd = 68554;
    
    public String description = "tsdk_set_video_mode";
    
    public Param param = new Param();
    
    public TsdkSetVideoMode(long confHandle, TsdkConfVideoMode mode)
    {
        this.param.confHandle = confHandle;
        // A null mode throws NullPointerException here, because getIndex() is called at once.
        this.param.mode = mode.getIndex();
    }
}
