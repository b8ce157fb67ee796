/*
 * Command that carries a single speaker index, under a fixed command code and name.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetSpeakIndex implements TsdkCmdBase
{
    public static class Param
    {
        public long index;
    }
    
    public int cmd = 67553;
    
    public String description = "tsdk_set_speak_index";
    
    public Param param = new Param();
    
    public TsdkSetSpeakIndex(long index)
    {
        this.param.index = index;
    }
}
