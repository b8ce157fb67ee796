/*
 * Bundles the parameters for stg: a user name and password, a ca path, a list of servers with a
 * list of priorities, and a server count. Each setter replaces one field and checks none of the
 * others, so the two lists and the count can disagree unless the caller keeps them aligned.
 */
package com.huawei.tup.login;

import java.util.List;

public class LoginStgParam {
    public String ca_path;
    public String password;
    public String user_name;
    /**
     * Kept separately from stg_servers; nothing here updates it when that list changes.
     */
    public int stg_num;
    /**
     * Stored as given, with no check that its length matches stg_servers.
     */
    public List<Integer> stg_servers_priority;
    public List<LoginSingleServerInfo> stg_servers;

    public LoginStgParam() {
    }

    public LoginStgParam(List<LoginSingleServerInfo> stgServers, List<Integer> stgServersPriority, String password, String userName, String caPath, int stgNum) {
        this.stg_servers = stgServers;
        this.stg_servers_priority = stgServersPriority;
        this.password = password;
        this.user_name = userName;
        this.ca_path = caPath;
        this.stg_num = stgNum;
    }

    public String getCaPath() {
        return this.ca_path;
    }

    public String getPassword() {
        return this.password;
    }

    public int getStgNum() {
        return this.stg_num;
    }

    public List<LoginSingleServerInfo> getStgServers() {
        return this.stg_servers;
    }

    public List<Integer> getStgServersPriority() {
        return this.stg_servers_priority;
    }

    public String getUserName() {
        return this.user_name;
    }

    public void setCaPath(String caPath) {
        this.ca_path = caPath;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setStgNum(int stgNum) {
        this.stg_num = stgNum;
    }

    public void setStgServers(List<LoginSingleServerInfo> stgServers) {
        this.stg_servers = stgServers;
    }

    public void setStgServersPriority(List<Integer> stgServersPriority) {
        this.stg_servers_priority = stgServersPriority;
    }

    public void setUserName(String userName) {
        this.user_name = userName;
    }
}
