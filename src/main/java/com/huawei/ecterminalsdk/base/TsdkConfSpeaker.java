/*
 * Holds one conference speaker entry: attendee base and status info, an int speaking flag and a
 * long volume. Values are set through the four-argument constructor or the setters and read back
 * through the getters.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkConfSpeaker {
    public TsdkAttendeeBaseInfo baseInfo;
    /**
     * Stored as an int rather than a boolean; the class puts no limit on its value.
     */
    public int isSpeaking;
    public TsdkAttendeeStatusInfo statusInfo;
    public long speakingVolume;

    public TsdkConfSpeaker() {
    }

    /**
     * Parameters come in a different order from the fields (isSpeaking, speakingVolume,
     * statusInfo, baseInfo), so positional callers must follow this order. The two info objects
     * are stored by reference, not copied.
     */
    public TsdkConfSpeaker(int isSpeaking, long speakingVolume, TsdkAttendeeStatusInfo statusInfo, TsdkAttendeeBaseInfo baseInfo) {
        this.isSpeaking = isSpeaking;
        this.speakingVolume = speakingVolume;
        this.statusInfo = statusInfo;
        this.baseInfo = baseInfo;
    }

    public TsdkAttendeeBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public int getIsSpeaking() {
        return isSpeaking;
    }

    public long getSpeakingVolume() {
        return speakingVolume;
    }

    public TsdkAttendeeStatusInfo getStatusInfo() {
        return statusInfo;
    }

    public void setBaseInfo(TsdkAttendeeBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setIsSpeaking(int isSpeaking) {
        this.isSpeaking = isSpeaking;
    }

    public void setSpeakingVolume(long speakingVolume) {
        this.speakingVolume = speakingVolume;
    }

    public void setStatusInfo(TsdkAttendeeStatusInfo statusInfo) {
        this.statusInfo = statusInfo;
    }

}
