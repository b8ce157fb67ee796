/*
 * Chat audience codes are public 0, group 1 and private 2, with BUTT at 3; TsdkConfChatMsgInfo
 * stores these codes.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkConfChatType {
    TSDK_E_CONF_CHAT_PUBLIC(0),               /** < 公开消息*/
    TSDK_E_CONF_CHAT_GROUP(1),               /** < 组消息*/
    TSDK_E_CONF_CHAT_PRIVATE(2),             /** < 私聊消息*/
    TSDK_E_CONF_CHAT_BUTT(3);

    public int index;

    TsdkConfChatType(int index) {
        this.index = index;
    }

    /**
     * Returns null for codes outside 0 to 3, so a code read from a message must be null-checked.
     */
    public static TsdkConfChatType enumOf(int index) {
        for (TsdkConfChatType obj : TsdkConfChatType.values()) {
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
