/*
 * Command that names an attendee as presenter of the conference identified by confHandle.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetPresenter implements TsdkCmdBase
{
    public static class Param
    {
        public long confHandle;
        
        public String attendee;
    }
    
    public int cmd = 68561;
    
    public String description = "tsdk_set_presenter";
    
    public Param param = new Param();
    
    public TsdkSetPresenter(long confHandle, String attendee)
    {
        this.param.confHandle = confHandle;
        this.param.attendee = attendee;
    }
}
