/*
 * Builds an SMS send request from a recipient, a template id, a verification flag and an optional
 * portal code. The one-argument constructor fills the other three by passing mask 14 to the masked
 * constructor. That constructor replaces the defaulted arguments and delegates to the
 * four-argument constructor, where the null checks run.
 */
package com.quanetia.m;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * SMS send request; sendee and templateId go through Intrinsics.checkParameterIsNotNull in the constructor and setters,
 * portal does not.
 */
public final class ReqSendMessageVO {

    public String sendee;
    public String templateId; //短信模板编号
    public boolean verify;
    /**
     * Boxed and nullable; every default path leaves it null.
     */
    public Integer portal;

    public final String getSendee() {
        return this.sendee;
    }

    public final String getTemplateId() {
        return this.templateId;
    }

    public final boolean getVerify() {
        return this.verify;
    }

    public final Integer getPortal() {
        return this.portal;
    }

    public final void setSendee(String sendee) {
        Intrinsics.checkParameterIsNotNull(sendee, "<set-?>");
        this.sendee = sendee;
    }

    public final void setTemplateId(String templateId) {
        Intrinsics.checkParameterIsNotNull(templateId, "<set-?>");
        this.templateId = templateId;
    }

    public final void setVerify(boolean verify) {
        this.verify = verify;
    }

    public final void setPortal(Integer portal) {
        this.portal = portal;
    }

    public ReqSendMessageVO(String sendee, String templateId, boolean verify, Integer portal) {
        Intrinsics.checkParameterIsNotNull(sendee, "sendee");
        Intrinsics.checkParameterIsNotNull(templateId, "templateId");
        this.sendee = sendee;
        this.templateId = templateId;
        this.verify = verify;
        this.portal = portal;
    }

    public ReqSendMessageVO(String sendee) {
        // 14 is binary 1110, setting bits 2, 4 and 8, so the null and false passed here are
        // discarded: templateId becomes "SMS_142948248", verify becomes true and portal stays
        // null.
        this(sendee, null, false, null, 14, null);
    }

    // Default-argument constructor: each set bit in mask selects the default for that parameter
    public ReqSendMessageVO(String sendee, String templateId, boolean verify, Integer portal, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is never tested, so sendee is always used as passed, and a null sendee still fails
        // the check in the four-argument constructor.
        this(sendee, (mask & 2) != 0 ? "SMS_142948248" : templateId, (mask & 4) != 0 ? true : verify, (mask & 8) != 0 ? null : portal);
    }
}
