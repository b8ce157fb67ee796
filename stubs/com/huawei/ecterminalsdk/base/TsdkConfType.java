/*
 * Stand-in for the vendor SDK's missing enum TsdkConfType (conference type).
 * Shaped like the SDK's present enums: index, getIndex(), enumOf(int) (null when unknown),
 * toString() = the index.
 * Only the constants the code names are listed; their numbers are ours (the
 * tree holds none; the SDK Java and the stand-in engine only need to agree).
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkConfType {
    TSDK_E_CONF_INSTANT(0);

    public int index;

    TsdkConfType(int index) {
        this.index = index;
    }

    public static TsdkConfType enumOf(int index) {
        for (TsdkConfType obj : TsdkConfType.values()) {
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
