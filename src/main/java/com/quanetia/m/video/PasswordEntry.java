/*
 * Pairs a password string with a conference role string as two public mutable fields with plain
 * getters and setters; both start as null.
 */
package com.quanetia.m.video;

public class PasswordEntry {
    public String password;
    public String conferenceRole;

    public String getConferenceRole() {
        return conferenceRole;
    }

    public void setConferenceRole(String conferenceRole) {
        this.conferenceRole = conferenceRole;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
