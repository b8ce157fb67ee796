/*
 * Lists video codec capability levels, each tied to a fixed int index that the info classes store
 * instead of the enum itself. enumOf maps an index back to its constant by scanning values().
 */
package com.huawei.ecterminalsdk.base;

/**
 * Video codec capability level.
 */
public enum TsdkAvcCapsLevel {
    /**
     * Super high definition.
     */
    TSDK_E_AVC_CAPS_LEVEL_OHD(0),

    /**
     * High definition.
     */
    TSDK_E_AVC_CAPS_LEVEL_HD(1),

    /**
     * Standard definition.
     */
    TSDK_E_AVC_CAPS_LEVEL_SD(2),
    TSDK_E_AVC_CAPS_LEVEL_SMOOTH(3),
    TSDK_E_AVC_CAPS_LEVEL_SAVE_TRAFFIC(4),


    TSDK_E_AVC_CAPS_LEVEL_BUTT(5);

    public int index;

    private TsdkAvcCapsLevel(int value) {
        this.index = value;
    }

    /**
     * Returns the constant whose index equals value; for example, enumOf(2) gives
     * TSDK_E_AVC_CAPS_LEVEL_SD, while enumOf(7) or any other unlisted index returns null.
     */
    public static TsdkAvcCapsLevel enumOf(int value) {
        for (TsdkAvcCapsLevel type : TsdkAvcCapsLevel.values()) {
            if (type.index == value) {
                return type;
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Prints the index, not the constant name.
     */
    @Override
    public String toString() {
        return String.valueOf(index);
    }

}
