/*
 * Maps document-share options to integer codes and back.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkDocShareOption {
    /**
     * Codes start at 1, so enumOf(0) returns null rather than a default option.
     */
    TSDK_E_DOC_SHARE_QUALITY(1),
    TSDK_E_DOC_SHARE_SIZE(2),
    TSDK_E_DOC_SHARE_DOUBLE(3);
    
    public int index;

    private TsdkDocShareOption(int index) {
        this.index = index;
    }

    public static TsdkDocShareOption enumOf(int index) {
        for (TsdkDocShareOption option : values()) {
            if (option.index == index) {
                return option;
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
