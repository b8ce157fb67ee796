/*
 * Maps the two document display modes, plus a BUTT value, to integer codes and back.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkDocShareDisplayMode {
    TSDK_E_DOC_SHARE_DISPLAY_MODE_FREE(0),
    TSDK_E_DOC_SHARE_DISPLAY_MODE_CENTER(1),
    TSDK_E_DOC_SHARE_DISPLAY_MODE_BUTT(2);
    
    public int index;

    private TsdkDocShareDisplayMode(int index) {
        this.index = index;
    }

    /**
     * Linear scan; any code other than 0, 1 or 2 yields null.
     */
    public static TsdkDocShareDisplayMode enumOf(int index) {
        for (TsdkDocShareDisplayMode dispMode : values()) {
            if (dispMode.index == index) {
                return dispMode;
            }
        }
        return null;
    }

    public int getIndex() {
        return this.index;
    }

    public String toString() {
        return String.valueOf(this.index);
    }
}
