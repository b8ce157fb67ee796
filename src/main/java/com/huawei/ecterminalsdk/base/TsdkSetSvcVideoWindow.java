/*
 * Command that carries a call id and a list of SVC video window entries, together with a count.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkSetSvcVideoWindow implements TsdkCmdBase
{
    public static class Param
    {
        public long count;
        
        public long callId;
        
        public List<TsdkSvcVideoWndInfo> window;
        
    }
    
    public int cmd = 67575;
    
    public String description = "tsdk_set_svc_video_window";
    
    public Param param = new Param();
    
    public TsdkSetSvcVideoWindow(long count, long callId, List<TsdkSvcVideoWndInfo> window)
    {
        // count is stored as given and is never compared with window.size(). The list is kept by
        // reference, not copied.
        this.param.count = count;
        this.param.callId = callId;
        this.param.window = window;
    }
    
}
