/*
 * Holds values for a login and meeting session as public mutable fields, each with a getter and
 * setter that only read or write it, plus a nested Control object with its own conference fields.
 * meetingPassword, mediaTypes and the Control instance get starting values, and every Control
 * string starts empty, so those getters return non-null values until a setter stores null. Every
 * other reference field starts as null, and the two long fields start at 0.
 */
package com.quanetia.m.video;

import com.quanetia.m.BaseVO;

public final class MeetingLoginVO extends BaseVO {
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

    public final java.lang.String getUserName() {
        return userName;
    }

    public final void setUserName(java.lang.String userName) {
        this.userName = userName;
    }

    public final java.lang.String getToken() {
        return token;
    }

    public final void setToken(java.lang.String token) {
        this.token = token;
    }

    /**
     * ExpireIn is held as a String, not a number, so a caller must parse it before any arithmetic;
     * the field is capitalized and public, so code may also reach it directly as ExpireIn.
     */
    public final java.lang.String getExpireIn() {
        return ExpireIn;
    }

    public final void setExpireIn(java.lang.String expireIn) {
        ExpireIn = expireIn;
    }

    /**
     * starttime here is a long, while Control.startTime is a String; the two are separate fields,
     * and nothing here keeps them in step.
     */
    public final long getStarttime() {
        return starttime;
    }

    public final void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public final long getCreateTime() {
        return createTime;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public final java.lang.String getUserId() {
        return userId;
    }

    public final void setUserId(java.lang.String userId) {
        this.userId = userId;
    }

    public final java.lang.String getMeetingPassword() {
        return meetingPassword;
    }

    public final void setMeetingPassword(java.lang.String meetingPassword) {
        this.meetingPassword = meetingPassword;
    }

    public final java.lang.String getHttpHost() {
        return httpHost;
    }

    public final void setHttpHost(java.lang.String httpHost) {
        this.httpHost = httpHost;
    }

    public final java.lang.String getMediaTypes() {
        return mediaTypes;
    }

    public final void setMediaTypes(java.lang.String mediaTypes) {
        this.mediaTypes = mediaTypes;
    }

    public final com.quanetia.m.video.MeetingLoginVO.Control getControl() {
        return control;
    }

    /**
     * Replaces the whole Control with no null check; after setControl(null), getControl returns
     * null instead of the instance created at construction.
     */
    public final void setControl(com.quanetia.m.video.MeetingLoginVO.Control control) {
        this.control = control;
    }

    public java.lang.String id;

    public java.lang.String password;

    public java.lang.String userName;

    public java.lang.String token;

    public java.lang.String ExpireIn;

    public long starttime;

    public long createTime;

    public java.lang.String userId;

    public java.lang.String meetingPassword = "";

    public java.lang.String httpHost;

    public java.lang.String mediaTypes = "";

    /**
     * Created with each instance, so the Control fields of a new MeetingLoginVO can be set without
     * first calling setControl.
     */
    public com.quanetia.m.video.MeetingLoginVO.Control control = new Control();

    public MeetingLoginVO() {
        super();
    }

    /**
     * Nested conference values, all strings that start empty. Its token and password are separate
     * from the outer object's token and password; setting one leaves the other unchanged.
     */
    public static final class Control {
        public final java.lang.String getConferenceid() {
            return conferenceid;
        }

        public final void setConferenceid(java.lang.String conferenceid) {
            this.conferenceid = conferenceid;
        }

        public final java.lang.String getPassword() {
            return password;
        }

        public final void setPassword(java.lang.String password) {
            this.password = password;
        }

        public final java.lang.String getMediaTypes() {
            return mediaTypes;
        }

        public final void setMediaTypes(java.lang.String mediaTypes) {
            this.mediaTypes = mediaTypes;
        }

        public final java.lang.String getSubject() {
            return subject;
        }

        public final void setSubject(java.lang.String subject) {
            this.subject = subject;
        }

        public final java.lang.String getStartTime() {
            return startTime;
        }

        public final void setStartTime(java.lang.String startTime) {
            this.startTime = startTime;
        }

        public final java.lang.String getToken() {
            return token;
        }

        public final void setToken(java.lang.String token) {
            this.token = token;
        }

        public java.lang.String conferenceid = "";

        public java.lang.String password = "";

        public java.lang.String mediaTypes = "";

        public java.lang.String subject = "";

        public java.lang.String startTime = "";

        public java.lang.String token = "";

        public Control() {
            super();
        }
    }
}
