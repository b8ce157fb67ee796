/*
 * Represents the state of a conference: creator, subject, id, key, a participant list with a
 * separate count, and int values for recording, locking, muting, media type, update type and
 * conference state. update_type and conf_state are set from enums through getIndex in the
 * constructor and in their setters, but they are stored and returned as ints. Every other value is
 * stored exactly as passed.
 */
package com.huawei.tup.confctrl;

import java.util.List;

public class ConfctrlConfStatus {

    public int size;
    public String createor;
    public String subject;
    public int record_status;
    /**
     * Kept apart from participants. Nothing updates it when the list changes, so
     * getNumOfParticipant and the list's size can disagree.
     */
    public int num_of_participant;
    /**
     * Stored by reference, and the getter returns that same list, so edits made through either
     * side affect this object.
     */
    public List<ConfctrlParticipant> participants;
    public int lock_state;
    public int media_type;
    public int is_all_mute;
    public int update_type;
    public int conf_state;
    public String conf_id;
    public String conf_key;

    public ConfctrlConfStatus() {
    }

    /**
     * A null update_type or conf_state throws NullPointerException at its getIndex call, and no
     * object is returned. update_type is converted first, so if both are null the exception comes
     * from update_type.
     */
    public ConfctrlConfStatus(int size, String createor, String subject, int record_status, int num_of_participant, List<ConfctrlParticipant> participants, int lock_state, int media_type, int is_all_mute, ConfctrlParticipantUpdateType update_type, ConfctrlConfState conf_state, String conf_id, String conf_key) {
        this.size                = size;
        this.createor            = createor;
        this.subject             = subject;
        this.record_status       = record_status;
        this.num_of_participant  = num_of_participant;
        this.participants        = participants;
        this.lock_state          = lock_state;
        this.media_type          = media_type;
        this.is_all_mute         = is_all_mute;
        this.update_type         = update_type.getIndex();
        this.conf_state          = conf_state.getIndex();
        this.conf_id             = conf_id;
        this.conf_key            = conf_key;
    }

    public String getConfId() {
        return conf_id;
    }

    public String getConfKey() {
        return conf_key;
    }

    public int getConfState() {
        return conf_state;
    }

    public String getCreateor() {
        return createor;
    }

    public int getIsAllMute() {
        return is_all_mute;
    }

    public int getLockState() {
        return lock_state;
    }

    public int getMediaType() {
        return media_type;
    }

    public int getNumOfParticipant() {
        return num_of_participant;
    }

    public List<ConfctrlParticipant> getParticipants() {
        return participants;
    }

    public int getRecordStatus() {
        return record_status;
    }

    public int getSize() {
        return size;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * Returns the int index stored from ConfctrlParticipantUpdateType, not the enum itself.
     */
    public int getUpdateType() {
        return update_type;
    }

    public void setConfId(String confId) {
        this.conf_id = confId;
    }

    public void setConfKey(String confKey) {
        this.conf_key = confKey;
    }

    /**
     * Dereferences its argument, so null throws NullPointerException and the previous conf_state
     * stays.
     */
    public void setConfState(ConfctrlConfState confState) {
        this.conf_state = confState.getIndex();
    }

    public void setCreateor(String creator) {
        this.createor = creator;
    }

    public void setIsAllMute(int isAllMute) {
        this.is_all_mute = isAllMute;
    }

    public void setLockState(int lockState) {
        this.lock_state = lockState;
    }

    public void setMediaType(int mediaType) {
        this.media_type = mediaType;
    }

    public void setNumOfParticipant(int numOfParticipant) {
        this.num_of_participant = numOfParticipant;
    }

    public void setParticipants(List<ConfctrlParticipant> participants) {
        this.participants = participants;
    }

    public void setRecordStatus(int recordStatus) {
        this.record_status = recordStatus;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Dereferences its argument, so null throws NullPointerException and the previous update_type
     * stays.
     */
    public void setUpdateType(ConfctrlParticipantUpdateType updateType) {
        this.update_type = updateType.getIndex();
    }
}
