/*
 * Holds a single name for a request; the constructor and setter reject null, so name stays
 * non-null unless the public field is assigned directly.
 */
package com.quanetia.m;

import kotlin.jvm.internal.Intrinsics;

public final class ReqNameVO {
    public String name;

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        Intrinsics.checkParameterIsNotNull(name, "<set-?>");
        this.name = name;
    }

    public ReqNameVO(String name) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.name = name;
    }
}
