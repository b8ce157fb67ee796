/*
 * Maps data codec version choices to integer codes and back.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkDataCodecVersion {
    TSDK_E_DATA_CODEC_VERSION_DEFAULT(0),
    TSDK_E_DATA_CODEC_VERSION_1_0(1),
    /**
     * The code is a position, not the version number: VERSION_3_0 is 2 and enumOf(3) returns AUTO,
     * so passing a version number such as 3 picks the wrong constant.
     */
    TSDK_E_DATA_CODEC_VERSION_3_0(2),
    TSDK_E_DATA_CODEC_VERSION_AUTO(3),
    TSDK_E_DATA_CODEC_VERSION_BUTT(4);
    
    public int index;

    private TsdkDataCodecVersion(int index) {
        this.index = index;
    }

    /**
     * Returns null for codes outside 0 to 4.
     */
    public static TsdkDataCodecVersion enumOf(int index) {
        for (TsdkDataCodecVersion version : values()) {
            if (version.index == index) {
                return version;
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
