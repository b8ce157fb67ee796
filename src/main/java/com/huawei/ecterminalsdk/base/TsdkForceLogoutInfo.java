/*
 * Holds a forced-logout reason as the integer code of a TsdkForceLogoutReason.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkForceLogoutInfo {

    /* 强制下线原因,参考TsdkForceLogoutReason */
    public int reason;

    public TsdkForceLogoutInfo() {

    }

    public TsdkForceLogoutInfo(TsdkForceLogoutReason reason) {
        this.reason = reason.getIndex();
    }

    /**
     * Returns the stored int, while the constructor and setter take the enum, so reads and writes
     * use different types.
     */
    public int getReason() {
        return reason;
    }

    public void setReason(TsdkForceLogoutReason reason) {
        this.reason = reason.getIndex();
    }
}
