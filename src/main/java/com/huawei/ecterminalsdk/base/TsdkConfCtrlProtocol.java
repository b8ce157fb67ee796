/*
 * Message-channel codes for conference control, REST 0 and IDO 1 with BUTT at 2, as stored in
 * TsdkConfCtrlParam.protocol.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkConfCtrlProtocol {
    TSDK_E_CONF_CTRL_PROTOCOL_REST(0), /**< REST消息通道 */
    TSDK_E_CONF_CTRL_PROTOCOL_IDO(1), /**< IDO消息通道 */
    TSDK_E_CONF_CTRL_PROTOCOL_BUTT(2);

    public int index;

    TsdkConfCtrlProtocol(int index) {
        this.index = index;
    }

    /**
     * Does an exact-match scan and returns null for unknown codes such as 3.
     */
    public static TsdkConfCtrlProtocol enumOf(int index) {
        for (TsdkConfCtrlProtocol obj : TsdkConfCtrlProtocol.values()) {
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
