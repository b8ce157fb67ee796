/*
 * Stand-in for the vendor SDK's missing enum TsdkCallState (call state).
 * Shaped like the SDK's present enums: index, getIndex(), enumOf(int) (null when unknown),
 * toString() = the index.
 * Only the constants the code names are listed; their numbers are ours (the
 * tree holds none; the SDK Java and the stand-in engine only need to agree).
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkCallState {
    TSDK_E_CALL_STATE_IDLE(0),
    TSDK_E_CALL_STATE_IN(1),
    TSDK_E_CALL_STATE_OUT(2),
    TSDK_E_CALL_STATE_LIVE(3);

    public int index;

    TsdkCallState(int index) {
        this.index = index;
    }

    public static TsdkCallState enumOf(int index) {
        for (TsdkCallState obj : TsdkCallState.values()) {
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
