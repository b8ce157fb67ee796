/*
 * Numbers the screen data formats DDB, DIB and DC as 0, 1 and 2, with BUTT at 3, and converts
 * between code and constant through enumOf and getIndex.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkConfScreenDataFormat {
    /** 格式为DDB */
    TSDK_E_CONF_SCREEN_DATA_DDB(0),
    /** 格式为DIB */
    TSDK_E_CONF_SCREEN_DATA_DIB(1),
    /** 格式为DC */
    TSDK_E_CONF_SCREEN_DATA_DC(2),
    /**
     * Has no comment of its own but is still an ordinary constant: enumOf(3) returns it, and only
     * values outside 0 to 3 yield null.
     */
    TSDK_E_CONF_SCREEN_DATA_BUTT(3);
    public int index;

    static public TsdkConfScreenDataFormat enumOf(int type) {
        for (TsdkConfScreenDataFormat e : values()) {
            if (e.getIndex() == type) {
                return e;
            }
        }
        return null;
    }

    private TsdkConfScreenDataFormat(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String toString() {
        return String.valueOf(index);
    }
}
