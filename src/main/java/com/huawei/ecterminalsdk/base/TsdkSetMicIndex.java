/*
 * Command that carries a single microphone index, under a fixed command code and name.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetMicIndex implements TsdkCmdBase
{
    public static class Param
    {
        public long index;
    }
    
    public int cmd = 67551;
    
    public String description = "tsdk_set_mic_index";
    
    public Param param = new Param();
    
    public TsdkSetMicIndex(long index)
    {
        this.param.index = index;
    }
}
