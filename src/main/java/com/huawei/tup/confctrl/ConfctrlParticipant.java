/*
 * Plain data holder for one conference participant, with public snake_case fields and camelCase
 * accessors over them. Status and role are passed in as enum values but stored as their getIndex()
 * ints, so the getters return those ints rather than enums.
 */
package com.huawei.tup.confctrl;

public class ConfctrlParticipant {
    public String name;
    public int is_deaf;
    public int is_mute;
    public String number;
    public int state;
    public int role;
    public String participant_id;
    public int media_type;
    public int is_self;
    public int hand_state;
    /**
     * Leaves every String field null and every int 0, for callers that fill the fields afterwards.
     */
    public ConfctrlParticipant() {

    }

    /**
     * state and role must be non-null, since getIndex() is called on them directly; the other
     * arguments are copied into fields without checks.
     */
    public ConfctrlParticipant(String name, int isDeaf, int isMute,
                               String number, ConfctrlParticipantStatus state,
                               ConfctrlConfRole role, String participantId,
                               int mediaType, int isSelf,
                               int handState) {
        this.name = name;
        this.is_deaf = isDeaf;
        this.is_mute = isMute;
        this.number = number;
        this.state = state.getIndex();
        this.role = role.getIndex();
        this.participant_id = participantId;
        this.media_type = mediaType;
        this.is_self = isSelf;
        this.hand_state = handState;
    }

    public String getParticipantId() {
        return participant_id;
    }

    public void setParticipantId(String participantId) {
        this.participant_id = participantId;
    }

    public int getMediaType() {
        return media_type;
    }

    public void setMediaType(int mediaType) {
        this.media_type = mediaType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Returns the stored index, not a ConfctrlParticipantStatus, so a value set through setState
     * comes back as its getIndex() number and cannot be passed to setState again without mapping
     * it back to the enum.
     */
    public int getState() {
        return state;
    }

    public void setState(ConfctrlParticipantStatus state) {
        this.state = state.getIndex();
    }

    public int getRole() {
        return role;
    }

    /**
     * Same conversion as setState: null throws NullPointerException, and getRole later returns
     * only the index.
     */
    public void setRole(ConfctrlConfRole role) {
        this.role = role.getIndex();
    }

    /**
     * The is_deaf, is_mute, is_self and hand_state fields are plain ints; nothing here limits them
     * to 0 or 1.
     */
    public int getIsDeaf() {
        return is_deaf;
    }

    public void setIsDeaf(int is_deaf) {
        this.is_deaf = is_deaf;
    }

    public int getIsMute() {
        return is_mute;
    }

    public void setIsMute(int is_mute) {
        this.is_mute = is_mute;
    }

    public int getIsSelf() {
        return is_self;
    }
    public void setIsSelf(int is_self) {
        this.is_self = is_self;
    }

    public int getHandState(){
        return hand_state;
    }

    public void setHandState(int hand_state) {
        this.hand_state = hand_state;
    }
}
