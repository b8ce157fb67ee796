/*
 * Stand-in for the vendor SDK's missing enum TsdkConfWarningTone (conference warning tone).
 * Shaped like the SDK's present enums: index, getIndex(), enumOf(int) (null when unknown),
 * toString() = the index.
 * The code uses it only as a type (or through enumOf), so no constant is listed.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkConfWarningTone {
    ;

    public int index;

    TsdkConfWarningTone(int index) {
        this.index = index;
    }

    public static TsdkConfWarningTone enumOf(int index) {
        for (TsdkConfWarningTone obj : TsdkConfWarningTone.values()) {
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
