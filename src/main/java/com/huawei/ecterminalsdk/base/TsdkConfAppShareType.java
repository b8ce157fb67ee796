/*
 * Names the two application-sharing modes, desktop (0) and program (1), plus BUTT (2); enumOf
 * turns a code back into a constant.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkConfAppShareType {
    TSDK_E_CONF_APP_SHARE_DESKTOP(0),             //共享桌面
    TSDK_E_CONF_APP_SHARE_PROGRAM(1),             //共享程序
    TSDK_E_CONF_APP_SHARE_BUTT(2);

    public int index;

    TsdkConfAppShareType(int index) {
        this.index = index;
    }

    /**
     * Returns null for any code outside 0 to 2, such as 3, while 2 maps to BUTT rather than null.
     */
    public static TsdkConfAppShareType enumOf(int index) {
        for (TsdkConfAppShareType obj : TsdkConfAppShareType.values()) {
            if (obj.index == index) {
                return obj;
            }
        }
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
