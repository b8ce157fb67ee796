/*
 * Pairs each document-share rotation constant with an integer code from 0 to 4, and enumOf turns a
 * code back into its constant.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkDocShareRotateFileType {
    TSDK_E_DOC_SHARE_ROTATE_NONE(0),
    TSDK_E_DOC_SHARE_ROTATE_90(1),
    TSDK_E_DOC_SHARE_ROTATE_180(2),
    TSDK_E_DOC_SHARE_ROTATE_270(3),
    TSDK_E_DOC_SHARE_ROTATE_BUTT(4);

    public int index;

    private TsdkDocShareRotateFileType(int mIndex) {
        this.index = mIndex;
    }

    /**
     * This is a linear scan over values(): enumOf(2) gives TSDK_E_DOC_SHARE_ROTATE_180, and any
     * unlisted code such as 5 gives null.
     */
    public static TsdkDocShareRotateFileType enumOf(int num) {
        for (TsdkDocShareRotateFileType mType : TsdkDocShareRotateFileType
                .values()) {
            if (mType.getIndex() == num) {
                return mType;
            }
        }

        return null;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        // Prints the code rather than the name, so TSDK_E_DOC_SHARE_ROTATE_90 shows as "1".
        return String.valueOf(this.index);
    }
}
