/*
 * Stand-in for the vendor SDK's missing enum TsdkLogLevel (log level).
 * Shaped like the SDK's present enums: index, getIndex(), enumOf(int) (null when unknown),
 * toString() = the index.
 * Only the constants the code names are listed; their numbers are ours (the
 * tree holds none; the SDK Java and the stand-in engine only need to agree).
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkLogLevel {
    TSDK_E_LOG_ERROR(0),
    TSDK_E_LOG_WARNING(1),
    TSDK_E_LOG_INFO(2);

    public int index;

    TsdkLogLevel(int index) {
        this.index = index;
    }

    public static TsdkLogLevel enumOf(int index) {
        for (TsdkLogLevel obj : TsdkLogLevel.values()) {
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
