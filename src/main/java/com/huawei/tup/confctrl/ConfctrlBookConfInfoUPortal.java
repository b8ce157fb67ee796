/*
 * Holds conference booking parameters in public fields, filled by the constructor or the setters
 * and read through the getters. Eight enum-typed inputs (welcome tone, language, conference type,
 * encryption mode, user type, leave and enter tones, reminder) are reduced to getIndex() ints on
 * the way in, so the matching getters hand back indexes, not enums. The attendee list, assistant
 * media and cycle parameters keep the references given.
 */
package com.huawei.tup.confctrl;

import java.util.List;

public class ConfctrlBookConfInfoUPortal {
    public int record_flag;
    /**
     * Stored independently of attendee; nothing keeps it equal to the list's size.
     */
    public int num_of_attendee;
    public int welcome_voice_enable;
    public int language;
    public int conf_len;
    public int conf_type;
    public int conf_encrypt_mode;
    /**
     * Stored as the string passed in, with no parsing or format check in this class.
     */
    public String start_time;
    public int conf_filter;
    public int user_type;
    public int leave_prompt;
    public int enter_prompt;
    public ConfctrlAssistantMedia assistant_media_params;
    public int auto_prolong;
    public int multi_stream_flag;
    /**
     * Its elements are ConfctrlAttendee, not the ConfctrlAttendeeMediax used by
     * ConfctrlBookConfInfoMediax, so attendee lists cannot be shared between the two classes.
     */
    public List<ConfctrlAttendee> attendee;
    public int media_type;
    public int reminder;
    public int size;
    public ConfctrlCycleParam cycle_params;
    public String subject;

    /**
     * Leaves ints at 0 and start_time, subject, attendee and the parameter objects null.
     */
    public ConfctrlBookConfInfoUPortal() {
    }

    /**
     * Calls getIndex() on each of the eight enum arguments, so a null for any of them throws
     * NullPointerException. The strings, list and parameter objects are stored as passed, null
     * included.
     */
    public ConfctrlBookConfInfoUPortal(int record_flag, int num_of_attendee, ConfctrlConfWarningTone welcome_voice_enable, ConfctrlLanguage language, int conf_len, ConfctrlConfType conf_type, ConfctrlEncryptMode conf_encrypt_mode, String start_time, int conf_filter, ConfctrlUserType user_type, ConfctrlConfWarningTone leave_prompt, ConfctrlConfWarningTone enter_prompt, ConfctrlAssistantMedia assistant_media_params, int auto_prolong, int multi_stream_flag, List<ConfctrlAttendee> attendee, int media_type, ConfctrlReminderType reminder, int size, ConfctrlCycleParam cycle_params, String subject) {
        this.record_flag = record_flag;
        this.num_of_attendee = num_of_attendee;
        this.welcome_voice_enable = welcome_voice_enable.getIndex();
        this.language = language.getIndex();
        this.conf_len = conf_len;
        this.conf_type = conf_type.getIndex();
        this.conf_encrypt_mode = conf_encrypt_mode.getIndex();
        this.start_time = start_time;
        this.conf_filter = conf_filter;
        this.user_type = user_type.getIndex();
        this.leave_prompt = leave_prompt.getIndex();
        this.enter_prompt = enter_prompt.getIndex();
        this.assistant_media_params = assistant_media_params;
        this.auto_prolong = auto_prolong;
        this.multi_stream_flag = multi_stream_flag;
        this.attendee = attendee;
        this.media_type = media_type;
        this.reminder = reminder.getIndex();
        this.size = size;
        this.cycle_params = cycle_params;
        this.subject = subject;
    }

    public ConfctrlAssistantMedia getAssistantMediaParams() {
        return this.assistant_media_params;
    }

    public List<ConfctrlAttendee> getAttendee() {
        return this.attendee;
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

    /**
     * Returns the string exactly as stored, or null if never set.
     */
    public String getStartTime() {
        return this.start_time;
    }

    public String getSubject() {
        return this.subject;
    }

    public int getUserType() {
        return this.user_type;
    }

    public int getWelcomeVoiceEnable() {
        return this.welcome_voice_enable;
    }

    public void setAssistantMediaParams(ConfctrlAssistantMedia assistant_media_params) {
        this.assistant_media_params = assistant_media_params;
    }

    /**
     * Assigns the list reference directly; no copy is made.
     */
    public void setAttendee(List<ConfctrlAttendee> attendee) {
        this.attendee = attendee;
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

    public void setEnterPrompt(ConfctrlConfWarningTone enter_prompt) {
        this.enter_prompt = enter_prompt.getIndex();
    }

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

    /**
     * Keeps only the enum's index; a null argument throws before the field changes.
     */
    public void setReminder(ConfctrlReminderType reminder) {
        this.reminder = reminder.getIndex();
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStartTime(String start_time) {
        this.start_time = start_time;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setUserType(ConfctrlUserType user_type) {
        this.user_type = user_type.getIndex();
    }

    public void setWelcomeVoiceEnable(ConfctrlConfWarningTone welcome_voice_enable) {
        this.welcome_voice_enable = welcome_voice_enable.getIndex();
    }
}
