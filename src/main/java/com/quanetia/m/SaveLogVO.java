/*
 * Holds a single user-source code for a log save request, with a masked constructor that supplies
 * the default value.
 */
package com.quanetia.m;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SaveLogVO {
    public int userFrom;

    public final int getUserFrom() {
        return this.userFrom;
    }

    public final void setUserFrom(int userFrom) {
        this.userFrom = userFrom;
    }

    public SaveLogVO(int userFrom) {
        this.userFrom = userFrom;
    }

    // Default-argument constructor: bit 1 in mask selects the default user source
    public SaveLogVO(int userFrom, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 1 : userFrom);
    }

    public SaveLogVO() {
        // Mask 1 selects the default, so the 0 passed here is discarded and userFrom becomes 1,
        // not 0.
        this(0, 1, (DefaultConstructorMarker) null);
    }
}
