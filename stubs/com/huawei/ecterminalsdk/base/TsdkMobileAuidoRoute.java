/*
 * Stand-in for the vendor SDK's missing enum TsdkMobileAuidoRoute (mobile audio route).
 * Shaped like the SDK's present enums: index, getIndex(), enumOf(int) (null when unknown),
 * toString() = the index.
 * Only the constants the code names are listed; their numbers are ours (the
 * tree holds none; the SDK Java and the stand-in engine only need to agree).
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkMobileAuidoRoute {
    TSDK_E_MOBILE_AUDIO_ROUTE_DEFAULT(0),
    TSDK_E_MOBILE_AUDIO_ROUTE_LOUDSPEAKER(1);

    public int index;

    TsdkMobileAuidoRoute(int index) {
        this.index = index;
    }

    public static TsdkMobileAuidoRoute enumOf(int index) {
        for (TsdkMobileAuidoRoute obj : TsdkMobileAuidoRoute.values()) {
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
