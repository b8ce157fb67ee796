/*
 * Carries six on/off switches, for camera, microphone, speaker and three kinds of notice, each
 * with a plain getter and setter. A new instance has every switch on, so a switch is off only
 * after a setter or a direct field write turns it off.
 */
package com.quanetia.m.my;

import com.quanetia.m.BaseVO;

public final class MeetingSettingVO extends BaseVO {
    public boolean cameraSwitch;
    public boolean mailNoticeSwitch;
    public boolean meetingNoticeSwitch;
    public boolean microphoneSwitch;
    public boolean smsNoticeSwitch;
    public boolean speakerSwitch;


    /**
     * Every switch starts true, overriding Java's false default for boolean fields, so a switch
     * that is never set reads as enabled.
     */
    public MeetingSettingVO() {
        super();
        this.cameraSwitch = true;
        this.meetingNoticeSwitch = true;
        this.microphoneSwitch = true;
        this.speakerSwitch = true;
        this.mailNoticeSwitch = true;
        this.smsNoticeSwitch = true;
    }


    public final boolean getCameraSwitch() {
        return this.cameraSwitch;
    }

    public final boolean getMailNoticeSwitch() {
        return this.mailNoticeSwitch;
    }

    public final boolean getMeetingNoticeSwitch() {
        return this.meetingNoticeSwitch;
    }

    public final boolean getMicrophoneSwitch() {
        return this.microphoneSwitch;
    }

    public final boolean getSmsNoticeSwitch() {
        return this.smsNoticeSwitch;
    }

    public final boolean getSpeakerSwitch() {
        return this.speakerSwitch;
    }

    /**
     * Setters store the value as given with no checks, and because the fields are public they can
     * also change without going through these methods.
     */
    public final void setCameraSwitch(boolean cameraSwitch) {
        this.cameraSwitch = cameraSwitch;
    }

    public final void setMailNoticeSwitch(boolean mailNoticeSwitch) {
        this.mailNoticeSwitch = mailNoticeSwitch;
    }

    public final void setMeetingNoticeSwitch(boolean meetingNoticeSwitch) {
        this.meetingNoticeSwitch = meetingNoticeSwitch;
    }

    public final void setMicrophoneSwitch(boolean microphoneSwitch) {
        this.microphoneSwitch = microphoneSwitch;
    }

    public final void setSmsNoticeSwitch(boolean smsNoticeSwitch) {
        this.smsNoticeSwitch = smsNoticeSwitch;
    }

    public final void setSpeakerSwitch(boolean speakerSwitch) {
        this.speakerSwitch = speakerSwitch;
    }
}
