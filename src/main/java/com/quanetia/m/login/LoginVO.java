/*
 * Holds one user's account profile as public fields with a getter and a setter for each, plus two
 * static String values read through the Companion object. String fields start as empty strings,
 * and their setters throw through Intrinsics.checkNotNullParameter on null. Int, long and double
 * fields start at zero, and their setters accept any value. The three non-String reference fields,
 * signingEndTime, meetingAccountVo and portalUserCompanyVo, start null, and their setters accept
 * null. Nothing here derives one field from another, so callers must keep related fields
 * consistent themselves.
 */
package com.quanetia.m.login;

import com.quanetia.m.BaseVO;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginVO extends BaseVO {
    /**
     * Created once while LoginVO is initialized and held in a static final field, so every caller
     * shares this single Companion instance.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Public, static and not final: any code can reassign it, and the new value is seen by every
     * reader in the process, including Companion.getLogin_Account, since nothing copies it.
     */
    public static String login_Account = "loginAccount";
    /**
     * Same rules as login_Account: one mutable static value shared by every caller.
     */
    public static String login_Token = "loginToken";
    /**
     * actualCharge and the other int fields have no initializer and start at 0. Their setters
     * store any int, negatives included, with no range check.
     */
    public int actualCharge;
    /**
     * The double fields averageSatisfaction, punctual, quality and satisfaction start at 0.0 and
     * are stored unchecked, so NaN or out-of-range values pass through.
     */
    public double averageSatisfaction;
    /**
     * A boxed Long rather than a long, so it can be null, and it starts null. Unboxing
     * getSigningEndTime() into a long while the field is null throws NullPointerException.
     */
    public Long signingEndTime;
    public int userMoneyWithdrawlOnApprove;
    public int userMoneyWithdrawlTotal;
    /**
     * createTime, lastUpdateTime and logonTime are primitive longs that start at 0, so an unset
     * time cannot be told apart from a stored 0.
     */
    public long createTime;
    /**
     * emailValidation, phoneValidation and realName are ints, not booleans, and start at 0. No
     * method here restricts them to particular values.
     */
    public int emailValidation;
    public int integral;
    public int integralPresent;
    /**
     * Its accessors are isFirst() and setFirst(int). isFirst() returns this int rather than a
     * boolean, so callers must compare the number.
     */
    public int isFirst;
    public long lastUpdateTime;
    public long logonTime;
    /**
     * Starts null. setMeetingAccountVo accepts null, so callers of getMeetingAccountVo need a null
     * check.
     */
    public MeetingAccountVo meetingAccountVo;
    public int ostype;
    public int phoneValidation;
    public double punctual;
    public double quality;
    public int realName;
    public double satisfaction;
    public int shouldCharged;
    /**
     * status, useCache, ostype and platformRole are likewise plain ints that start at 0 and are
     * not checked when set.
     */
    public int status;
    public int useCache;
    public int userMoney;
    /**
     * Each String field from here through zhifubaoOpenId starts as an empty string, so its getter
     * returns non-null unless the public field itself is assigned null, which the setter check
     * cannot prevent.
     */
    public String accessToken = "";
    public String parentId = "";
    public String id = "";
    public String roleId = "";
    public String account = "";
    public String accountEllipsis = "";
    public String userName = "";
    public String password = "";
    public String creator = "";
    public String email = "";
    public String emailEllipsis = "";
    public String lastUpdator = "";
    public String phone = "";
    public String role = "";
    public String certification = "";
    public String companyName = "";
    public String name = "";
    public String icon = "";
    public String customerName = "";
    public String consoleCustomerName = "";
    public String userCode = "";
    public String openid = "";
    public String verifyCode = "";
    public String vip = "";
    public String weixinOpenId = "";
    public String zhifubaoOpenId = "";
    /**
     * Starts null and, like meetingAccountVo, has a setter with no null check.
     */
    public PortalUserCompanyVo portalUserCompanyVo;
    /**
     * Declared after the String block but, as an int, also starts at 0.
     */
    public int platformRole;

    /**
     * Exposes the two static names through instance methods on the single Companion object held in
     * LoginVO.Companion.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * Delegates to the no-arg constructor. The marker argument is never read, and the static
         * initializer passes null for it.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }


        /**
         * Reads the static field on every call, so a reassignment of login_Account is returned
         * from then on.
         */
        public final String getLogin_Account() {
            return LoginVO.login_Account;
        }


        /**
         * Reads login_Token at call time, not a value captured when the Companion was built.
         */
        public final String getLogin_Token() {
            return LoginVO.login_Token;
        }
    }

    /**
     * Returns whatever was last stored, starting from the empty string. No trimming or validation
     * happens on the way in or out.
     */
    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getAccountEllipsis() {
        return this.accountEllipsis;
    }

    public final int getActualCharge() {
        return this.actualCharge;
    }

    public final double getAverageSatisfaction() {
        return this.averageSatisfaction;
    }

    public final String getCertification() {
        return this.certification;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final String getConsoleCustomerName() {
        return this.consoleCustomerName;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final String getCreator() {
        return this.creator;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getEmailEllipsis() {
        return this.emailEllipsis;
    }

    public final int getEmailValidation() {
        return this.emailValidation;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getId() {
        return this.id;
    }

    public final int getIntegral() {
        return this.integral;
    }

    public final int getIntegralPresent() {
        return this.integralPresent;
    }

    public final long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public final String getLastUpdator() {
        return this.lastUpdator;
    }

    public final long getLogonTime() {
        return this.logonTime;
    }

    public final MeetingAccountVo getMeetingAccountVo() {
        return this.meetingAccountVo;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOpenid() {
        return this.openid;
    }

    public final int getOstype() {
        return this.ostype;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final int getPhoneValidation() {
        return this.phoneValidation;
    }

    public final int getPlatformRole() {
        return this.platformRole;
    }

    public final PortalUserCompanyVo getPortalUserCompanyVo() {
        return this.portalUserCompanyVo;
    }

    public final double getPunctual() {
        return this.punctual;
    }

    public final double getQuality() {
        return this.quality;
    }

    public final int getRealName() {
        return this.realName;
    }

    public final String getRole() {
        return this.role;
    }

    public final String getRoleId() {
        return this.roleId;
    }

    public final double getSatisfaction() {
        return this.satisfaction;
    }

    public final int getShouldCharged() {
        return this.shouldCharged;
    }

    /**
     * May return null when setSigningEndTime was never called or was given null.
     */
    public final Long getSigningEndTime() {
        return this.signingEndTime;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getUseCache() {
        return this.useCache;
    }

    public final String getUserCode() {
        return this.userCode;
    }

    public final int getUserMoney() {
        return this.userMoney;
    }

    public final int getUserMoneyWithdrawlOnApprove() {
        return this.userMoneyWithdrawlOnApprove;
    }

    public final int getUserMoneyWithdrawlTotal() {
        return this.userMoneyWithdrawlTotal;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getVerifyCode() {
        return this.verifyCode;
    }

    public final String getVip() {
        return this.vip;
    }

    public final String getWeixinOpenId() {
        return this.weixinOpenId;
    }

    public final String getZhifubaoOpenId() {
        return this.zhifubaoOpenId;
    }

    /**
     * Returns 0 for a new instance; any nonzero value is whatever setFirst stored.
     */
    public final int isFirst() {
        return this.isFirst;
    }

    /**
     * Throws on a null argument before the field changes, so a failed call leaves the old token in
     * place.
     */
    public final void setAccessToken(String accessToken) {
        Intrinsics.checkNotNullParameter(accessToken, "<set-?>");
        this.accessToken = accessToken;
    }

    public final void setAccount(String account) {
        Intrinsics.checkNotNullParameter(account, "<set-?>");
        this.account = account;
    }

    public final void setAccountEllipsis(String accountEllipsis) {
        Intrinsics.checkNotNullParameter(accountEllipsis, "<set-?>");
        this.accountEllipsis = accountEllipsis;
    }

    /**
     * actualCharge and shouldCharged are set independently; nothing checks one against the other.
     */
    public final void setActualCharge(int actualCharge) {
        this.actualCharge = actualCharge;
    }

    public final void setAverageSatisfaction(double averageSatisfaction) {
        this.averageSatisfaction = averageSatisfaction;
    }

    public final void setCertification(String certification) {
        Intrinsics.checkNotNullParameter(certification, "<set-?>");
        this.certification = certification;
    }

    public final void setCompanyName(String companyName) {
        Intrinsics.checkNotNullParameter(companyName, "<set-?>");
        this.companyName = companyName;
    }

    public final void setConsoleCustomerName(String consoleCustomerName) {
        Intrinsics.checkNotNullParameter(consoleCustomerName, "<set-?>");
        this.consoleCustomerName = consoleCustomerName;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public final void setCreator(String creator) {
        Intrinsics.checkNotNullParameter(creator, "<set-?>");
        this.creator = creator;
    }

    public final void setCustomerName(String customerName) {
        Intrinsics.checkNotNullParameter(customerName, "<set-?>");
        this.customerName = customerName;
    }

    public final void setEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "<set-?>");
        this.email = email;
    }

    public final void setEmailEllipsis(String emailEllipsis) {
        Intrinsics.checkNotNullParameter(emailEllipsis, "<set-?>");
        this.emailEllipsis = emailEllipsis;
    }

    /**
     * Stores any int. The email field is not touched or checked by this call.
     */
    public final void setEmailValidation(int emailValidation) {
        this.emailValidation = emailValidation;
    }

    /**
     * Paired with isFirst(); stores the int unchecked.
     */
    public final void setFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public final void setIcon(String icon) {
        Intrinsics.checkNotNullParameter(icon, "<set-?>");
        this.icon = icon;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setIntegral(int integral) {
        this.integral = integral;
    }

    public final void setIntegralPresent(int integralPresent) {
        this.integralPresent = integralPresent;
    }

    public final void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public final void setLastUpdator(String lastUpdator) {
        Intrinsics.checkNotNullParameter(lastUpdator, "<set-?>");
        this.lastUpdator = lastUpdator;
    }

    /**
     * Stores the long as given; no unit or range is enforced here.
     */
    public final void setLogonTime(long logonTime) {
        this.logonTime = logonTime;
    }

    /**
     * Has no null check, unlike the String setters, so passing null clears the field.
     */
    public final void setMeetingAccountVo(MeetingAccountVo meetingAccountVo) {
        this.meetingAccountVo = meetingAccountVo;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setOpenid(String openid) {
        Intrinsics.checkNotNullParameter(openid, "<set-?>");
        this.openid = openid;
    }

    public final void setOstype(int ostype) {
        this.ostype = ostype;
    }

    public final void setParentId(String parentId) {
        Intrinsics.checkNotNullParameter(parentId, "<set-?>");
        this.parentId = parentId;
    }

    public final void setPassword(String password) {
        Intrinsics.checkNotNullParameter(password, "<set-?>");
        this.password = password;
    }

    public final void setPhone(String phone) {
        Intrinsics.checkNotNullParameter(phone, "<set-?>");
        this.phone = phone;
    }

    public final void setPhoneValidation(int phoneValidation) {
        this.phoneValidation = phoneValidation;
    }

    public final void setPlatformRole(int platformRole) {
        this.platformRole = platformRole;
    }

    /**
     * Accepts null and stores it, clearing any earlier company object.
     */
    public final void setPortalUserCompanyVo(PortalUserCompanyVo portalUserCompanyVo) {
        this.portalUserCompanyVo = portalUserCompanyVo;
    }

    public final void setPunctual(double punctual) {
        this.punctual = punctual;
    }

    public final void setQuality(double quality) {
        this.quality = quality;
    }

    public final void setRealName(int realName) {
        this.realName = realName;
    }

    public final void setRole(String role) {
        Intrinsics.checkNotNullParameter(role, "<set-?>");
        this.role = role;
    }

    public final void setRoleId(String roleId) {
        Intrinsics.checkNotNullParameter(roleId, "<set-?>");
        this.roleId = roleId;
    }

    public final void setSatisfaction(double satisfaction) {
        this.satisfaction = satisfaction;
    }

    public final void setShouldCharged(int shouldCharged) {
        this.shouldCharged = shouldCharged;
    }

    /**
     * Accepts null, which returns the field to its initial state; a non-null Long is stored as
     * given.
     */
    public final void setSigningEndTime(Long signingEndTime) {
        this.signingEndTime = signingEndTime;
    }

    /**
     * Accepts any int; this class attaches no meaning to status values.
     */
    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setUseCache(int useCache) {
        this.useCache = useCache;
    }

    public final void setUserCode(String userCode) {
        Intrinsics.checkNotNullParameter(userCode, "<set-?>");
        this.userCode = userCode;
    }

    /**
     * Stores any int, negatives included. Nothing here relates userMoney to the withdrawal totals.
     */
    public final void setUserMoney(int userMoney) {
        this.userMoney = userMoney;
    }

    public final void setUserMoneyWithdrawlOnApprove(int userMoneyWithdrawlOnApprove) {
        this.userMoneyWithdrawlOnApprove = userMoneyWithdrawlOnApprove;
    }

    public final void setUserMoneyWithdrawlTotal(int userMoneyWithdrawlTotal) {
        this.userMoneyWithdrawlTotal = userMoneyWithdrawlTotal;
    }

    /**
     * userName and name are separate fields with separate setters, so setting one leaves the other
     * unchanged.
     */
    public final void setUserName(String userName) {
        Intrinsics.checkNotNullParameter(userName, "<set-?>");
        this.userName = userName;
    }

    public final void setVerifyCode(String verifyCode) {
        Intrinsics.checkNotNullParameter(verifyCode, "<set-?>");
        this.verifyCode = verifyCode;
    }

    public final void setVip(String vip) {
        Intrinsics.checkNotNullParameter(vip, "<set-?>");
        this.vip = vip;
    }

    public final void setWeixinOpenId(String weixinOpenId) {
        Intrinsics.checkNotNullParameter(weixinOpenId, "<set-?>");
        this.weixinOpenId = weixinOpenId;
    }

    /**
     * Follows the same pattern as every String setter above: the null check runs first, then the
     * field is overwritten.
     */
    public final void setZhifubaoOpenId(String zhifubaoOpenId) {
        Intrinsics.checkNotNullParameter(zhifubaoOpenId, "<set-?>");
        this.zhifubaoOpenId = zhifubaoOpenId;
    }
}
