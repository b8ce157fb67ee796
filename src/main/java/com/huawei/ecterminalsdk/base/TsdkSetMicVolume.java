/*
 * Command that carries a single microphone volume value, stored unchecked as a long.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetMicVolume implements TsdkCmdBase
{
    public static class Param
    {
        public long volume;
    }
    
    public int cmd = 67573;
    
    public String description = "tsdk_set_mic_volume";
    
    public Param param = new Param();
    
    public TsdkSetMicVolume(long volume)
    {
        this.param.volume = volume;
    }
    
}
