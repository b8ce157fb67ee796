/*
 * Holds one existing application to join a company as returned to the client, extending BaseVO. It
 * carries the applicant's account, id, code and name, the company name and logo, and paging
 * numbers. String fields start as "" and their setters throw on null through Intrinsics; pageNo
 * and pageSize are ints that start at 0 and accept any value.
 */
package com.quanetia.m.company;

import com.quanetia.m.BaseVO;

import kotlin.jvm.internal.Intrinsics;

public final class RespExistsApplyVO extends BaseVO {
    public String account = "";
    public String companyName = "";
    public String logo = "";
    public int pageNo;
    public int pageSize;
    public String userCode = "";
    /**
     * userId, like the other String fields, stays non-null after construction unless the public
     * field is assigned null directly, which bypasses the setter check.
     */
    public String userId = "";
    public String userName = "";
    
    public final String getAccount() {
        return this.account;
    }
    
    public final String getCompanyName() {
        return this.companyName;
    }
    
    public final String getLogo() {
        return this.logo;
    }

    public final String getUserCode() {
        return this.userCode;
    }
    
    public final String getUserId() {
        return this.userId;
    }
    
    public final String getUserName() {
        return this.userName;
    }

    public final int getPageNo() {
        return this.pageNo;
    }
    
    public final int getPageSize() {
        return this.pageSize;
    }

    public final void setAccount(String account) {
        Intrinsics.checkParameterIsNotNull(account, "<set-?>");
        this.account = account;
    }
    
    public final void setCompanyName(String companyName) {
        Intrinsics.checkParameterIsNotNull(companyName, "<set-?>");
        this.companyName = companyName;
    }
    
    public final void setLogo(String logo) {
        Intrinsics.checkParameterIsNotNull(logo, "<set-?>");
        this.logo = logo;
    }
    
    /**
     * No bounds check: zero or negative page values are stored as given.
     */
    public final void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
    
    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
    
    public final void setUserCode(String userCode) {
        Intrinsics.checkParameterIsNotNull(userCode, "<set-?>");
        this.userCode = userCode;
    }
    
    public final void setUserId(String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "<set-?>");
        this.userId = userId;
    }
    
    public final void setUserName(String userName) {
        Intrinsics.checkParameterIsNotNull(userName, "<set-?>");
        this.userName = userName;
    }
    
}
