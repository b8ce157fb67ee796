/*
 * Holds one conference's details: its id, subject, chairman and guest passwords, start time, leave
 * text, a save flag and whether the user is chairman. Each field is public and also reachable
 * through final accessors, and every text field starts as an empty string rather than null.
 */
package com.quanetia.m;

public final class ConfInfo {

    public String confID = "";

    public String subject = "";

    public String chairmanPwd = "";

    public String guestPwd = "";

    public String startTime = "";

    public String leaveText = "";

    /**
     * Primitive, so it starts false.
     */
    public boolean conferenceSave;

    /**
     * A boxed Boolean, so it starts null rather than false; unboxing isChairMan() into a boolean
     * while it is unset throws NullPointerException.
     */
    public Boolean isChairMan;

    public final String getChairmanPwd() {
        return this.chairmanPwd;
    }

    public final String getConfID() {
        return this.confID;
    }

    public final boolean getConferenceSave() {
        return this.conferenceSave;
    }

    public final String getGuestPwd() {
        return this.guestPwd;
    }

    public final String getLeaveText() {
        return this.leaveText;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final Boolean isChairMan() {
        return this.isChairMan;
    }

    /**
     * Pairs with isChairMan() and accepts null, which puts the flag back to unset.
     */
    public final void setChairMan(Boolean isChairMan) {
        this.isChairMan = isChairMan;
    }

    public final void setChairmanPwd(String chairmanPwd) {
        this.chairmanPwd = chairmanPwd;
    }

    public final void setConfID(String confID) {
        this.confID = confID;
    }

    public final void setConferenceSave(boolean conferenceSave) {
        this.conferenceSave = conferenceSave;
    }

    public final void setGuestPwd(String guestPwd) {
        this.guestPwd = guestPwd;
    }

    public final void setLeaveText(String leaveText) {
        this.leaveText = leaveText;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final void setSubject(String subject) {
        this.subject = subject;
    }
}
