/*
 * Stand-in for the vendor SDK's missing enum TsdkConfMediaType (conference media type).
 * Shaped like the SDK's present enums: index, getIndex(), enumOf(int) (null when unknown),
 * toString() = the index.
 * Only the constants the code names are listed; their numbers are ours (the
 * tree holds none; the SDK Java and the stand-in engine only need to agree).
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkConfMediaType {
    TSDK_E_CONF_MEDIA_VOICE(0),
    TSDK_E_CONF_MEDIA_VIDEO(1),
    TSDK_E_CONF_MEDIA_VIDEO_DATA(2);

    public int index;

    TsdkConfMediaType(int index) {
        this.index = index;
    }

    public static TsdkConfMediaType enumOf(int index) {
        for (TsdkConfMediaType obj : TsdkConfMediaType.values()) {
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
