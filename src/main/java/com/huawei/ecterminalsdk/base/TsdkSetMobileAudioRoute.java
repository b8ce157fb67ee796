/*
 * Command that carries a mobile audio route as an integer index.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetMobileAudioRoute implements TsdkCmdBase
{
    public static class Param
    {
        public int route;
    }
    
    public int cmd = 67561;
    
    public String description = "tsdk_set_mobile_audio_route";
    
    public Param param = new Param();
    
    public TsdkSetMobileAudioRoute(TsdkMobileAuidoRoute route)
    {
        // route.getIndex() is called at once, so a null route throws NullPointerException.
        this.param.route = route.getIndex();
    }
}
