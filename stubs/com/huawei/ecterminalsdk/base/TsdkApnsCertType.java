/*
 * Stand-in for the vendor SDK's missing enum TsdkApnsCertType (APNs certificate type).
 * Shaped like the SDK's present enums: index, getIndex(), enumOf(int) (null when unknown),
 * toString() = the index.
 * The code uses it only as a type (or through enumOf), so no constant is listed.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkApnsCertType {
    ;

    public int index;

    TsdkApnsCertType(int index) {
        this.index = index;
    }

    public static TsdkApnsCertType enumOf(int index) {
        for (TsdkApnsCertType obj : TsdkApnsCertType.values()) {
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
