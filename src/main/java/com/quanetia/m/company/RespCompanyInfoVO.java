/*
 * Holds the company and account details returned for one company, extending BaseVO. The getters
 * and setters only read and write the public fields; no method computes or cross-checks values.
 * Callers fill it field by field, and each field keeps its initial value until a setter or a
 * direct assignment changes it.
 */
package com.quanetia.m.company;

import com.quanetia.m.BaseVO;

import kotlin.jvm.internal.Intrinsics;

public final class RespCompanyInfoVO extends BaseVO {
    /**
     * Every String field starts as "", so a field the response never set reads as empty text
     * rather than null. Code reading these fields can call String methods without a null check.
     */
    public String account = "";
    /**
     * actualCharge, shouldCharged, userMoney and the two withdrawal fields are plain int. A
     * missing value reads as 0, no sign or range is checked, and any amount above 2147483647
     * cannot be held.
     */
    public int actualCharge;
    public String certification = "";
    public String companyName = "";
    public String companyProfile = "";
    public String consoleCustomerName = "";
    /**
     * createTime is the only long field; it is stored and returned unchanged and reads 0 when
     * never set.
     */
    public long createTime;
    public String customerName = "";
    public String departmentId = "";
    public String departmentName = "";
    public String email = "";
    public String icon = "";
    public String id = "";
    public String logo = "";
    public String mealName = "";
    /**
     * pageNo and pageSize are ints with no bounds check, so zero or negative values pass through
     * as given.
     */
    public int pageNo;
    public int pageSize;
    public String phone = "";
    public int shouldCharged;
    /**
     * status and useCache are int codes; this class gives their values no meaning and accepts any
     * int.
     */
    public int status;
    public int useCache;
    public String userCode = "";
    public int userMoney;
    public int userMoneyWithdrawlOnApprove;
    public int userMoneyWithdrawlTotal;
    public String userName = "";
    
    public final String getAccount() {
        return this.account;
    }
    
    public final String getCertification() {
        return this.certification;
    }
    
    public final String getCompanyName() {
        return this.companyName;
    }
    
    public final String getCompanyProfile() {
        return this.companyProfile;
    }

    public final String getConsoleCustomerName() {
        return this.consoleCustomerName;
    }

    public final long getCreateTime() {
        return this.createTime;
    }
    
    public final String getCustomerName() {
        return this.customerName;
    }
    
    public final String getDepartmentId() {
        return this.departmentId;
    }
    
    public final String getDepartmentName() {
        return this.departmentName;
    }
    
    public final String getEmail() {
        return this.email;
    }
    
    public final String getIcon() {
        return this.icon;
    }
    
    public final String getId() {
        return this.id;
    }
    
    public final String getLogo() {
        return this.logo;
    }
    
    public final String getMealName() {
        return this.mealName;
    }
    
    public final String getPhone() {
        return this.phone;
    }
    
    public final String getUserCode() {
        return this.userCode;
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
    
    public final int getStatus() {
        return this.status;
    }
    
    public final int getUseCache() {
        return this.useCache;
    }
    
    public final int getUserMoney() {
        return this.userMoney;
    }
    
    public final int getShouldCharged() {
        return this.shouldCharged;
    }
    
    public final int getActualCharge() {
        return this.actualCharge;
    }
    
    public final int getUserMoneyWithdrawlOnApprove() {
        return this.userMoneyWithdrawlOnApprove;
    }
    
    public final int getUserMoneyWithdrawlTotal() {
        return this.userMoneyWithdrawlTotal;
    }
    
    public final void setAccount(String account) {
        // Intrinsics throws if account is null. Every String setter here makes the same check, so
        // a null can reach a String field only by assigning the public field directly, which
        // bypasses the check.
        Intrinsics.checkParameterIsNotNull(account, "<set-?>");
        this.account = account;
    }
    
    /**
     * Numeric setters have no check: any int, negative included, is stored as given.
     */
    public final void setActualCharge(int actualCharge) {
        this.actualCharge = actualCharge;
    }
    
    public final void setCertification(String certification) {
        Intrinsics.checkParameterIsNotNull(certification, "<set-?>");
        this.certification = certification;
    }
    
    /**
     * An empty string passes the null check, so "" is accepted and cannot be told apart from the
     * unset default.
     */
    public final void setCompanyName(String companyName) {
        Intrinsics.checkParameterIsNotNull(companyName, "<set-?>");
        this.companyName = companyName;
    }
    
    public final void setCompanyProfile(String companyProfile) {
        Intrinsics.checkParameterIsNotNull(companyProfile, "<set-?>");
        this.companyProfile = companyProfile;
    }
    
    public final void setConsoleCustomerName(String consoleCustomerName) {
        Intrinsics.checkParameterIsNotNull(consoleCustomerName, "<set-?>");
        this.consoleCustomerName = consoleCustomerName;
    }
    
    /**
     * Accepts any long value, 0 and negatives included.
     */
    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    
    public final void setCustomerName(String customerName) {
        Intrinsics.checkParameterIsNotNull(customerName, "<set-?>");
        this.customerName = customerName;
    }
    
    public final void setDepartmentId(String departmentId) {
        Intrinsics.checkParameterIsNotNull(departmentId, "<set-?>");
        this.departmentId = departmentId;
    }
    
    public final void setDepartmentName(String departmentName) {
        Intrinsics.checkParameterIsNotNull(departmentName, "<set-?>");
        this.departmentName = departmentName;
    }
    
    public final void setEmail(String email) {
        Intrinsics.checkParameterIsNotNull(email, "<set-?>");
        this.email = email;
    }
    
    public final void setIcon(String icon) {
        Intrinsics.checkParameterIsNotNull(icon, "<set-?>");
        this.icon = icon;
    }
    
    public final void setId(String id) {
        Intrinsics.checkParameterIsNotNull(id, "<set-?>");
        this.id = id;
    }
    
    public final void setLogo(String logo) {
        Intrinsics.checkParameterIsNotNull(logo, "<set-?>");
        this.logo = logo;
    }
    
    public final void setMealName(String mealName) {
        Intrinsics.checkParameterIsNotNull(mealName, "<set-?>");
        this.mealName = mealName;
    }
    
    public final void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
    
    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
    
    public final void setPhone(String phone) {
        Intrinsics.checkParameterIsNotNull(phone, "<set-?>");
        this.phone = phone;
    }
    
    public final void setShouldCharged(int shouldCharged) {
        this.shouldCharged = shouldCharged;
    }
    
    /**
     * Accepts any int. Since 0 is both the default and a value that can be set, a 0 here does not
     * show whether status was ever set.
     */
    public final void setStatus(int status) {
        this.status = status;
    }
    
    public final void setUseCache(int useCache) {
        this.useCache = useCache;
    }
    
    public final void setUserCode(String userCode) {
        Intrinsics.checkParameterIsNotNull(userCode, "<set-?>");
        this.userCode = userCode;
    }
    
    public final void setUserMoney(int userMoney) {
        this.userMoney = userMoney;
    }
    
    /**
     * No relation between this withdrawal amount and userMoneyWithdrawlTotal is enforced; each
     * setter updates only its own field.
     */
    public final void setUserMoneyWithdrawlOnApprove(int userMoneyWithdrawlOnApprove) {
        this.userMoneyWithdrawlOnApprove = userMoneyWithdrawlOnApprove;
    }
    
    public final void setUserMoneyWithdrawlTotal(int userMoneyWithdrawlTotal) {
        this.userMoneyWithdrawlTotal = userMoneyWithdrawlTotal;
    }
    
    public final void setUserName(String userName) {
        Intrinsics.checkParameterIsNotNull(userName, "<set-?>");
        this.userName = userName;
    }
    
}
