/*
 * Carries the parameters for booking a conference as public fields, set through the constructor or
 * setters and read back through getters. Nine enum-typed inputs (conference type, user type, time
 * zone, encryption mode, reminder, the three warning-tone settings and language) are stored as
 * their getIndex() ints, so getters return indexes rather than enums. The attendee list, assistant
 * media and cycle parameters are held as the references passed in. Counts such as num_of_attendee
 * are stored as given and are not derived from the attendee list.
 */
package com.huawei.tup.confctrl;

import java.util.List;

public class ConfctrlBookConfInfoMediax {
    public int size;
    /**
     * Kept independently of attendee. Setting the list does not update this count, and the count
     * is never checked against the list's size.
     */
    public int num_of_attendee;
    public int conf_type;
    public int user_type;
    /**
     * A raw int, while timezone below holds a ConfctrlTimezone index; the two are set separately
     * and never combined in this class.
     */
    public int summer_time;
    public int timezone;
    public int record_flag;
    public int allow_video_control;
    public String subject;
    public int multi_stream_flag;
    public int conf_encrypt_mode;
    public int auto_prolong;
    public ConfctrlAssistantMedia assistant_media_params;
    public int media_type;
    public int reminder;
    /**
     * welcome_voice_enable, enter_prompt and leave_prompt all hold ConfctrlConfWarningTone
     * indexes, so the same enum drives three independent fields.
     */
    public int welcome_voice_enable;
    /**
     * Holds the caller's list reference with no copy, so later edits to that list are visible
     * here.
     */
    public List<ConfctrlAttendeeMediax> attendee;
    public int enter_prompt;
    public int conf_len;
    /**
     * Held as an int. ConfctrlBookConfInfoUPortal keeps start_time as a String, so values cannot
     * move between the two classes without conversion.
     */
    public int start_time;
    public int leave_prompt;
    public int allow_invite;
    public ConfctrlCycleParam cycle_params;
    public int auto_invite;
    public int language;
    public int conf_filter;

    /**
     * Leaves all int fields at 0 and subject, attendee, assistant_media_params and cycle_params
     * null.
     */
    public ConfctrlBookConfInfoMediax() {
    }

    /**
     * Each of the nine enum arguments has getIndex() called on it, so a null for any of them
     * throws NullPointerException. The plain ints, subject, list and parameter objects are
     * assigned as passed, null included.
     */
    public ConfctrlBookConfInfoMediax(int size, int num_of_attendee, ConfctrlConfType conf_type, ConfctrlUserType user_type, int summer_time, ConfctrlTimezone timezone, int record_flag, int allow_video_control, String subject, int multi_stream_flag, ConfctrlEncryptMode conf_encrypt_mode, int auto_prolong, ConfctrlAssistantMedia assistant_media_params, int media_type, ConfctrlReminderType reminder, ConfctrlConfWarningTone welcome_voice_enable, List<ConfctrlAttendeeMediax> attendee, ConfctrlConfWarningTone enter_prompt, int conf_len, int start_time, ConfctrlConfWarningTone leave_prompt, int allow_invite, ConfctrlCycleParam cycle_params, int auto_invite, ConfctrlLanguage language, int conf_filter) {
        this.size = size;
        this.num_of_attendee = num_of_attendee;
        this.conf_type = conf_type.getIndex();
        this.user_type = user_type.getIndex();
        this.summer_time = summer_time;
        this.timezone = timezone.getIndex();
        this.record_flag = record_flag;
        this.allow_video_control = allow_video_control;
        this.subject = subject;
        this.multi_stream_flag = multi_stream_flag;
        this.conf_encrypt_mode = conf_encrypt_mode.getIndex();
        this.auto_prolong = auto_prolong;
        this.assistant_media_params = assistant_media_params;
        this.media_type = media_type;
        this.reminder = reminder.getIndex();
        this.welcome_voice_enable = welcome_voice_enable.getIndex();
        this.attendee = attendee;
        this.enter_prompt = enter_prompt.getIndex();
        this.conf_len = conf_len;
        this.start_time = start_time;
        this.leave_prompt = leave_prompt.getIndex();
        this.allow_invite = allow_invite;
        this.cycle_params = cycle_params;
        this.auto_invite = auto_invite;
        this.language = language.getIndex();
        this.conf_filter = conf_filter;
    }

    public int getAllowInvite() {
        return this.allow_invite;
    }

    public int getAllowVideoControl() {
        return this.allow_video_control;
    }

    public ConfctrlAssistantMedia getAssistantMediaParams() {
        return this.assistant_media_params;
    }

    public List<ConfctrlAttendeeMediax> getAttendee() {
        return this.attendee;
    }

    public int getAutoInvite() {
        return this.auto_invite;
    }

    public int getAutoProlong() {
        return this.auto_prolong;
    }

    public int getConfEncryptMode() {
        return this.conf_encrypt_mode;
    }

    public int getConfFilter() {
        return this.conf_filter;
    }

    public int getConfLen() {
        return this.conf_len;
    }

    public int getConfType() {
        return this.conf_type;
    }

    public ConfctrlCycleParam getCycleParams() {
        return this.cycle_params;
    }

    public int getEnterPrompt() {
        return this.enter_prompt;
    }

    /**
     * Returns the ConfctrlLanguage index stored by setLanguage or the constructor.
     */
    public int getLanguage() {
        return this.language;
    }

    public int getLeavePrompt() {
        return this.leave_prompt;
    }

    public int getMediaType() {
        return this.media_type;
    }

    public int getMultiStreamFlag() {
        return this.multi_stream_flag;
    }

    public int getNumOfAttendee() {
        return this.num_of_attendee;
    }

    public int getRecordFlag() {
        return this.record_flag;
    }

    public int getReminder() {
        return this.reminder;
    }

    public int getSize() {
        return this.size;
    }

    public int getStartTime() {
        return this.start_time;
    }

    public String getSubject() {
        return this.subject;
    }

    public int getSummerTime() {
        return this.summer_time;
    }

    public int getTimezone() {
        return this.timezone;
    }

    public int getUserType() {
        return this.user_type;
    }

    public int getWelcomeVoiceEnable() {
        return this.welcome_voice_enable;
    }

    public void setAllowInvite(int allow_invite) {
        this.allow_invite = allow_invite;
    }

    public void setAllowVideoControl(int allow_video_control) {
        this.allow_video_control = allow_video_control;
    }

    public void setAssistantMediaParams(ConfctrlAssistantMedia assistant_media_params) {
        this.assistant_media_params = assistant_media_params;
    }

    public void setAttendee(List<ConfctrlAttendeeMediax> attendee) {
        this.attendee = attendee;
    }

    public void setAutoInvite(int auto_invite) {
        this.auto_invite = auto_invite;
    }

    public void setAutoProlong(int auto_prolong) {
        this.auto_prolong = auto_prolong;
    }

    public void setConfEncryptMode(ConfctrlEncryptMode conf_encrypt_mode) {
        this.conf_encrypt_mode = conf_encrypt_mode.getIndex();
    }

    public void setConfFilter(int conf_filter) {
        this.conf_filter = conf_filter;
    }

    public void setConfLen(int conf_len) {
        this.conf_len = conf_len;
    }

    public void setConfType(ConfctrlConfType conf_type) {
        this.conf_type = conf_type.getIndex();
    }

    public void setCycleParams(ConfctrlCycleParam cycle_params) {
        this.cycle_params = cycle_params;
    }

    /**
     * Stores the tone's index; a null argument throws before the field changes.
     */
    public void setEnterPrompt(ConfctrlConfWarningTone enter_prompt) {
        this.enter_prompt = enter_prompt.getIndex();
    }

    /**
     * Converts the ConfctrlLanguage to its index, matching what getLanguage returns.
     */
    public void setLanguage(ConfctrlLanguage language) {
        this.language = language.getIndex();
    }

    public void setLeavePrompt(ConfctrlConfWarningTone leave_prompt) {
        this.leave_prompt = leave_prompt.getIndex();
    }

    public void setMediaType(int media_type) {
        this.media_type = media_type;
    }

    public void setMultiStreamFlag(int multi_stream_flag) {
        this.multi_stream_flag = multi_stream_flag;
    }

    public void setNumOfAttendee(int num_of_attendee) {
        this.num_of_attendee = num_of_attendee;
    }

    public void setRecordFlag(int record_flag) {
        this.record_flag = record_flag;
    }

    public void setReminder(ConfctrlReminderType reminder) {
        this.reminder = reminder.getIndex();
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Takes a raw int with no range check.
     */
    public void setStartTime(int start_time) {
        this.start_time = start_time;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSummerTime(int summer_time) {
        this.summer_time = summer_time;
    }

    public void setTimezone(ConfctrlTimezone timezone) {
        this.timezone = timezone.getIndex();
    }

    public void setUserType(ConfctrlUserType user_type) {
        this.user_type = user_type.getIndex();
    }

    public void setWelcomeVoiceEnable(ConfctrlConfWarningTone welcome_voice_enable) {
        this.welcome_voice_enable = welcome_voice_enable.getIndex();
    }
}
