/*
 * Command that raises or lowers the hand of an attendee in a conference.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetHandup implements TsdkCmdBase
{
    public static class Param
    {
        public long confHandle;
        
        /**
         * isHandup is a plain int flag, and the constructor passes it through without checking its
         * value.
         */
        public int isHandup;
        
        public String attendee;
    }
    
    public int cmd = 68553;
    
    public String description = "tsdk_set_handup";
    
    public Param param = new Param();
    
    public TsdkSetHandup(long confHandle, int isHandup, String attendee)
    {
        this.param.confHandle = confHandle;
        this.param.isHandup = isHandup;
        this.param.attendee = attendee;
    }
}
