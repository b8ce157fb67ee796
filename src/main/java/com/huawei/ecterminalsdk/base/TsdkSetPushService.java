/*
 * Command that wraps a single push service info object, stored by reference and not checked.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetPushService implements TsdkCmdBase
{
    public static class Param
    {
        public TsdkPushServiceInfo pushServiceInfo;
    }
    
    public int cmd = 66539;
    
    public String description = "tsdk_set_push_service";
    
    public Param param = new Param();
    
    public TsdkSetPushService(TsdkPushServiceInfo pushServiceInfo)
    {
        this.param.pushServiceInfo = pushServiceInfo;
    }
}
