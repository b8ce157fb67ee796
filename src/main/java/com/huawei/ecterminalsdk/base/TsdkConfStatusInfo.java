/*
 * Holds a snapshot of a conference's status: identity (confId, subject, scheduser fields,
 * groupUri), flags such as lock, mute, recording and broadcasting, and the attendee list.
 * Conference state, attendee update type and media type enter as enums through the constructor and
 * their setters. They are stored and returned as their int index, so callers write enums but read
 * back plain numbers. Every field is also public, so code can skip the setters and write any int
 * directly.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkConfStatusInfo {
    public long size;
    /**
     * Holds TsdkConfState.getIndex(), not the enum itself; getConfState returns this number.
     */
    public int confState;
    public int isLock;
    public String scheduserAccount;
    public int isHdConf;
    public int isRecord;
    public int isSupportRecordBroadcast;
    /**
     * Kept apart from attendeeList and never checked against its size; nothing in this class keeps
     * the two equal.
     */
    public long attendeeNum;
    public int isAllMute;
    public int isLiveBroadcast;
    public String groupUri;
    /**
     * Stored by reference in the constructor and in setAttendeeList, so changes to the caller's
     * list show through this object.
     */
    public List<TsdkAttendee> attendeeList;
    public int allowUnmute;
    public int updateType;
    public int confMediaType;
    public int isSupportLiveBroadcast;
    public String subject;
    public String scheduserName;
    /**
     * A single attendee entry kept apart from attendeeList; the class does not require it to
     * appear in that list, and it stays null unless set.
     */
    public TsdkAttendee broadcastAttendee;
    public String confId;

    public TsdkConfStatusInfo() {
    }

    /**
     * Copies each argument into its field one-to-one, except confState, updateType and
     * confMediaType, which are reduced to getIndex(). A null for any of those three throws
     * NullPointerException, so the constructor does not return.
     */
    public TsdkConfStatusInfo(long size, TsdkConfState confState, int isLock, String scheduserAccount, int isHdConf,
            int isRecord, int isSupportRecordBroadcast, long attendeeNum, int isAllMute, int isLiveBroadcast,
            String groupUri, List<TsdkAttendee> attendeeList, int allowUnmute, TsdkConfAttendeeUpdateType updateType,
            TsdkConfMediaType confMediaType, int isSupportLiveBroadcast, String subject, String scheduserName,
            TsdkAttendee broadcastAttendee, String confId) {
        this.size = size;
        this.confState = confState.getIndex();
        this.isLock = isLock;
        this.scheduserAccount = scheduserAccount;
        this.isHdConf = isHdConf;
        this.isRecord = isRecord;
        this.isSupportRecordBroadcast = isSupportRecordBroadcast;
        this.attendeeNum = attendeeNum;
        this.isAllMute = isAllMute;
        this.isLiveBroadcast = isLiveBroadcast;
        this.groupUri = groupUri;
        this.attendeeList = attendeeList;
        this.allowUnmute = allowUnmute;
        this.updateType = updateType.getIndex();
        this.confMediaType = confMediaType.getIndex();
        this.isSupportLiveBroadcast = isSupportLiveBroadcast;
        this.subject = subject;
        this.scheduserName = scheduserName;
        this.broadcastAttendee = broadcastAttendee;
        this.confId = confId;
    }

    public int getAllowUnmute() {
        return allowUnmute;
    }

    public List<TsdkAttendee> getAttendeeList() {
        return attendeeList;
    }

    public long getAttendeeNum() {
        return attendeeNum;
    }

    public TsdkAttendee getBroadcastAttendee() {
        return broadcastAttendee;
    }

    public String getConfId() {
        return confId;
    }

    /**
     * Returns the stored int index, so code that wants the enum must map the number back itself;
     * this class has no getter that returns the enum.
     */
    public int getConfMediaType() {
        return confMediaType;
    }

    public int getConfState() {
        return confState;
    }

    public String getGroupUri() {
        return groupUri;
    }

    public int getIsAllMute() {
        return isAllMute;
    }

    public int getIsHdConf() {
        return isHdConf;
    }

    public int getIsLiveBroadcast() {
        return isLiveBroadcast;
    }

    public int getIsLock() {
        return isLock;
    }

    public int getIsRecord() {
        return isRecord;
    }

    public int getIsSupportLiveBroadcast() {
        return isSupportLiveBroadcast;
    }

    public int getIsSupportRecordBroadcast() {
        return isSupportRecordBroadcast;
    }

    public String getScheduserAccount() {
        return scheduserAccount;
    }

    public String getScheduserName() {
        return scheduserName;
    }

    public long getSize() {
        return size;
    }

    public String getSubject() {
        return subject;
    }

    public int getUpdateType() {
        return updateType;
    }

    public void setAllowUnmute(int allowUnmute) {
        this.allowUnmute = allowUnmute;
    }

    public void setAttendeeList(List<TsdkAttendee> attendeeList) {
        this.attendeeList = attendeeList;
    }

    public void setAttendeeNum(long attendeeNum) {
        this.attendeeNum = attendeeNum;
    }

    public void setBroadcastAttendee(TsdkAttendee broadcastAttendee) {
        this.broadcastAttendee = broadcastAttendee;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    /**
     * Like setConfState and setUpdateType, this reads the argument's index, so passing null throws
     * NullPointerException and leaves the old value in place.
     */
    public void setConfMediaType(TsdkConfMediaType confMediaType) {
        this.confMediaType = confMediaType.getIndex();
    }

    public void setConfState(TsdkConfState confState) {
        this.confState = confState.getIndex();
    }

    public void setGroupUri(String groupUri) {
        this.groupUri = groupUri;
    }

    public void setIsAllMute(int isAllMute) {
        this.isAllMute = isAllMute;
    }

    public void setIsHdConf(int isHdConf) {
        this.isHdConf = isHdConf;
    }

    public void setIsLiveBroadcast(int isLiveBroadcast) {
        this.isLiveBroadcast = isLiveBroadcast;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public void setIsRecord(int isRecord) {
        this.isRecord = isRecord;
    }

    public void setIsSupportLiveBroadcast(int isSupportLiveBroadcast) {
        this.isSupportLiveBroadcast = isSupportLiveBroadcast;
    }

    public void setIsSupportRecordBroadcast(int isSupportRecordBroadcast) {
        this.isSupportRecordBroadcast = isSupportRecordBroadcast;
    }

    public void setScheduserAccount(String scheduserAccount) {
        this.scheduserAccount = scheduserAccount;
    }

    public void setScheduserName(String scheduserName) {
        this.scheduserName = scheduserName;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setUpdateType(TsdkConfAttendeeUpdateType updateType) {
        this.updateType = updateType.getIndex();
    }

}
