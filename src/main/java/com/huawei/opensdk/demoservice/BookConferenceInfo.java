/*
 * Serializable bean that holds the settings for booking a conference: subject, start time,
 * duration, size, media type, recording mode and member list. Every field is public and also has a
 * plain getter and setter with no checks, so values can be read or changed either way. A new
 * instance describes an instant conference that is not auto. For the object to serialize, the
 * member list and its elements must be serializable too.
 */
package com.huawei.opensdk.demoservice;

import com.huawei.ecterminalsdk.base.TsdkConfMediaType;
import com.huawei.ecterminalsdk.base.TsdkConfRecordMode;

import java.io.Serializable;
import java.util.List;

public class BookConferenceInfo implements Serializable {

    /**
     * Boxed Boolean, so setIs_auto can store null and getIs_auto then returns null.
     */
    public Boolean is_auto = false;

    public int size;

    /**
     * Kept as text; no format or range is checked here.
     */
    public String startTime;

    public int duration;

    public String subject;

    public TsdkConfMediaType mediaType;

    public TsdkConfRecordMode recordType;

    /**
     * The list is stored by reference, so changes the caller makes to it later are visible through
     * this object.
     */
    public List<Member> memberList;

    /**
     * Defaults to true; call setInstantConference(false) to make a booked conference use the start
     * time.
     */
    public boolean isInstantConference = true;

    public int getDuration() {
        return duration;
    }

    public Boolean getIs_auto() {
        return is_auto;
    }

    public TsdkConfMediaType getMediaType() {
        return mediaType;
    }

    public List<Member> getMemberList() {
        return memberList;
    }

    public TsdkConfRecordMode getRecordType() {
        return recordType;
    }

    public int getSize() {
        return size;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSubject() {
        return subject;
    }

    public boolean isInstantConference() {
        return isInstantConference;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setInstantConference(boolean instantConference) {
        isInstantConference = instantConference;
    }

    public void setIs_auto(Boolean is_auto) {
        this.is_auto = is_auto;
    }

    public void setMediaType(TsdkConfMediaType mediaType) {
        this.mediaType = mediaType;
    }

    public void setMemberList(List<Member> memberList) {
        this.memberList = memberList;
    }

    public void setRecordType(TsdkConfRecordMode recordType) {
        this.recordType = recordType;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

}
