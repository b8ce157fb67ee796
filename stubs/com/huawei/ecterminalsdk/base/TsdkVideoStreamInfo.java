/*
 * Stand-in for the vendor SDK's missing TsdkVideoStreamInfo: one video stream of the call
 * statistics. The app reads the received frame rate (0 or less means no picture).
 */
package com.huawei.ecterminalsdk.base;

public class TsdkVideoStreamInfo {
    public long recvFrameRate;

    public TsdkVideoStreamInfo() {
    }

    public long getRecvFrameRate() {
        return recvFrameRate;
    }

    public void setRecvFrameRate(long recvFrameRate) {
        this.recvFrameRate = recvFrameRate;
    }
}
