/*
 * Command that carries a single video device index, under a fixed command code and name.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetVideoIndex implements TsdkCmdBase
{
    public static class Param
    {
        public long index;
    }
    
    public int cmd = 67555;
    
    public String description = "tsdk_set_video_index";
    
    public Param param = new Param();
    
    public TsdkSetVideoIndex(long index)
    {
        this.param.index = index;
    }
}
