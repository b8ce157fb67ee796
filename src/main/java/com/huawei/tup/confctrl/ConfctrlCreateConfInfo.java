/*
 * Collects the settings for creating a conference: an attendee list with its own count, a group
 * URI, a subject, media and multi-stream settings, an assistant media object and several int
 * options. Six int fields are filled from enums through getIndex in the constructor and in their
 * setters: language, encrypt mode, user type, and the leave, enter and welcome tone settings.
 * Their getters return the stored int. The other fields keep exactly what is passed.
 */
package com.huawei.tup.confctrl;

import java.util.List;

public class ConfctrlCreateConfInfo {

    /**
     * Stored by reference. num_of_attendee is set separately, and nothing keeps it equal to this
     * list's size.
     */
    public List<ConfctrlAttendee>        attendee;
    public int                    record_flag;
    public int                    num_of_attendee;
    public int                    language;
    public int                    conf_encrypt_mode;
    public int                    conf_filter;
    public int                    user_type;
    /**
     * leave_prompt, enter_prompt and welcome_voice_enable all come from ConfctrlConfWarningTone,
     * so the three share the same set of possible index values.
     */
    public int                    leave_prompt;
    public int                    enter_prompt;
    public String                 group_uri;
    public int                    multi_stream_flag;
    /**
     * Kept by reference, so changes made to the given ConfctrlAssistantMedia after construction
     * show through getAssistantMediaParams.
     */
    public ConfctrlAssistantMedia        assistant_media_params;
    public int                    media_type;
    public int                    welcome_voice_enable;
    public String                 subject;

    /**
     * Leaves every int at 0 and every reference null. The enum-backed ints therefore hold 0 even
     * though no enum was given.
     */
    public ConfctrlCreateConfInfo () {
    }

    /**
     * Converts the enum arguments in this order: language, encrypt mode, user type, leave prompt,
     * enter prompt, then welcome voice. The first null among them throws NullPointerException at
     * getIndex, and no object is returned. record_flag, conf_filter, multi_stream_flag and
     * media_type are ints passed straight through with no range check.
     */
    public ConfctrlCreateConfInfo(List<ConfctrlAttendee> attendee, int record_flag, int num_of_attendee, ConfctrlLanguage language, ConfctrlEncryptMode conf_encrypt_mode, int conf_filter, ConfctrlUserType user_type, ConfctrlConfWarningTone leave_prompt, ConfctrlConfWarningTone enter_prompt, String group_uri, int multi_stream_flag, ConfctrlAssistantMedia assistant_media_params, int media_type, ConfctrlConfWarningTone welcome_voice_enable, String subject) {
        this.attendee              = attendee;
        this.record_flag           = record_flag;
        this.num_of_attendee       = num_of_attendee;
        this.language              = language.getIndex();
        this.conf_encrypt_mode     = conf_encrypt_mode.getIndex();
        this.conf_filter           = conf_filter;
        this.user_type             = user_type.getIndex();
        this.leave_prompt          = leave_prompt.getIndex();
        this.enter_prompt          = enter_prompt.getIndex();
        this.group_uri             = group_uri;
        this.multi_stream_flag     = multi_stream_flag;
        this.assistant_media_params= assistant_media_params;
        this.media_type            = media_type;
        this.welcome_voice_enable  = welcome_voice_enable.getIndex();
        this.subject               = subject;
    }

    public ConfctrlAssistantMedia getAssistantMediaParams() {
        return assistant_media_params;
    }

    public List<ConfctrlAttendee> getAttendee() {
        return attendee;
    }

    public int getConfEncryptMode() {
        return conf_encrypt_mode;
    }

    public int getConfFilter() {
        return conf_filter;
    }

    public int getEnterPrompt() {
        return enter_prompt;
    }

    public String getGroupUri() {
        return group_uri;
    }

    public int getLanguage() {
        return language;
    }

    public int getLeavePrompt() {
        return leave_prompt;
    }

    public int getMediaType() {
        return media_type;
    }

    public int getMultiStreamFlag() {
        return multi_stream_flag;
    }

    public int getNumOfAttendee() {
        return num_of_attendee;
    }

    public int getRecordFlag() {
        return record_flag;
    }

    public String getSubject() {
        return subject;
    }

    public int getUserType() {
        return user_type;
    }

    public int getWelcomeVoiceEnable() {
        return welcome_voice_enable;
    }

    public void setAssistantMediaParams(ConfctrlAssistantMedia assistantMediaParams) {
        this.assistant_media_params = assistantMediaParams;
    }

    public void setAttendee(List<ConfctrlAttendee> attendee) {
        this.attendee = attendee;
    }

    /**
     * Like every enum-taking setter here, it throws NullPointerException on null before assigning,
     * so the old value stays.
     */
    public void setConfEncryptMode(ConfctrlEncryptMode confEncryptMode) {
        this.conf_encrypt_mode = confEncryptMode.getIndex();
    }

    public void setConfFilter(int confFilter) {
        this.conf_filter = confFilter;
    }

    public void setEnterPrompt(ConfctrlConfWarningTone enterPrompt) {
        this.enter_prompt = enterPrompt.getIndex();
    }

    public void setGroupUri(String groupUri) {
        this.group_uri = groupUri;
    }

    public void setLanguage(ConfctrlLanguage language) {
        this.language = language.getIndex();
    }

    public void setLeavePrompt(ConfctrlConfWarningTone leavePrompt) {
        this.leave_prompt = leavePrompt.getIndex();
    }

    /**
     * Takes a raw int, unlike the enum-taking setters, so any value is accepted.
     */
    public void setMediaType(int mediaType) {
        this.media_type = mediaType;
    }

    public void setMultiStreamFlag(int multiStreamFlag) {
        this.multi_stream_flag = multiStreamFlag;
    }

    public void setNumOfAttendee(int numOfAttendee) {
        this.num_of_attendee = numOfAttendee;
    }

    public void setRecordFlag(int recordFlag) {
        this.record_flag = recordFlag;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setUserType(ConfctrlUserType userType) {
        this.user_type = userType.getIndex();
    }

    /**
     * Uses the same ConfctrlConfWarningTone type as the two prompt setters and stores its index in
     * welcome_voice_enable.
     */
    public void setWelcomeVoiceEnable(ConfctrlConfWarningTone welcomeVoiceEnable) {
        this.welcome_voice_enable = welcomeVoiceEnable.getIndex();
    }
}
