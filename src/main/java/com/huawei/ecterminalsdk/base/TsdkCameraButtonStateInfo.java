/*
 * Carries a camera index and a mute flag as two ints with plain accessors.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkCameraButtonStateInfo
{
    public int cameraIndex; // 摄像头的软索引 ，从0开始; <0时，表示全部
    
    public int isMute; // 是否禁止，0:否，1:是
    
    public TsdkCameraButtonStateInfo()
    {
        
    }

    /**
     * Stores both values as given, with no range check. A negative cameraIndex, or an isMute value
     * other than 0 or 1, passes through unchanged.
     */
    public TsdkCameraButtonStateInfo(int cameraIndex, int isMute)
    {
        this.cameraIndex = cameraIndex;
        this.isMute = isMute;
    }

    public int getCameraIndex()
    {
        return cameraIndex;
    }

    public void setCameraIndex(int cameraIndex)
    {
        this.cameraIndex = cameraIndex;
    }

    public int getIsMute()
    {
        return isMute;
    }

    public void setIsMute(int isMute)
    {
        this.isMute = isMute;
    }
}
