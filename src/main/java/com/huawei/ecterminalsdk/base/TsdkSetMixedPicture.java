/*
 * Command that pairs a conference handle with mixed-picture parameters.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetMixedPicture implements TsdkCmdBase
{
    public static class Param
    {
        public long confHandle;
        
        public TsdkConfMixedPictureParams mixedPictureParams;
    }
    
    public int cmd = 68619;
    
    public String description = "tsdk_set_mixed_picture";
    
    public Param param = new Param();
    
    public TsdkSetMixedPicture(long confHandle, TsdkConfMixedPictureParams mixedPictureParams)
    {
        this.param.confHandle = confHandle;
        // The params object is stored by reference, so any later change the caller makes to it is
        // seen through this command.
        this.param.mixedPictureParams = mixedPictureParams;
    }
}
