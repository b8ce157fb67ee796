/*
 * Codes the screen-share sub-states as 0, 0x0100 (256) and 0x0200 (512), with enumOf looking a
 * code back up.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkConfShareSubState {
    /** 桌面共享子状态的普通状态 */
    TSDK_E_CONF_AS_SUB_STATE_NORMAL(0x00),
    /** 获取桌面共享的控制权 */
    TSDK_E_CONF_AS_SUB_STATE_CONTROL(0x0100),
    /** 获取桌面共享的远程批注权 */
    TSDK_E_CONF_AS_SUB_STATE_ANNOTATION(0x0200);
    public int index;

    /**
     * Matches exact values only: enumOf(256) returns TSDK_E_CONF_AS_SUB_STATE_CONTROL, but
     * enumOf(0x0300), with both bits set, returns null, and so does enumOf(1).
     */
    static public TsdkConfShareSubState enumOf(int type) {
        for (TsdkConfShareSubState e : values()) {
            if (e.getIndex() == type) {
                return e;
            }
        }
        return null;
    }

    private TsdkConfShareSubState(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String toString() {
        return String.valueOf(index);
    }
}
