/*
 * Names the conference screen-layout modes, each holding an int code from 0 to 15, with
 * TSDK_E_CONF_IMAGE_TYPE_BUTT at 16. enumOf maps a code back to its constant, and toString prints
 * the code as digits.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 图像图形模式类型。
 */
public enum TsdkConfImageType {
    TSDK_E_CONF_IMAGE_TYPE_SINGLE(0), /* 全屏模式 */
    TSDK_E_CONF_IMAGE_TYPE_TWO(1), /* 二分屏模式 */
    TSDK_E_CONF_IMAGE_TYPE_THREE(2), /* 三分屏模式 */
    TSDK_E_CONF_IMAGE_TYPE_FOUR(3), /* 四分屏模式 */
    TSDK_E_CONF_IMAGE_TYPE_SIX(4), /* 六分屏模式 */
    TSDK_E_CONF_IMAGE_TYPE_EIGHT(5), /* 八分屏模式 */
    TSDK_E_CONF_IMAGE_TYPE_NINE(6), /* 九分屏模式 */
    TSDK_E_CONF_IMAGE_TYPE_THIRTEENR(7), /* 13分屏右模式 */
    TSDK_E_CONF_IMAGE_TYPE_THIRTEENM(8), /* 13分屏中模式 */
    TSDK_E_CONF_IMAGE_TYPE_SIXTEEN(9), /* 16分屏模式 */
    TSDK_E_CONF_IMAGE_TYPE_TWOONTABLE(10), /* 底图二分屏模式 */
    TSDK_E_CONF_IMAGE_TYPE_THREEONTABLE(11), /* 底图三分屏模式 */
    TSDK_E_CONF_IMAGE_TYPE_FOURONTABLE(12), /* 底图四分屏模式 */
    TSDK_E_CONF_IMAGE_TYPE_FIVEONTABLE(13), /* 底图五分屏模式 */
    TSDK_E_CONF_IMAGE_TYPE_SIXONTABLE(14), /* 底图六分屏模式 */
    TSDK_E_CONF_IMAGE_TYPE_SEVENONTABLE(15), /* 底图七分屏模式 */

    /**
     * 空成员，用于枚举定义校验。
     */
    TSDK_E_CONF_IMAGE_TYPE_BUTT(16);

    /**
     * Each code equals the constant's declaration position, so BUTT's 16 is also the number of
     * layout modes declared above it.
     */
    public int index;

    TsdkConfImageType(int index) {
        this.index = index;
    }

    public static TsdkConfImageType enumOf(int value) {
        for (TsdkConfImageType tsdkConfImageType : values()) {
            if (tsdkConfImageType.getIndex() == value) {
                return tsdkConfImageType;
            }
        }
        // Codes outside 0 to 16, such as 17 or -1, return null, while 16 itself returns BUTT.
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
