/*
 * Stand-in for the vendor SDK's missing enum TsdkMediaSendMode (media send mode).
 * Shaped like the SDK's present enums: index, getIndex(), enumOf(int) (null when unknown),
 * toString() = the index.
 * Only the constants the code names are listed; their numbers are ours (the
 * tree holds none; the SDK Java and the stand-in engine only need to agree).
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkMediaSendMode {
    TSDK_E_MEDIA_SEND_MODE_INACTIVE(0),
    TSDK_E_MEDIA_SEND_MODE_INVALID(1);

    public int index;

    TsdkMediaSendMode(int index) {
        this.index = index;
    }

    public static TsdkMediaSendMode enumOf(int index) {
        for (TsdkMediaSendMode obj : TsdkMediaSendMode.values()) {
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
