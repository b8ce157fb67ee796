/*
 * Plain mutable holder filled by ConfConvertUtil.convertBaseInfo from the current conference. Each
 * getter returns null until its setter has run.
 */
package com.huawei.opensdk.demoservice;

/**
 * The conference being held: its id, subject and guest password.
 */
public class ConfBaseInfo {
    private String confID;
    private String subject;
    /**
     * Stays null when no detail query for the current conference has supplied it.
     */
    private String guestPwd;

    public String getConfID() {
        return confID;
    }

    public void setConfID(String confID) {
        this.confID = confID;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getGuestPwd() {
        return guestPwd;
    }

    public void setGuestPwd(String guestPwd) {
        this.guestPwd = guestPwd;
    }
}
