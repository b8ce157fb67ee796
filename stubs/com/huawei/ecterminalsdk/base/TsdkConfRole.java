/*
 * Stand-in for the vendor SDK's missing enum TsdkConfRole (conference role).
 * Shaped like the SDK's present enums: index, getIndex(), enumOf(int) (null when unknown),
 * toString() = the index.
 * Only the constants the code names are listed; their numbers are ours (the
 * tree holds none; the SDK Java and the stand-in engine only need to agree).
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkConfRole {
    TSDK_E_CONF_ROLE_ATTENDEE(0),
    TSDK_E_CONF_ROLE_CHAIRMAN(1);

    public int index;

    TsdkConfRole(int index) {
        this.index = index;
    }

    public static TsdkConfRole enumOf(int index) {
        for (TsdkConfRole obj : TsdkConfRole.values()) {
            if (obj.index == index) {
                return obj;
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        return String.valueOf(index);
    }
}
