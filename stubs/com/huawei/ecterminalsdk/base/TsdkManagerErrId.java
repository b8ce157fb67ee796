/*
 * Stand-in for the vendor SDK's missing enum TsdkManagerErrId (manager error code).
 * Shaped like the SDK's present enums: index, getIndex(), enumOf(int) (null when unknown),
 * toString() = the index.
 * Only the constants the code names are listed; their numbers are ours (the
 * tree holds none; the SDK Java and the stand-in engine only need to agree).
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkManagerErrId {
    TSDK_E_MANAGER_ERR_PARAM_ERROR(0x01000002);

    public int index;

    TsdkManagerErrId(int index) {
        this.index = index;
    }

    public static TsdkManagerErrId enumOf(int index) {
        for (TsdkManagerErrId obj : TsdkManagerErrId.values()) {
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
