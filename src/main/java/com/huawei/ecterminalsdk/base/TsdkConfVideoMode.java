/*
 * Codes the conference video modes broadcast, VAS and free layout as 0 to 2, with BUTT at 3;
 * enumOf finds a constant by its code and returns null otherwise.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkConfVideoMode {
    /** 广播模式 */
    TSDK_E_CONF_VIDEO_BROADCAST(0),
    /** VAS模式 */
    TSDK_E_CONF_VIDEO_VAS(1),
    /** 自由合屏模式 */
    TSDK_E_CONF_VIDEO_FREE(2),
    /**
     * The highest code: enumOf(3) returns this constant and enumOf(4) returns null.
     */
    TSDK_E_CONF_VIDEO_BUTT(3);
    public int index;

    static public TsdkConfVideoMode enumOf(int type) {
        for (TsdkConfVideoMode e : values()) {
            if (e.getIndex() == type) {
                return e;
            }
        }
        return null;
    }

    private TsdkConfVideoMode(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String toString() {
        return String.valueOf(index);
    }
}
