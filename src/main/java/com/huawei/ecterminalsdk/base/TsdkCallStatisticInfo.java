/*
 * Groups one call's audio, video and SVC stream statistics with its effective bitrate. These are
 * public fields whose getters and setters store and return values unchanged.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkCallStatisticInfo
{
    public TsdkAudioStreamInfo audioStreamInfo;
    public int isSvcConf;
    public TsdkVideoStreamInfo videoStreamInfo;
    public List<TsdkVideoStreamInfo> svcStreamInfo;
    /**
     * svcStreamCount is a separate field, and nothing here keeps it equal to svcStreamInfo.size().
     * The constructor and the setters accept any combination of the two, so one does not imply the
     * other.
     */
    public int svcStreamCount;
    public long effectiveBitrate; // 当前有效带宽
    
    /**
     * All references start as null and all numbers as 0.
     */
    public TsdkCallStatisticInfo()
    {
        
    }

    public TsdkCallStatisticInfo(TsdkAudioStreamInfo audioStreamInfo, int isSvcConf,
            TsdkVideoStreamInfo videoStreamInfo, List<TsdkVideoStreamInfo> svcStreamInfo, int svcStreamCount,
            long effectiveBitrate)
    {
        this.audioStreamInfo = audioStreamInfo;
        this.isSvcConf = isSvcConf;
        this.videoStreamInfo = videoStreamInfo;
        // Stores the caller's list reference, not a copy. Later changes to that list are visible
        // through getSvcStreamInfo.
        this.svcStreamInfo = svcStreamInfo;
        this.svcStreamCount = svcStreamCount;
        this.effectiveBitrate = effectiveBitrate;
    }

    public TsdkAudioStreamInfo getAudioStreamInfo()
    {
        return audioStreamInfo;
    }

    public void setAudioStreamInfo(TsdkAudioStreamInfo audioStreamInfo)
    {
        this.audioStreamInfo = audioStreamInfo;
    }

    public int getIsSvcConf()
    {
        return isSvcConf;
    }

    public void setIsSvcConf(int isSvcConf)
    {
        this.isSvcConf = isSvcConf;
    }

    public TsdkVideoStreamInfo getVideoStreamInfo()
    {
        return videoStreamInfo;
    }

    public void setVideoStreamInfo(TsdkVideoStreamInfo videoStreamInfo)
    {
        this.videoStreamInfo = videoStreamInfo;
    }

    public List<TsdkVideoStreamInfo> getSvcStreamInfo()
    {
        return svcStreamInfo;
    }

    public void setSvcStreamInfo(List<TsdkVideoStreamInfo> svcStreamInfo)
    {
        this.svcStreamInfo = svcStreamInfo;
    }

    public int getSvcStreamCount()
    {
        return svcStreamCount;
    }

    public void setSvcStreamCount(int svcStreamCount)
    {
        this.svcStreamCount = svcStreamCount;
    }

    public long getEffectiveBitrate()
    {
        return effectiveBitrate;
    }

    public void setEffectiveBitrate(long effectiveBitrate)
    {
        this.effectiveBitrate = effectiveBitrate;
    }
}
