/*
 * Collects the settings for creating a conference as public mutable fields, each with a getter and
 * setter that only read or write it. Most numeric settings are boxed Integers that start as null,
 * while vmrFlag is a primitive int that starts at 0. confConfigInfo starts as a new instance, and
 * attendees starts as null.
 */
package com.quanetia.m.video;

import java.util.List;

public final class ReqCreateConf {
    public final java.lang.String getConferenceid() {
        return conferenceid;
    }

    public final void setConferenceid(java.lang.String conferenceid) {
        this.conferenceid = conferenceid;
    }

    public final java.lang.String getSubject() {
        return subject;
    }

    public final void setSubject(java.lang.String subject) {
        this.subject = subject;
    }

    public final java.lang.String getMediaTypes() {
        return mediaTypes;
    }

    public final void setMediaTypes(java.lang.String mediaTypes) {
        this.mediaTypes = mediaTypes;
    }

    public final java.lang.String getStartTime() {
        return startTime;
    }

    public final void setStartTime(java.lang.String startTime) {
        this.startTime = startTime;
    }

    /**
     * Returns the boxed value, which is null until setLength runs; assigning the result to an int
     * unboxes it and throws NullPointerException when it is null. The other Integer getters behave
     * the same way.
     */
    public final java.lang.Integer getLength() {
        return length;
    }

    public final void setLength(java.lang.Integer length) {
        this.length = length;
    }

    public final java.lang.Integer getAutoProlong() {
        return autoProlong;
    }

    public final void setAutoProlong(java.lang.Integer autoProlong) {
        this.autoProlong = autoProlong;
    }

    public final java.lang.Integer getMultiStreamFlag() {
        return multiStreamFlag;
    }

    public final void setMultiStreamFlag(java.lang.Integer multiStreamFlag) {
        this.multiStreamFlag = multiStreamFlag;
    }

    public final java.lang.Integer getEnterPrompt() {
        return enterPrompt;
    }

    public final void setEnterPrompt(java.lang.Integer enterPrompt) {
        this.enterPrompt = enterPrompt;
    }

    public final java.lang.Integer getWelcomeVoiceEnabl() {
        return welcomeVoiceEnabl;
    }

    public final void setWelcomeVoiceEnabl(java.lang.Integer welcomeVoiceEnabl) {
        this.welcomeVoiceEnabl = welcomeVoiceEnabl;
    }

    public final java.lang.Integer getLeavePrompt() {
        return leavePrompt;
    }

    public final void setLeavePrompt(java.lang.Integer leavePrompt) {
        this.leavePrompt = leavePrompt;
    }

    public final java.lang.Integer getSize() {
        return size;
    }

    public final void setSize(java.lang.Integer size) {
        this.size = size;
    }

    public final java.lang.String getLanguage() {
        return language;
    }

    public final void setLanguage(java.lang.String language) {
        this.language = language;
    }

    /**
     * Unlike the Integer fields, vmrFlag cannot be null; an unset value reads as 0.
     */
    public final int getVmrFlag() {
        return vmrFlag;
    }

    public final void setVmrFlag(int vmrFlag) {
        this.vmrFlag = vmrFlag;
    }

    public final com.quanetia.m.video.ConfConfigInfo getConfConfigInfo() {
        return confConfigInfo;
    }

    public final void setConfConfigInfo(com.quanetia.m.video.ConfConfigInfo confConfigInfo) {
        this.confConfigInfo = confConfigInfo;
    }

    /**
     * Returns the stored list viewed as List<Attendee> through an unchecked cast; generics are
     * erased, so the cast does no runtime check, and the list may really hold a subtype of
     * Attendee.
     */
    @SuppressWarnings("unchecked")
    public final List<com.quanetia.m.video.Attendee> getAttendees() {
        return (List<com.quanetia.m.video.Attendee>) attendees;
    }

    /**
     * Accepts a list of any Attendee subtype and stores that reference as is, without copying.
     */
    public final void setAttendees(List<? extends com.quanetia.m.video.Attendee> attendees) {
        this.attendees = attendees;
    }

    public java.lang.String conferenceid;

    public java.lang.String subject;

    public java.lang.String mediaTypes;

    /**
     * startTime is kept as a String, and no format is checked here.
     */
    public java.lang.String startTime;

    public java.lang.Integer length;

    public java.lang.Integer autoProlong;

    public java.lang.Integer multiStreamFlag;

    public java.lang.Integer enterPrompt;

    public java.lang.Integer welcomeVoiceEnabl;

    public java.lang.Integer leavePrompt;

    public java.lang.Integer size;

    public java.lang.String language;

    public int vmrFlag;

    /**
     * Starts as a fresh ConfConfigInfo for each request, so getConfConfigInfo returns non-null
     * until setConfConfigInfo(null) is called.
     */
    public com.quanetia.m.video.ConfConfigInfo confConfigInfo = new com.quanetia.m.video.ConfConfigInfo();

    public List<? extends com.quanetia.m.video.Attendee> attendees;

    public ReqCreateConf() {
        super();
    }
}
