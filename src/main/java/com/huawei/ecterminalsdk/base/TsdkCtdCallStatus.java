/*
 * Maps each click-to-dial call state to a fixed integer code and back.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkCtdCallStatus {
    TSDK_E_CTD_CALL_IDLE(0),
    TSDK_E_CTD_CALL_CALLING(1),
    TSDK_E_CTD_CALL_TALKING(2),
    TSDK_E_CTD_CALL_END(3),
    TSDK_E_CTD_CALL_HOLD(4),
    TSDK_E_CTD_CALL_BUTT(5);
    
    public int index;

    private TsdkCtdCallStatus(int index) {
        this.index = index;
    }

    /**
     * Scans values() linearly and returns null for any code without a constant, for example
     * enumOf(7), so callers must check the result.
     */
    public static TsdkCtdCallStatus enumOf(int index) {
        for (TsdkCtdCallStatus state : values()) {
            if (state.index == index) {
                return state;
            }
        }
        return null;
    }

    public int getIndex() {
        return this.index;
    }

    /**
     * Yields the numeric code, so TSDK_E_CTD_CALL_HOLD prints as "4"; use name() for the
     * constant's name.
     */
    public String toString() {
        return String.valueOf(this.index);
    }
}
