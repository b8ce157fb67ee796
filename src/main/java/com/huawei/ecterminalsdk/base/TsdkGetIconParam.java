/*
 * Carries the sequence number and account for a user-icon request. It can be built empty and
 * filled through setters, or built in one step with the two-argument constructor.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkGetIconParam {

    // 当前序列号，用于区分请求的上下文
    public long seqNo;
    // 需要获取icon的用户帐号信息
    public String account;

    public TsdkGetIconParam() {
    }

    public TsdkGetIconParam(long seqNo, String account) {
        this.seqNo = seqNo;
        this.account = account;
    }

    public String getAccount() {
        return account;
    }

    public long getSeqNo() {
        return seqNo;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setSeqNo(long seqNo) {
        this.seqNo = seqNo;
    }
}
