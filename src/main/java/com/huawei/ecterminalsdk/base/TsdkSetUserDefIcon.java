/*
 * Command that carries user-defined icon info. It also declares a Response shape holding a result
 * code, an update time and a length.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetUserDefIcon implements TsdkCmdBase
{
    public int cmd = 70538;
    
    public String description = "tsdk_set_user_def_icon";
    
    public Param param = new Param();
    
    public static class Param
    {
        public TsdkIconInfo iconInfo;
    }
    
    public TsdkSetUserDefIcon(TsdkIconInfo iconInfo)
    {
        this.param.iconInfo = iconInfo;
    }
    
    /**
     * Response is a non-static inner class, so creating one needs an enclosing TsdkSetUserDefIcon.
     * Nothing in this class fills it in.
     */
    public class Response
    {
        public int result;
        public RspParam param;
        
        public class RspParam
        {
            public String updateTime;
            public long length;
        }
    }
}
