/*
 * Settings for conference control: a subscribe flag and the message channel, the latter stored as
 * a TsdkConfCtrlProtocol code.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkConfCtrlParam {
    public int autoSubscribeConfList;/**1:订阅会控消息; 0:取消订阅会控消息*/

    public int protocol;

    /**
     * By default both fields are 0, so protocol reads as REST (code 0) and the subscribe flag as
     * 0.
     */
    public TsdkConfCtrlParam() {
    }

    /**
     * protocol must be non-null; IDO is stored as 1.
     */
    public TsdkConfCtrlParam(int autoSubscribeConfList, TsdkConfCtrlProtocol protocol) {
        this.autoSubscribeConfList = autoSubscribeConfList;
        this.protocol = protocol.getIndex();
    }

    public int getAutoSubscribeConfList() {
        return autoSubscribeConfList;
    }

    public int getProtocol() {
        return protocol;
    }

    public void setAutoSubscribeConfList(int autoSubscribeConfList) {
        this.autoSubscribeConfList = autoSubscribeConfList;
    }

    public void setProtocol(TsdkConfCtrlProtocol protocol) {
        this.protocol = protocol.getIndex();
    }
}
