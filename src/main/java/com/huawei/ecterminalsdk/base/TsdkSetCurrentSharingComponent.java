/*
 * Command that names the component being shared in a conference, given by conference handle and
 * component id.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetCurrentSharingComponent implements TsdkCmdBase
{
    public static class Param
    {
        public long confHandle;
        
        public int componentId;
        
    }
    
    public int cmd = 68615;
    
    public String description = "tsdk_set_current_sharing_component";
    
    public Param param = new Param();
    
    public TsdkSetCurrentSharingComponent(long confHandle, TsdkComponentId componentId)
    {
        this.param.confHandle = confHandle;
        // The integer index of the enum is stored, not the enum itself, so a null componentId
        // throws NullPointerException here.
        this.param.componentId = componentId.getIndex();
    }
}
