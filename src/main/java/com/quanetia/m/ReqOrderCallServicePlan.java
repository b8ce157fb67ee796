/*
 * Pairs an id with a pay type for a service-plan order request, rejecting null for either in the
 * constructor and setters. A masked constructor lets callers omit the pay type, which then
 * defaults to the string "3".
 */
package com.quanetia.m;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReqOrderCallServicePlan {

    public String id;
    public String payType;

    public final String getId() {
        return this.id;
    }

    public final String getPayType() {
        return this.payType;
    }

    public final void setId(String id) {
        Intrinsics.checkParameterIsNotNull(id, "<set-?>");
        this.id = id;
    }

    public final void setPayType(String payType) {
        Intrinsics.checkParameterIsNotNull(payType, "<set-?>");
        this.payType = payType;
    }

    public ReqOrderCallServicePlan(String id, String payType) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(payType, "payType");
        this.id = id;
        this.payType = payType;
    }

    // Default-argument constructor: bit 2 in mask selects the default pay type
    public ReqOrderCallServicePlan(String id, String payType, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is tested, so id is always taken as given and still goes through the null
        // check in the delegated constructor. Mask 2 yields payType "3"; mask 0 keeps the caller's
        // payType.
        this(id, (mask & 2) != 0 ? "3" : payType);
    }
}
