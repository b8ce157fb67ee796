/*
 * Carries an id and a password; the only constructor sets both, and setters or the public fields
 * can change them afterwards.
 */
package com.quanetia.m.video;

public final class ReqMeetingTextVO {
    public final java.lang.String getId() {
        return id;
    }

    public final void setId(java.lang.String id) {
        this.id = id;
    }

    public final java.lang.String getPassword() {
        return password;
    }

    public final void setPassword(java.lang.String password) {
        this.password = password;
    }

    public java.lang.String id;

    public java.lang.String password;

    /**
     * Stores both arguments as given, null included.
     */
    public ReqMeetingTextVO(java.lang.String id, java.lang.String password) {
        super();
        this.id = id;
        this.password = password;
    }
}
