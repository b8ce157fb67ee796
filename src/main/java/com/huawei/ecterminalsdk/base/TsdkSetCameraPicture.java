/*
 * Command that carries a call id and a file name in its nested Param, tagged with a fixed command
 * code and name.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetCameraPicture implements TsdkCmdBase
{
    public static class Param
    {
        public long callId;
        public String fileName;
    }
    
    public int cmd = 67571;
    
    public String description = "tsdk_set_camera_picture";
    
    public Param param = new Param();
    
    public TsdkSetCameraPicture(long callId, String fileName)
    {
        this.param.callId = callId;
        this.param.fileName = fileName;
    }
}
