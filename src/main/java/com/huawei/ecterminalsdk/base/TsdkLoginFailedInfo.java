/*
 * Plain holder for the details of a failed login: an int reason code, a description string, a
 * remaining lock interval and a remaining retry count, set by the four-argument constructor or by
 * setters.
 */
package com.huawei.ecterminalsdk.base;

/** * 登录认证失败信息<br> */
public class TsdkLoginFailedInfo {
    /** * 认证失败原因<br>*/
    public int reasonCode ;                    //认证失败原因
    /** * 认证失败描述串<br>*/
    public String reasonDescription ;          //认证失败描述串
    /** * 剩余重试时间<br>*/
    public int lockInterval ;   	            //剩余重试时间
    /** * 剩余重试次数<br>*/
    public int residualRetryTimes ;            //剩余重试次数

    public TsdkLoginFailedInfo() {
        super();
    }

    /**
     * Arguments are stored as given with no range checks, so a negative retry count or a null
     * description passes through unchanged.
     */
    public TsdkLoginFailedInfo(int reasonCode, String reasonDescription, int lockInterval, int residualRetryTimes){
        this.reasonCode = reasonCode;
        this.reasonDescription = reasonDescription;
        this.lockInterval = lockInterval;
        this.residualRetryTimes = residualRetryTimes;
    }

    public int getLockInterval() {
        return lockInterval;
    }

    /**
     * A plain int. When it holds one of TsdkLoginErrId's values, TsdkLoginErrId.enumOf turns it
     * into a constant; otherwise enumOf returns null.
     */
    public int getReasonCode() {
        return reasonCode;
    }

    public String getReasonDescription() {
        return reasonDescription;
    }

    public int getResidualRetryTimes() {
        return residualRetryTimes;
    }

    public void setLockInterval(int lockInterval) {
        this.lockInterval = lockInterval;
    }

    public void setReasonCode(int reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setReasonDescription(String reasonDescription) {
        this.reasonDescription = reasonDescription;
    }

    public void setResidualRetryTimes(int residualRetryTimes) {
        this.residualRetryTimes = residualRetryTimes;
    }
}
