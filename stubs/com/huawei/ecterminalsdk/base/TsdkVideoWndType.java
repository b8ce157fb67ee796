/*
 * Stand-in for the vendor SDK's missing enum TsdkVideoWndType (video window type).
 * Shaped like the SDK's present enums: index, getIndex(), enumOf(int) (null when unknown),
 * toString() = the index.
 * The code uses it only as a type (or through enumOf), so no constant is listed.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkVideoWndType {
    ;

    public int index;

    TsdkVideoWndType(int index) {
        this.index = index;
    }

    public static TsdkVideoWndType enumOf(int index) {
        for (TsdkVideoWndType obj : TsdkVideoWndType.values()) {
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
