package com.huawei.opensdk.loginmgr;

/**
 * What an account logs in with: the conferencing server (address and port), the account and its
 * password, and whether the network goes through a VPN.
 */
public class LoginParam {
    private String serverUrl;
    private int serverPort;
    private String userName;
    private String password;
    private boolean isVPN;

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public int getServerPort() {
        return serverPort;
    }

    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isVPN() {
        return isVPN;
    }

    public void setVPN(boolean VPN) {
        isVPN = VPN;
    }
}
