/*
 * Maps the document zoom styles to integer codes 1 to 5, with no constant using 0. enumOf reverses
 * the mapping, and toString prints the code.
 */
package com.huawei.ecterminalsdk.base;

/* 文档显示缩放方式 */
public enum TsdkDocShareZoomMode {
    TSDK_E_DOC_SHARE_ZOOM_PAGE_SIZE(1), /* 原始页面尺寸 */
    TSDK_E_DOC_SHARE_ZOOM_DISP_SIZE(2), /* 整页显示 */
    TSDK_E_DOC_SHARE_ZOOM_FIT_WIDTH(3), /* 按照宽度显示 */
    TSDK_E_DOC_SHARE_ZOOM_PERCENT(4),   /* 百分比显示 */
    TSDK_E_DOC_SHARE_ZOOM_MODE_BUTT(5);

    public int index;

    private TsdkDocShareZoomMode(int mIndex) {
        this.index = mIndex;
    }

    /**
     * enumOf(3) returns TSDK_E_DOC_SHARE_ZOOM_FIT_WIDTH, while 0 returns null because no constant
     * uses it.
     */
    public static TsdkDocShareZoomMode enumOf(int num) {
        for (TsdkDocShareZoomMode mType : TsdkDocShareZoomMode.values()) {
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
        // For example, TSDK_E_DOC_SHARE_ZOOM_PERCENT prints as "4".
        return String.valueOf(this.index);
    }
}
