/*
 * Codes the screen-share states with the values 0, 1, 2, 4 and 8; each value is zero or a single
 * bit.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkConfShareState {
    /** 未查看、未启动共享桌面 */
    TSDK_E_CONF_AS_STATE_NULL(0),
    /** 查看共享桌面 */
    TSDK_E_CONF_AS_STATE_VIEW(1),
    /** 启动共享桌面 */
    TSDK_E_CONF_AS_STATE_START(2),
    /** 暂停共享桌面 */
    TSDK_E_CONF_AS_STATE_PAUSE(4),
    /** 暂停查看共享桌面 */
    TSDK_E_CONF_AS_STATE_PAUSEVIEW(8);
    public int index;

    /**
     * Matches only exact values, so a combination of bits such as 6 (START 2 plus PAUSE 4) or 3
     * returns null rather than either constant. To test one bit of a combined value, use a mask
     * such as (value & TSDK_E_CONF_AS_STATE_PAUSE.getIndex()) != 0.
     */
    static public TsdkConfShareState enumOf(int type) {
        for (TsdkConfShareState e : values()) {
            if (e.getIndex() == type) {
                return e;
            }
        }
        return null;
    }

    private TsdkConfShareState(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String toString() {
        return String.valueOf(index);
    }
}
