/*
 * Carries a date type number and a user id as a request body, through public fields and final
 * accessors.
 */
package com.quanetia.m;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReqDateTypeVO {

    public int dateType;

    public String userId;

    public ReqDateTypeVO() {
        // Mask 3 sets bits 0 and 1, so the no-argument form yields dateType 1 and userId "" rather
        // than 0 and null.
        this(0, (String) null, 3, (DefaultConstructorMarker) null);
    }

    public ReqDateTypeVO(int dateType, String userId) {
        this.dateType = dateType;
        this.userId = userId;
    }

    public final int getDateType() {
        return this.dateType;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setDateType(int dateType) {
        this.dateType = dateType;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    // Default-argument constructor: bit 0 defaults dateType to 1, bit 1 defaults userId to "".
    public ReqDateTypeVO(int dateType, String userId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 1 : dateType, (mask & 2) != 0 ? "" : userId);
    }
}
