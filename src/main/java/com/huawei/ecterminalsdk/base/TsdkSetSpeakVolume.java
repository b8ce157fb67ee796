/*
 * Command that carries a single speaker volume value, stored unchecked as a long.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetSpeakVolume implements TsdkCmdBase
{
    public static class Param
    {
        public long volume;
    }
    
    public int cmd = 67557;
    
    public String description = "tsdk_set_speak_volume";
    
    public Param param = new Param();
    
    public TsdkSetSpeakVolume(long volume)
    {
        this.param.volume = volume;
    }
}
