/*
 * Holds the fields sent to apply for a friend: refId, a description and a validation message. All
 * three start as empty strings, but the setters store any value, null included, without a check.
 */
package com.quanetia.m.contacts;

public final class ReqApplyFriend {
    public String description = "";
    public String refId = "";
    public String validationMessage = "";
    
    public final String getDescription() {
        return this.description;
    }

    public final String getRefId() {
        return this.refId;
    }
    
    public final String getValidationMessage() {
        return this.validationMessage;
    }

    public final void setDescription(String description) {
        this.description = description;
    }
    
    public final void setRefId(String refId) {
        this.refId = refId;
    }
    
    public final void setValidationMessage(String validationMessage) {
        this.validationMessage = validationMessage;
    }
    
}
