/*
 * Groups the stg and sbc endpoints, each as a url string plus an int port, together with the auth
 * info for stg. The getters and setters read and write these fields one to one, without checks.
 */
package com.huawei.tup.login;

public class LoginStgInfo {
    public int sbc_port;
    public int stg_port;
    public String sbc_url;
    public String stg_url;
    public LoginAuthInfo stg_auth;

    public LoginStgInfo() {
    }

    /**
     * stgPort and sbcPort are both ints placed next to url strings, so passing them in the wrong
     * slot compiles; keep the order stgPort, sbcUrl, sbcPort, auth info, stgUrl.
     */
    public LoginStgInfo(int stgPort, String sbcUrl, int sbcPort, LoginAuthInfo loginAuthInfo, String stgUrl) {
        this.stg_port = stgPort;
        this.sbc_url = sbcUrl;
        this.sbc_port = sbcPort;
        this.stg_auth = loginAuthInfo;
        this.stg_url = stgUrl;
    }

    public int getSbcPort() {
        return this.sbc_port;
    }

    public String getSbcUrl() {
        return this.sbc_url;
    }

    public LoginAuthInfo getStgAuth() {
        return this.stg_auth;
    }

    public int getStgPort() {
        return this.stg_port;
    }

    public String getStgUrl() {
        return this.stg_url;
    }

    public void setSbcPort(int sbcPort) {
        this.sbc_port = sbcPort;
    }

    public void setSbcUrl(String sbcUrl) {
        this.sbc_url = sbcUrl;
    }

    public void setStgAuth(LoginAuthInfo loginAuthInfo) {
        this.stg_auth = loginAuthInfo;
    }

    public void setStgPort(int stgPort) {
        this.stg_port = stgPort;
    }

    public void setStgUrl(String stgUrl) {
        this.stg_url = stgUrl;
    }
}
