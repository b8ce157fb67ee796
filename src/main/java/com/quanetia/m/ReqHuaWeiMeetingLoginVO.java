/*
 * Carries the fields of a meeting login request as nullable boxed values, with plain getters and
 * setters and no validation. Three constructors chain into the six-argument one. The no-argument
 * constructor passes a full mask to the masked constructor, which swaps in defaults before
 * delegating.
 */
package com.quanetia.m;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReqHuaWeiMeetingLoginVO {

    public String conferenceid;

    public String passWord;

    public Integer encry;

    /**
     * This is the only field whose default is not null: a defaulted meetAuth becomes 1.
     */
    public Integer meetAuth;

    public Boolean ischar;

    public Integer checkMeal;

    public final Integer getCheckMeal() {
        return this.checkMeal;
    }

    public final String getConferenceid() {
        return this.conferenceid;
    }

    public final Integer getEncry() {
        return this.encry;
    }

    public final Boolean getIschar() {
        return this.ischar;
    }

    public final Integer getMeetAuth() {
        return this.meetAuth;
    }

    public final String getPassWord() {
        return this.passWord;
    }

    public final void setCheckMeal(Integer checkMeal) {
        this.checkMeal = checkMeal;
    }

    public final void setConferenceid(String conferenceid) {
        this.conferenceid = conferenceid;
    }

    public final void setEncry(Integer encry) {
        this.encry = encry;
    }

    public final void setIschar(Boolean ischar) {
        this.ischar = ischar;
    }

    public final void setMeetAuth(Integer meetAuth) {
        this.meetAuth = meetAuth;
    }

    public final void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public ReqHuaWeiMeetingLoginVO(String conferenceid, String passWord, Integer encry, Integer meetAuth, Boolean ischar, Integer checkMeal) {
        this.conferenceid = conferenceid;
        this.passWord = passWord;
        this.encry = encry;
        this.meetAuth = meetAuth;
        this.ischar = ischar;
        this.checkMeal = checkMeal;
    }

    // Default-argument constructor: each set bit in mask selects the default for that parameter
    public ReqHuaWeiMeetingLoginVO(String conferenceid, String passWord, Integer encry, Integer meetAuth, Boolean ischar, Integer checkMeal, int mask, DefaultConstructorMarker marker) {
        // With mask 8 alone, only meetAuth is replaced, by 1, and the other five arguments pass
        // through unchanged; with mask 5 (bits 1 and 4), conferenceid and encry become null.
        this((mask & 1) != 0 ? null : conferenceid, (mask & 2) != 0 ? null : passWord, (mask & 4) != 0 ? null : encry, (mask & 8) != 0 ? Integer.valueOf(1) : meetAuth, (mask & 16) != 0 ? null : ischar, (mask & 32) != 0 ? null : checkMeal);
    }

    public ReqHuaWeiMeetingLoginVO() {
        // Mask 63 is binary 111111, so all six bits are set and the nulls passed here are
        // discarded. The result is five null fields and meetAuth equal to 1.
        this((String) null, (String) null, (Integer) null, (Integer) null, (Boolean) null, (Integer) null, 63, (DefaultConstructorMarker) null);
    }
}
