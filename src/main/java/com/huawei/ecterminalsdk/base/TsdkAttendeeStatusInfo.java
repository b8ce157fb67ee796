/*
 * Holds one conference participant's status as plain public fields: mostly int flags, a String
 * participant id and a long data user id. The full constructor and the setters for clientType and
 * state take enum values but store only their getIndex() integers, so the matching getters return
 * int rather than the enum. All other fields pass through unchanged. Because every field is
 * public, callers can also read or write them directly and bypass the accessors.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAttendeeStatusInfo {
    public int isSelf;
    public String participantId;
    public int clientType;
    public int isPresent;
    public int isJoinDataconf;
    public int isBroadcast;
    public int isVideo;
    public int isOnlyInDataConf;
    public int isBeWatching;
    public int state;
    public int hasCamera;
    public int isShareOwner;
    public long dataUserId;
    public int isAnonymous;
    public int isHandup;
    public int isMute;

    /**
     * Leaves every int and long field at 0 and participantId at null, so an object built this way
     * reports 0 for every flag until one is set.
     */
    public TsdkAttendeeStatusInfo() {
    }

    /**
     * Copies each argument into its field. clientType and state must be non-null, because
     * getIndex() is called on them and a null there throws NullPointerException before the object
     * is returned.
     */
    public TsdkAttendeeStatusInfo(int isSelf, String participantId, TsdkClientType clientType, int isPresent, int isJoinDataconf, int isBroadcast, int isVideo,
            int isOnlyInDataConf, int isBeWatching, TsdkConfParticipantStatus state, int hasCamera, int isShareOwner, long dataUserId, int isAnonymous,
            int isHandup, int isMute) {
        this.isSelf = isSelf;
        this.participantId = participantId;
        this.clientType = clientType.getIndex();
        this.isPresent = isPresent;
        this.isJoinDataconf = isJoinDataconf;
        this.isBroadcast = isBroadcast;
        this.isVideo = isVideo;
        this.isOnlyInDataConf = isOnlyInDataConf;
        this.isBeWatching = isBeWatching;
        this.state = state.getIndex();
        this.hasCamera = hasCamera;
        this.isShareOwner = isShareOwner;
        this.dataUserId = dataUserId;
        this.isAnonymous = isAnonymous;
        this.isHandup = isHandup;
        this.isMute = isMute;
    }

    public int getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(int isSelf) {
        this.isSelf = isSelf;
    }

    public String getParticipantId() {
        return participantId;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    /**
     * Returns the stored index, not a TsdkClientType, so any conversion back to the enum is up to
     * the caller.
     */
    public int getClientType() {
        return clientType;
    }

    /**
     * Unlike the getter, this takes the enum and keeps only its index. A null argument throws
     * NullPointerException and leaves the previous value in place.
     */
    public void setClientType(TsdkClientType clientType) {
        this.clientType = clientType.getIndex();
    }

    public int getIsPresent() {
        return isPresent;
    }

    public void setIsPresent(int isPresent) {
        this.isPresent = isPresent;
    }

    public int getIsJoinDataconf() {
        return isJoinDataconf;
    }

    public void setIsJoinDataconf(int isJoinDataconf) {
        this.isJoinDataconf = isJoinDataconf;
    }

    public int getIsBroadcast() {
        return isBroadcast;
    }

    public void setIsBroadcast(int isBroadcast) {
        this.isBroadcast = isBroadcast;
    }

    public int getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(int isVideo) {
        this.isVideo = isVideo;
    }

    public int getIsOnlyInDataConf() {
        return isOnlyInDataConf;
    }

    public void setIsOnlyInDataConf(int isOnlyInDataConf) {
        this.isOnlyInDataConf = isOnlyInDataConf;
    }

    public int getIsBeWatching() {
        return isBeWatching;
    }

    public void setIsBeWatching(int isBeWatching) {
        this.isBeWatching = isBeWatching;
    }

    /**
     * Works like clientType: returns the int index of the TsdkConfParticipantStatus last passed to
     * setState or the constructor.
     */
    public int getState() {
        return state;
    }

    public void setState(TsdkConfParticipantStatus state) {
        this.state = state.getIndex();
    }

    public int getHasCamera() {
        return hasCamera;
    }

    public void setHasCamera(int hasCamera) {
        this.hasCamera = hasCamera;
    }

    public int getIsShareOwner() {
        return isShareOwner;
    }

    public void setIsShareOwner(int isShareOwner) {
        this.isShareOwner = isShareOwner;
    }

    /**
     * dataUserId is the only long field here, so values beyond the int range are kept without
     * truncation.
     */
    public long getDataUserId() {
        return dataUserId;
    }

    public void setDataUserId(long dataUserId) {
        this.dataUserId = dataUserId;
    }

    public int getIsAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(int isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public int getIsHandup() {
        return isHandup;
    }

    public void setIsHandup(int isHandup) {
        this.isHandup = isHandup;
    }

    public int getIsMute() {
        return isMute;
    }

    public void setIsMute(int isMute) {
        this.isMute = isMute;
    }
}
