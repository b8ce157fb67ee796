/*
 * Holds one IM account's login record: the account, last login address and time, region id,
 * per-terminal login entries and the umserver login token. It can be built empty and filled
 * through setters, or filled at once by the six-argument constructor.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkImAccountInfo {

    // 用户帐号信息
    public String account;
    // 最近登陆的服务器地址
    public String lastLoginAddr;
    // 注册的区域号
    public int regionId;
    // 各个终端的登陆信息
    public List<TsdkImTerminalLoginInfo> terminalLoginInfoList;
    // 登陆umserver的token
    public String umServerLoginToken;
    // 最近一次登录时间
    public String lastLoginTime;

    public TsdkImAccountInfo() {
    }

    /**
     * Four of the six arguments are Strings, so the compiler will not catch mixing up account,
     * lastLoginAddr, umServerLoginToken and lastLoginTime.
     */
    public TsdkImAccountInfo(String account, String lastLoginAddr,
                             int regionId,
                             List<TsdkImTerminalLoginInfo> terminalLoginInfoList,
                             String umServerLoginToken, String lastLoginTime) {
        this.account = account;
        this.lastLoginAddr = lastLoginAddr;
        this.regionId = regionId;
        this.terminalLoginInfoList = terminalLoginInfoList;
        this.umServerLoginToken = umServerLoginToken;
        this.lastLoginTime = lastLoginTime;
    }

    public String getAccount() {
        return account;
    }

    public String getLastLoginAddr() {
        return lastLoginAddr;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public int getRegionId() {
        return regionId;
    }

    /**
     * Returns the stored list itself, and the constructor and setter also keep the caller's list.
     * A change made through any holder of that list therefore shows up here.
     */
    public List<TsdkImTerminalLoginInfo> getTerminalLoginInfoList() {
        return terminalLoginInfoList;
    }

    public String getUmServerLoginToken() {
        return umServerLoginToken;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setLastLoginAddr(String lastLoginAddr) {
        this.lastLoginAddr = lastLoginAddr;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public void setTerminalLoginInfoList(
            List<TsdkImTerminalLoginInfo> terminalLoginInfoList) {
        this.terminalLoginInfoList = terminalLoginInfoList;
    }

    public void setUmServerLoginToken(String umServerLoginToken) {
        this.umServerLoginToken = umServerLoginToken;
    }
}
