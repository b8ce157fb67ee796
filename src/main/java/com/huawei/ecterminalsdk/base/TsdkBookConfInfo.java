/*
 * Collects the settings for booking a conference as public fields, mostly ints and longs, plus
 * subject, group URI and start time as Strings and a list of TsdkAttendeeBaseInfo. Nine settings,
 * such as conference type, encryption mode, reminder, media type, record mode, language and the
 * three prompt tones, are passed in as enums but kept as their getIndex() ints, so their getters
 * return ints. TsdkBookConference carries an instance of this class as its param.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkBookConfInfo {
    public long duration;
    public int isAutoProlong;
    public long size;
    public int isMultiStreamConf;
    public int isHdConf;
    public int confType;
    public int confEncryptMode;
    public int reminder;
    public String subject;
    public int confMediaType;
    public int isAutoInvite;
    public int recordMode;
    public int isAutoRecord;
    public String groupUri;
    /**
     * startTime is stored as a plain String, with no parsing or format check here.
     */
    public String startTime;
    public int welcomePrompt;
    public int language;
    public int isAutoMute;
    /**
     * attendeeNum is stored separately from attendeeList; nothing here keeps it equal to the list
     * size, so changing one leaves the other as it was.
     */
    public long attendeeNum;
    public int enterPrompt;
    public List<TsdkAttendeeBaseInfo> attendeeList;
    public int leavePrompt;

    /**
     * Leaves the numbers at 0 and subject, groupUri, startTime and attendeeList at null.
     */
    public TsdkBookConfInfo() {
    }

    /**
     * Takes twenty-two arguments in a fixed order. All nine enum arguments must be non-null,
     * because getIndex() is called on each. welcomePrompt, enterPrompt and leavePrompt share the
     * TsdkConfWarningTone type, and the int flags share int, so swapping them by mistake still
     * compiles.
     */
    public TsdkBookConfInfo(long duration, int isAutoProlong, long size, int isMultiStreamConf, int isHdConf, TsdkConfType confType,
            TsdkConfMediaEncryptMode confEncryptMode, TsdkConfReminderType reminder, String subject, TsdkConfMediaType confMediaType, int isAutoInvite,
            TsdkConfRecordMode recordMode, int isAutoRecord, String groupUri, String startTime, TsdkConfWarningTone welcomePrompt, TsdkConfLanguage language,
            int isAutoMute, long attendeeNum, TsdkConfWarningTone enterPrompt, List<TsdkAttendeeBaseInfo> attendeeList, TsdkConfWarningTone leavePrompt) {
        this.duration = duration;
        this.isAutoProlong = isAutoProlong;
        this.size = size;
        this.isMultiStreamConf = isMultiStreamConf;
        this.isHdConf = isHdConf;
        this.confType = confType.getIndex();
        this.confEncryptMode = confEncryptMode.getIndex();
        this.reminder = reminder.getIndex();
        this.subject = subject;
        this.confMediaType = confMediaType.getIndex();
        this.isAutoInvite = isAutoInvite;
        this.recordMode = recordMode.getIndex();
        this.isAutoRecord = isAutoRecord;
        this.groupUri = groupUri;
        this.startTime = startTime;
        this.welcomePrompt = welcomePrompt.getIndex();
        this.language = language.getIndex();
        this.isAutoMute = isAutoMute;
        this.attendeeNum = attendeeNum;
        this.enterPrompt = enterPrompt.getIndex();
        // Keeps the caller's list reference rather than a copy, so later changes to that list show
        // up in this object.
        this.attendeeList = attendeeList;
        this.leavePrompt = leavePrompt.getIndex();
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getIsAutoProlong() {
        return isAutoProlong;
    }

    public void setIsAutoProlong(int isAutoProlong) {
        this.isAutoProlong = isAutoProlong;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getIsMultiStreamConf() {
        return isMultiStreamConf;
    }

    public void setIsMultiStreamConf(int isMultiStreamConf) {
        this.isMultiStreamConf = isMultiStreamConf;
    }

    public int getIsHdConf() {
        return isHdConf;
    }

    public void setIsHdConf(int isHdConf) {
        this.isHdConf = isHdConf;
    }

    /**
     * Returns the index stored by setConfType or the constructor, not a TsdkConfType.
     */
    public int getConfType() {
        return confType;
    }

    public void setConfType(TsdkConfType confType) {
        this.confType = confType.getIndex();
    }

    public int getConfEncryptMode() {
        return confEncryptMode;
    }

    /**
     * Like the other enum setters, this keeps only the index; a null argument throws
     * NullPointerException and leaves the old value in place.
     */
    public void setConfEncryptMode(TsdkConfMediaEncryptMode confEncryptMode) {
        this.confEncryptMode = confEncryptMode.getIndex();
    }

    public int getReminder() {
        return reminder;
    }

    public void setReminder(TsdkConfReminderType reminder) {
        this.reminder = reminder.getIndex();
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getConfMediaType() {
        return confMediaType;
    }

    public void setConfMediaType(TsdkConfMediaType confMediaType) {
        this.confMediaType = confMediaType.getIndex();
    }

    public int getIsAutoInvite() {
        return isAutoInvite;
    }

    public void setIsAutoInvite(int isAutoInvite) {
        this.isAutoInvite = isAutoInvite;
    }

    public int getRecordMode() {
        return recordMode;
    }

    public void setRecordMode(TsdkConfRecordMode recordMode) {
        this.recordMode = recordMode.getIndex();
    }

    public int getIsAutoRecord() {
        return isAutoRecord;
    }

    public void setIsAutoRecord(int isAutoRecord) {
        this.isAutoRecord = isAutoRecord;
    }

    public String getGroupUri() {
        return groupUri;
    }

    public void setGroupUri(String groupUri) {
        this.groupUri = groupUri;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getWelcomePrompt() {
        return welcomePrompt;
    }

    /**
     * The three prompt setters take the same TsdkConfWarningTone type but write to separate
     * fields.
     */
    public void setWelcomePrompt(TsdkConfWarningTone welcomePrompt) {
        this.welcomePrompt = welcomePrompt.getIndex();
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(TsdkConfLanguage language) {
        this.language = language.getIndex();
    }

    public int getIsAutoMute() {
        return isAutoMute;
    }

    public void setIsAutoMute(int isAutoMute) {
        this.isAutoMute = isAutoMute;
    }

    public long getAttendeeNum() {
        return attendeeNum;
    }

    public void setAttendeeNum(long attendeeNum) {
        this.attendeeNum = attendeeNum;
    }

    public int getEnterPrompt() {
        return enterPrompt;
    }

    public void setEnterPrompt(TsdkConfWarningTone enterPrompt) {
        this.enterPrompt = enterPrompt.getIndex();
    }

    /**
     * Returns the stored reference itself, so edits made through it change this object's list.
     */
    public List<TsdkAttendeeBaseInfo> getAttendeeList() {
        return attendeeList;
    }

    /**
     * Stores the reference as given; null is accepted and is also the default.
     */
    public void setAttendeeList(List<TsdkAttendeeBaseInfo> attendeeList) {
        this.attendeeList = attendeeList;
    }

    public int getLeavePrompt() {
        return leavePrompt;
    }

    public void setLeavePrompt(TsdkConfWarningTone leavePrompt) {
        this.leavePrompt = leavePrompt.getIndex();
    }

}
