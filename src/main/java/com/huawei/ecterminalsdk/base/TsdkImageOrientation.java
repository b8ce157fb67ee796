/*
 * Numbers eight image orientations from 0 to 7, with BUTT at 8 just past the last, and converts
 * between the constants and those numbers.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkImageOrientation {
    TSDK_E_IMAGE_ORIENTATION_UP(0),
    TSDK_E_IMAGE_ORIENTATION_DOWN(1),
    TSDK_E_IMAGE_ORIENTATION_LEFT(2),
    TSDK_E_IMAGE_ORIENTATION_RIGHT(3),
    TSDK_E_IMAGE_ORIENTATION_UP_MIRRORED(4),
    TSDK_E_IMAGE_ORIENTATION_DOWN_MIRRORED(5),
    TSDK_E_IMAGE_ORIENTATION_LEFT_MIRRORED(6),
    TSDK_E_IMAGE_ORIENTATION_RIGHT_MIRRORED(7),
    TSDK_E_IMAGE_ORIENTATION_BUTT(8);
    
    public int index;
    TsdkImageOrientation(int index) {
            this.index = index;
    }
    
    /**
     * Returns the constant with the matching index, or null for anything outside 0 to 8. Here the
     * index equals ordinal(), so enumOf(5) is TSDK_E_IMAGE_ORIENTATION_DOWN_MIRRORED.
     */
    public static TsdkImageOrientation enumOf(int index) {
        for (TsdkImageOrientation ret : TsdkImageOrientation.values()) {
            if (ret.index == index) {
                return ret;
            }
        }
        return null;
    }
    
    public int getIndex() {
        return this.index;
    }
    @Override
    public String toString() {
        return String.valueOf(this.index);
    } 
}
