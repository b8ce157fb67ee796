/*
 * Codes for application-sharing actions run from 0 to 4, with BUTT at 5. TsdkConfAsPrivilegeInfo
 * stores these codes as plain ints via getIndex.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkConfAsActionType {
    TSDK_E_CONF_AS_ACTION_DELETE(0),      /** < 删除*/
    TSDK_E_CONF_AS_ACTION_ADD(1),      /** < 添加，添加共享*/
    TSDK_E_CONF_AS_ACTION_MODIFY(2),     /** < 修改, 修改共享的code rate*/
    TSDK_E_CONF_AS_ACTION_REQUEST(3),   /** < 申请共享*/
    TSDK_E_CONF_AS_ACTION_REJECT(4),   /** < 拒绝申请*/
    TSDK_E_CONF_AS_ACTION_BUTT(5);

    public int index;

    TsdkConfAsActionType(int index) {
        this.index = index;
    }

    /**
     * Scans all constants for an exact code match and returns null for unknown codes such as 6 or
     * -1, so callers must null-check the result before use.
     */
    public static TsdkConfAsActionType enumOf(int index) {
        for (TsdkConfAsActionType obj : TsdkConfAsActionType.values()) {
            if (obj.index == index) {
                return obj;
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Returns the numeric code, so ADD prints as "1".
     */
    @Override
    public String toString() {
        return String.valueOf(index);
    }
}
