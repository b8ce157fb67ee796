/*
 * Command that carries a call id, a camera index and a capture rotation in its nested Param, under
 * a fixed command code and name.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetCaptureRotation implements TsdkCmdBase
{
    public static class Param
    {
        public long callId;
        public long cameraIndex;
        public long captureRotation;
    }
    
    public int cmd = 67569;
    
    public String description = "tsdk_set_capture_rotation";
    
    public Param param = new Param();
    
    /**
     * Each argument is copied into param unchanged, and no range is checked.
     */
    public TsdkSetCaptureRotation(long callId, long cameraIndex, long captureRotation)
    {
        this.param.callId = callId;
        this.param.cameraIndex = cameraIndex;
        this.param.captureRotation = captureRotation;
    }
    
}
