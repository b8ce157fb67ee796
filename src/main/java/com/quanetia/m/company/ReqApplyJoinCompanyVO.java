/*
 * Holds a request to join a company. It carries the user id, which is required, and an optional
 * validation message; the mask constructor lets callers leave out the message.
 */
package com.quanetia.m.company;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReqApplyJoinCompanyVO {
    public String userId;
    public String validationMessage;

    public ReqApplyJoinCompanyVO(String userId, String validationMessage) {
        super();
        // Intrinsics throws at once if userId is null, so an instance never starts without an id.
        // setUserId keeps the same rule, while validationMessage may stay null.
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        this.userId = userId;
        this.validationMessage = validationMessage;
    }

    // Default-arguments constructor: bit 2 of the mask leaves validationMessage null.
    public ReqApplyJoinCompanyVO(String userId, String validationMessage, int mask, DefaultConstructorMarker marker) {
        this(userId, (mask & 2) != 0 ? null : validationMessage);
    }
    
    public final String getUserId() {
        return this.userId;
    }
    
    public final String getValidationMessage() {
        return this.validationMessage;
    }
    
    public final void setUserId(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "<set-?>");
        this.userId = userId;
    }
    
    public final void setValidationMessage(String validationMessage) {
        this.validationMessage = validationMessage;
    }
}
