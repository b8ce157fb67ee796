/*
 * Holds the details of a temporary user: sip account, impi, domain and password, conference id and
 * password, an access code, a portal url, a list of site entries and a password type. The password
 * type enters as a LoginAuthPasswordType and is stored as its int index, both in the constructor
 * and in setPasswordType, while getPasswordType returns that int. Every other field is copied in
 * and out as given, and the site list is shared by reference, not copied.
 */
package com.huawei.tup.login;

import java.util.List;

public class LoginTempuserInfo {
    public String access_code;
    public String conf_id;
    public String conf_pwd;
    public String sip_account;
    public String sip_domain;
    public String sip_impi;
    public String sip_password;
    public String uportal_url;
    /**
     * Holds LoginAuthPasswordType.getIndex(); no setter takes an int, so a raw value can only be
     * written through the public field.
     */
    public int password_type;
    public List<LoginAuthorizeSiteInfo> site_info;

    public LoginTempuserInfo() {
    }

    /**
     * Ten parameters, eight of them Strings in an order unlike the fields, so a swapped pair
     * compiles unnoticed; a null loginAuthPasswordType throws NullPointerException.
     */
    public LoginTempuserInfo(String sipAccount, String sipImpi, String sipDomain, String confPwd, String confId, List<LoginAuthorizeSiteInfo> siteInfo, String accessCode, LoginAuthPasswordType loginAuthPasswordType, String sipPassword, String uportalUrl) {
        this.sip_account = sipAccount;
        this.sip_impi = sipImpi;
        this.sip_domain = sipDomain;
        this.conf_pwd = confPwd;
        this.conf_id = confId;
        this.site_info = siteInfo;
        this.access_code = accessCode;
        this.password_type = loginAuthPasswordType.getIndex();
        this.sip_password = sipPassword;
        this.uportal_url = uportalUrl;
    }

    public String getAccessCode() {
        return this.access_code;
    }

    public String getConfId() {
        return this.conf_id;
    }

    public String getConfPwd() {
        return this.conf_pwd;
    }

    public int getPasswordType() {
        return this.password_type;
    }

    public String getSipAccount() {
        return this.sip_account;
    }

    public String getSipDomain() {
        return this.sip_domain;
    }

    public String getSipImpi() {
        return this.sip_impi;
    }

    public String getSipPassword() {
        return this.sip_password;
    }

    public List<LoginAuthorizeSiteInfo> getSiteInfo() {
        return this.site_info;
    }

    public String getUportalUrl() {
        return this.uportal_url;
    }

    public void setAccessCode(String accessCode) {
        this.access_code = accessCode;
    }

    public void setConfId(String confId) {
        this.conf_id = confId;
    }

    public void setConfPwd(String confPwd) {
        this.conf_pwd = confPwd;
    }

    public void setPasswordType(LoginAuthPasswordType loginAuthPasswordType) {
        this.password_type = loginAuthPasswordType.getIndex();
    }

    public void setSipAccount(String sipAccount) {
        this.sip_account = sipAccount;
    }

    public void setSipDomain(String sipDomain) {
        this.sip_domain = sipDomain;
    }

    public void setSipImpi(String sipImpi) {
        this.sip_impi = sipImpi;
    }

    public void setSipPassword(String sipPassword) {
        this.sip_password = sipPassword;
    }

    public void setSiteInfo(List<LoginAuthorizeSiteInfo> siteInfo) {
        this.site_info = siteInfo;
    }

    public void setUportalUrl(String uportalUrl) {
        this.uportal_url = uportalUrl;
    }
}
