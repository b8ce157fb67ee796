/*
 * Stand-in for the vendor SDK's missing enum TsdkConfRecordMode (conference record mode).
 * Shaped like the SDK's present enums: index, getIndex(), enumOf(int) (null when unknown),
 * toString() = the index.
 * Only the constants the code names are listed; their numbers are ours (the
 * tree holds none; the SDK Java and the stand-in engine only need to agree).
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkConfRecordMode {
    TSDK_E_CONF_RECORD_DISABLE(0);

    public int index;

    TsdkConfRecordMode(int index) {
        this.index = index;
    }

    public static TsdkConfRecordMode enumOf(int index) {
        for (TsdkConfRecordMode obj : TsdkConfRecordMode.values()) {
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
