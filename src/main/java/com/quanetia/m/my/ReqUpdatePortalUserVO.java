/*
 * Pairs an icon string with a user name, and no constructor or setter checks either of them for
 * null.
 */
package com.quanetia.m.my;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReqUpdatePortalUserVO {
    public String icon;
    public String userName;

    public ReqUpdatePortalUserVO() {
        // Mask 3 sets both bits, so both arguments are replaced and the new object has icon and
        // userName null.
        this(null, null, 3, null);
    }

    public ReqUpdatePortalUserVO(String icon, String userName) {
        super();
        this.icon = icon;
        this.userName = userName;
    }

    // each set bit of defaultsMask replaces the matching argument with null
    public ReqUpdatePortalUserVO(String icon, String userName, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps the icon argument and nulls userName, while mask 0 keeps both
        // arguments.
        this((defaultsMask & 1) != 0 ? null : icon, (defaultsMask & 2) != 0 ? null : userName);
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

}
