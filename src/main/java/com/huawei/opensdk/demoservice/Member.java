/*
 * Holds one conference attendee's state as plain mutable fields; the getters return what the
 * setters stored, with no checks, copies or conversions. A new instance starts as an ordinary
 * attendee who has left, with every flag false and every text field null, until the caller sets
 * them. Nothing here keeps the SDK fields and the back-end account fields consistent with each
 * other, so that is left to whoever fills them in.
 */
package com.huawei.opensdk.demoservice;

import com.huawei.ecterminalsdk.base.TsdkConfRole;

/**
 * An attendee of a conference as the app sees it: the SDK's attendee (number, name, role, state)
 * and the app's account behind the number, which the app fills in from its back end.
 */
public class Member {
    private String number;
    private String displayName;
    private String accountId;
    /**
     * Starts as a plain attendee; only setRole changes it, and it takes null as readily as any
     * role.
     */
    private TsdkConfRole role = TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE;
    /**
     * Starts as LEAVED, so an instance made from just a number reads as not present until its
     * status is set.
     */
    private ConfConstant.ParticipantStatus status = ConfConstant.ParticipantStatus.LEAVED;
    private boolean isMute;
    private boolean isSelf;
    private boolean isBroadcast;
    private boolean isShareOwner;
    private boolean video;

    /**
     * These three hold the back-end account data; no field here links them to number or accountId.
     */
    private String userName;
    private String icon;
    private String quanetiaAccount;

    public Member() {
    }

    /**
     * Sets only the number; every other field keeps its default above.
     */
    public Member(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public TsdkConfRole getRole() {
        return role;
    }

    public void setRole(TsdkConfRole role) {
        this.role = role;
    }

    public ConfConstant.ParticipantStatus getStatus() {
        return status;
    }

    public void setStatus(ConfConstant.ParticipantStatus status) {
        this.status = status;
    }

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public boolean isBroadcast() {
        return isBroadcast;
    }

    public void setBroadcast(boolean broadcast) {
        isBroadcast = broadcast;
    }

    public boolean isShareOwner() {
        return isShareOwner;
    }

    public void setShareOwner(boolean shareOwner) {
        isShareOwner = shareOwner;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getQuanetiaAccount() {
        return quanetiaAccount;
    }

    public void setQuanetiaAccount(String quanetiaAccount) {
        this.quanetiaAccount = quanetiaAccount;
    }
}
