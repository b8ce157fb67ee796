/*
 * Carries the inputs for joining a conference anonymously: display name, password, user ID, server
 * address and port, and conference ID. It is a plain holder with public fields plus getters and
 * setters. Values can be set through the all-argument constructor, the setters or direct field
 * writes, and nothing is checked or derived.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkConfAnonymousJoinParam {
    public String displayName;/**会议中的显示名*/

    public String confPassword;/**入会密码*/

    public long userId;/**用户ID标识用户唯一性*/

    /**
     * Not range-checked: any int, including 0 or a negative value, is stored as given.
     */
    public int serverPort;/**服务器端口*/

    public String serverAddr;/**服务器地址*/

    public String confId;/**会议ID*/

    /**
     * Leaves the Strings null and userId and serverPort at 0 until they are set.
     */
    public TsdkConfAnonymousJoinParam() {
    }

    /**
     * Arguments are positional and four of them are Strings, so swapping displayName,
     * confPassword, serverAddr or confId still compiles; keep this order when adding fields.
     */
    public TsdkConfAnonymousJoinParam(String displayName, String confPassword, long userId, int serverPort, String serverAddr, String confId) {
        this.displayName = displayName;
        this.confPassword = confPassword;
        this.userId = userId;
        this.serverPort = serverPort;
        this.serverAddr = serverAddr;
        this.confId = confId;
    }

    public String getConfId() {
        return confId;
    }

    public String getConfPassword() {
        return confPassword;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getServerAddr() {
        return serverAddr;
    }

    public int getServerPort() {
        return serverPort;
    }

    public long getUserId() {
        return userId;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public void setConfPassword(String confPassword) {
        this.confPassword = confPassword;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setServerAddr(String serverAddr) {
        this.serverAddr = serverAddr;
    }

    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
