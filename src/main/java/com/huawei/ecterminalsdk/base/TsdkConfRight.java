/*
 * Gives the three conference rights and a closing BUTT value the integer codes 0 to 3, with enumOf
 * mapping a number back to its constant and toString printing the number.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkConfRight {
    /** 会议创建权限 */
    TSDK_E_CONF_RIGHT_CREATE(0), /** 会议加入权限 */  TSDK_E_CONF_RIGHT_JOIN(1), /** 会议创建加入权限，包含创建会议的权限和加入会议权限 */  TSDK_E_CONF_RIGHT_CREATE_JOIN(2), TSDK_E_CONF_RIGHT_BUTT(3),;
    public int index;

    /**
     * Searches all four constants in turn; enumOf(2) returns TSDK_E_CONF_RIGHT_CREATE_JOIN and any
     * value outside 0 to 3 returns null.
     */
    static public TsdkConfRight enumOf(int type) {
        for (TsdkConfRight e : values()) {
            if (e.getIndex() == type) {
                return e;
            }
        }
        return null;
    }

    private TsdkConfRight(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String toString() {
        return String.valueOf(index);
    }
}
