/*
 * Tells how a conference-list update applies to the held list: code 0 replaces it with the full
 * list, 1 adds the given entries and 2 deletes them.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 用于指定会议列表更新类型。
 */
public enum TsdkConfListUpdateType {
    TSDK_E_CONF_LIST_UPDATE_TYPE_ALL(0), /* 会议列表更新为全量会议列表 */
    TSDK_E_CONF_LIST_UPDATE_TYPE_ADD(1), /* 会议列表中添加指定的会议信息 */
    TSDK_E_CONF_LIST_UPDATE_TYPE_DEL(2); /* 从会议列表删除指定的会议信息 */

    public int index;

    TsdkConfListUpdateType(int index) {
        this.index = index;
    }

    public static TsdkConfListUpdateType enumOf(int value) {
        for (TsdkConfListUpdateType tsdkConfListUpdateType : values()) {
            if (tsdkConfListUpdateType.getIndex() == value) {
                return tsdkConfListUpdateType;
            }
        }
        // Any other code, such as 3, returns null, so callers must handle a missing update type
        // before acting on the list.
        return null;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        // Prints the code as digits, for example "2" for the delete type, not the constant name.
        return String.valueOf(index);
    }

}
