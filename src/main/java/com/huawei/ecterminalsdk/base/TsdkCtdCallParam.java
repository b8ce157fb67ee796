/*
 * Carries the three numbers for a click-to-dial request and is the value that TsdkCtdStartCall
 * wraps in its Param. Fields are public Strings with plain accessors and no checks.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkCtdCallParam {

    public String calleeNumber;

    public String callerNumber;

    public String subscribeNumber;

    public TsdkCtdCallParam() {
    }

    /**
     * Argument order is subscribe, callee, caller, unlike the field order; all three are Strings,
     * so a swap is not caught at compile time.
     */
    public TsdkCtdCallParam(String subscribeNumber, String calleeNumber, String callerNumber) {
        this.subscribeNumber = subscribeNumber;
        this.calleeNumber = calleeNumber;
        this.callerNumber = callerNumber;
    }

    public String getCalleeNumber() {
        return this.calleeNumber;
    }

    public String getCallerNumber() {
        return this.callerNumber;
    }

    public String getSubscribeNumber() {
        return this.subscribeNumber;
    }

    public void setCalleeNumber(String calleeNumber) {
        this.calleeNumber = calleeNumber;
    }

    public void setCallerNumber(String callerNumber) {
        this.callerNumber = callerNumber;
    }

    public void setSubscribeNumber(String subscribeNumber) {
        this.subscribeNumber = subscribeNumber;
    }
}
