/*
 * Holds the settings for one sip login: display name, proxy address, sip url, an auth info object
 * and a transport mode. The constructor and setTransportMode both take a LoginTransportMode and
 * store its index, so callers pass the enum in but read back a plain int.
 */
package com.huawei.tup.login;

public class LoginSipInfo {
    public String display_name;
    public String proxy_address;
    public String sip_url;
    /**
     * Stores the result of LoginTransportMode.getIndex(), not the enum itself, so compare it
     * against getIndex() results.
     */
    public int transport_mode;
    public LoginAuthInfo auth_info;

    public LoginSipInfo() {
    }

    /**
     * A null loginTransportMode throws NullPointerException on the first line, before any field is
     * assigned.
     */
    public LoginSipInfo(LoginTransportMode loginTransportMode, String proxyAddress, String displayName, String sipUrl, LoginAuthInfo loginAuthInfo) {
        this.transport_mode = loginTransportMode.getIndex();
        this.proxy_address = proxyAddress;
        this.display_name = displayName;
        this.sip_url = sipUrl;
        this.auth_info = loginAuthInfo;
    }

    public LoginAuthInfo getAuthInfo() {
        return this.auth_info;
    }

    public String getDisplayName() {
        return this.display_name;
    }

    public String getProxyAddress() {
        return this.proxy_address;
    }

    public String getSipUrl() {
        return this.sip_url;
    }

    public int getTransportMode() {
        return this.transport_mode;
    }

    public void setAuthInfo(LoginAuthInfo loginAuthInfo) {
        this.auth_info = loginAuthInfo;
    }

    public void setDisplayName(String displayName) {
        this.display_name = displayName;
    }

    public void setProxyAddress(String proxyAddress) {
        this.proxy_address = proxyAddress;
    }

    public void setSipUrl(String sipUrl) {
        this.sip_url = sipUrl;
    }

    public void setTransportMode(LoginTransportMode loginTransportMode) {
        this.transport_mode = loginTransportMode.getIndex();
    }
}
