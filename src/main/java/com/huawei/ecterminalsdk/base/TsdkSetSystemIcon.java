/*
 * Command that carries a single system icon id, stored unchecked.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetSystemIcon implements TsdkCmdBase
{
    public static class Param
    {
        public long iconId;
    }
    
    public int cmd = 70537;
    
    public String description = "tsdk_set_system_icon";
    
    public Param param = new Param();
    
    public TsdkSetSystemIcon(long iconId)
    {
        this.param.iconId = iconId;
    }
    
}
