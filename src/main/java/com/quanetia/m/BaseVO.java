/*
 * Holds a result code and message that the response classes in this package inherit alongside
 * their own fields.
 */
package com.quanetia.m;

public class BaseVO {

    public String resultCode;

    /**
     * Starts empty, while resultCode starts null.
     */
    public String resultMessage = "";

    public final String getResultCode() {
        return this.resultCode;
    }

    public final void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public final String getResultMessage() {
        return this.resultMessage;
    }

    public final void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
