/*
 * Wraps a single account string, set by the only constructor and changeable through the setter or
 * the public field.
 */
package com.quanetia.m;

public final class ReqDetectionAccountTmpVO {
    public String account;

    public ReqDetectionAccountTmpVO(String account) {
        this.account = account;
    }

    public final String getAccount() {
        return this.account;
    }

    public final void setAccount(String account) {
        this.account = account;
    }
}
