/*
 * Codes the two screen-share privileges, desktop control as 0 and remote annotation as 1, plus
 * BUTT at 2; enumOf maps a code back and returns null for anything else.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkConfSharePrivilegeType {
    /** 控制桌面权限 */
    TSDK_E_CONF_SHARE_PRIVILEGE_CONTROL(0),
    /** 远程批注权限 */
    TSDK_E_CONF_SHARE_PRIVILEGE_ANNOTATION(1),
    TSDK_E_CONF_SHARE_PRIVILEGE_BUTT(2);
    public int index;

    /**
     * For example, enumOf(1) gives TSDK_E_CONF_SHARE_PRIVILEGE_ANNOTATION and enumOf(5) gives
     * null.
     */
    static public TsdkConfSharePrivilegeType enumOf(int type) {
        for (TsdkConfSharePrivilegeType e : values()) {
            if (e.getIndex() == type) {
                return e;
            }
        }
        return null;
    }

    private TsdkConfSharePrivilegeType(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public String toString() {
        return String.valueOf(index);
    }
}
