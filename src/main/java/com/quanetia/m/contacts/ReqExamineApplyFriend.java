/*
 * Holds a decision on a friend application: the application id, a status, a refusal reason and a
 * description. Fields start as empty strings, but unlike ReqExamineApplyVO the setters run no null
 * check, so id and status can be set to null. status here is a String, not a number.
 */
package com.quanetia.m.contacts;

public final class ReqExamineApplyFriend {
    public String description = "";
    public String id = "";
    public String refusalReason = "";
    public String status = "";
    
    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }
    
    public final String getRefusalReason() {
        return this.refusalReason;
    }
    
    public final String getStatus() {
        return this.status;
    }

    public final void setDescription(String description) {
        this.description = description;
    }
    
    public final void setId(String id) {
        this.id = id;
    }
    
    public final void setRefusalReason(String refusalReason) {
        this.refusalReason = refusalReason;
    }
    
    public final void setStatus(String status) {
        this.status = status;
    }
    
}
