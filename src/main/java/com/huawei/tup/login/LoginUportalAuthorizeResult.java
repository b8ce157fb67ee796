/*
 * Holds the result of a uportal authorize step: account and sip identity strings, server strings,
 * a token and expiry, deployment and password settings, site entries and a map of extra values.
 * Two settings, deploy_mode and password_type, come in as enums and are stored as their int
 * indexes, while auth_mode, terminal_func_type and the other ints are kept as given. The
 * 24-argument constructor fills every field except extra_parameters and terminal_func_type, which
 * stay null and 0 until their setters run. Getters and setters map one to one to fields, without
 * checks or copies.
 */
package com.huawei.tup.login;

import java.util.List;
import java.util.Map;

public class LoginUportalAuthorizeResult {
    public int auth_mode;
    public String auth_token;
    public LoginSingleServerInfo auth_serinfo;
    public LoginMultiServerInfo all_sip_server;
    public String display_name;
    public String dms_server;
    public String eab_server;
    public int expire;
    /**
     * Set by neither constructor; stays null until setExtraParameters is called, so readers must
     * handle a null map.
     */
    public Map<String, String> extra_parameters;
    public String group_server;
    /**
     * Holds LoginDeployMode.getIndex(); getDeployMode returns this int while setDeployMode takes
     * the enum, so a round trip needs the caller to map the int back to an enum.
     */
    public int deploy_mode;
    public int is_first_login;
    public int left_days_of_pwd;
    public String media_type;
    /**
     * Kept apart from site_info; nothing here makes it equal to site_info.size().
     */
    public int num_of_site;
    /**
     * Holds LoginAuthPasswordType.getIndex(), written by the constructor and by setPasswordType;
     * unlike auth_mode, it cannot be set from an int except through the public field.
     */
    public int password_type;
    public String real_user_account;
    public String redirect_url;
    public String register_server;
    public String sip_account;
    public String sip_domain;
    public String sip_impi;
    public String sip_password;
    /**
     * Not set by the constructor; stays 0 unless setTerminalFuncType is called.
     */
    public int terminal_func_type;
    public String user_name;
    public List<LoginAuthorizeSiteInfo> site_info;

    public LoginUportalAuthorizeResult() {
    }

    /**
     * Arguments do not follow field order, and fourteen of them are Strings and five are ints, so
     * a misplaced argument compiles without error; a null loginDeployMode or loginAuthPasswordType
     * throws NullPointerException.
     */
    public LoginUportalAuthorizeResult(int numOfSite, String sipAccount, String sipImpi, String sipPassword, String authToken, String realUserAccount, int expire, LoginDeployMode loginDeployMode, int isFirstLogin, int leftDaysOfPwd, String sipDomain, String registerServer, String mediaType, LoginAuthPasswordType loginAuthPasswordType, String userName, LoginSingleServerInfo loginSingleServerInfo, List<LoginAuthorizeSiteInfo> siteInfo, String eabServer, String groupServer, String dmsServer, int authMode, LoginMultiServerInfo loginMultiServerInfo, String displayName, String redirectUrl) {
        this.num_of_site = numOfSite;
        this.sip_account = sipAccount;
        this.sip_impi = sipImpi;
        this.sip_password = sipPassword;
        this.auth_token = authToken;
        this.real_user_account = realUserAccount;
        this.expire = expire;
        this.deploy_mode = loginDeployMode.getIndex();
        this.is_first_login = isFirstLogin;
        this.left_days_of_pwd = leftDaysOfPwd;
        this.sip_domain = sipDomain;
        this.register_server = registerServer;
        this.media_type = mediaType;
        this.password_type = loginAuthPasswordType.getIndex();
        this.user_name = userName;
        this.auth_serinfo = loginSingleServerInfo;
        this.site_info = siteInfo;
        this.eab_server = eabServer;
        this.group_server = groupServer;
        this.dms_server = dmsServer;
        this.auth_mode = authMode;
        this.all_sip_server = loginMultiServerInfo;
        this.display_name = displayName;
        this.redirect_url = redirectUrl;
    }

    public LoginMultiServerInfo getAllSipServer() {
        return this.all_sip_server;
    }

    public int getAuthMode() {
        return this.auth_mode;
    }

    public LoginSingleServerInfo getAuthSerinfo() {
        return this.auth_serinfo;
    }

    public String getAuthToken() {
        return this.auth_token;
    }

    public int getDeployMode() {
        return this.deploy_mode;
    }

    public String getDisplayName() {
        return this.display_name;
    }

    public String getDmsServer() {
        return this.dms_server;
    }

    public String getEabServer() {
        return this.eab_server;
    }

    public int getExpire() {
        return this.expire;
    }

    /**
     * Returns the stored map itself, so changes made through it alter this object; returns null
     * when the map was never set.
     */
    public Map<String, String> getExtraParameters() {
        return this.extra_parameters;
    }

    public String getGroupServer() {
        return this.group_server;
    }

    /**
     * Named with underscores, unlike the other getters; the value is stored and returned as given,
     * with no range check.
     */
    public int getIs_first_login() {
        return this.is_first_login;
    }

    public int getLeft_days_of_pwd() {
        return this.left_days_of_pwd;
    }

    public String getMediaType() {
        return this.media_type;
    }

    public int getNumOfSite() {
        return this.num_of_site;
    }

    public int getPasswordType() {
        return this.password_type;
    }

    public String getRealUserAccount() {
        return this.real_user_account;
    }

    public String getRedirectUrl() {
        return this.redirect_url;
    }

    public String getRegisterServer() {
        return this.register_server;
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

    public int getTerminalFuncType() {
        return this.terminal_func_type;
    }

    public String getUserName() {
        return this.user_name;
    }

    public void setAllSipServer(LoginMultiServerInfo loginMultiServerInfo) {
        this.all_sip_server = loginMultiServerInfo;
    }

    /**
     * Takes a raw int, unlike setDeployMode and setPasswordType, so no enum bounds the value
     * stored.
     */
    public void setAuthMode(int authMode) {
        this.auth_mode = authMode;
    }

    public void setAuthSerinfo(LoginSingleServerInfo loginSingleServerInfo) {
        this.auth_serinfo = loginSingleServerInfo;
    }

    public void setAuthToken(String authToken) {
        this.auth_token = authToken;
    }

    /**
     * A null loginDeployMode throws NullPointerException and leaves deploy_mode unchanged.
     */
    public void setDeployMode(LoginDeployMode loginDeployMode) {
        this.deploy_mode = loginDeployMode.getIndex();
    }

    public void setDisplayName(String displayName) {
        this.display_name = displayName;
    }

    public void setDmsServer(String dmsServer) {
        this.dms_server = dmsServer;
    }

    public void setEabServer(String eabServer) {
        this.eab_server = eabServer;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public void setExtraParameters(Map<String, String> extraParameters) {
        this.extra_parameters = extraParameters;
    }

    public void setGroupServer(String groupServer) {
        this.group_server = groupServer;
    }

    public void setIs_first_login(int isFirstLogin) {
        this.is_first_login = isFirstLogin;
    }

    public void setLeft_days_of_pwd(int leftDaysOfPwd) {
        this.left_days_of_pwd = leftDaysOfPwd;
    }

    public void setMediaType(String mediaType) {
        this.media_type = mediaType;
    }

    public void setNumOfSite(int numOfSite) {
        this.num_of_site = numOfSite;
    }

    /**
     * Works like setDeployMode: it stores getIndex(), throws NullPointerException on null and then
     * keeps the old value.
     */
    public void setPasswordType(LoginAuthPasswordType loginAuthPasswordType) {
        this.password_type = loginAuthPasswordType.getIndex();
    }

    public void setRealUserAccount(String realUserAccount) {
        this.real_user_account = realUserAccount;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirect_url = redirectUrl;
    }

    public void setRegisterServer(String registerServer) {
        this.register_server = registerServer;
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

    public void setTerminalFuncType(int terminalFuncType) {
        this.terminal_func_type = terminalFuncType;
    }

    public void setUserName(String userName) {
        this.user_name = userName;
    }
}
