/*
 * Wraps one optional integer type, which stays null unless a value is passed to the constructor or
 * setter.
 */
package com.quanetia.m;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyVO {

    public Integer type;

    public EmptyVO() {
        // Sets bit 0 of the mask, so the delegated constructor passes null for type.
        this((Integer) null, 1, (DefaultConstructorMarker) null);
    }

    public EmptyVO(Integer type) {
        this.type = type;
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

    // Default-argument constructor: bit 0 of the mask replaces type with null.
    public EmptyVO(Integer type, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : type);
    }
}
