/*
 * Carries an authorize result: a name, a password and four server lists (smc, stg, sbc, sbc out),
 * each paired with its own int count. The counts and lists are set independently, by the
 * constructor or by separate setters, and nothing here keeps a count equal to its list's size.
 * Lists are stored and returned as the same references, so changes made through a getter's result
 * show up in this object.
 */
package com.huawei.tup.login;

import java.util.List;

public class LoginSmcAuthorizeResult {
    public String name;
    public String password;
    /**
     * Not derived from sbc_servers; a caller that replaces that list must set this count too if
     * the two are meant to agree.
     */
    public int sbc_num;
    public int sbc_out_num;
    public int smc_num;
    public int stg_num;
    public List<LoginSingleServerInfo> sbc_out_servers;
    public List<LoginSingleServerInfo> sbc_servers;
    public List<LoginSingleServerInfo> smc_servers;
    public List<LoginSingleServerInfo> stg_servers;

    public LoginSmcAuthorizeResult() {
    }

    /**
     * Parameters come in a different order from the fields, and four of them are ints (smcNum,
     * stgNum, sbcOutNum, sbcNum), so swapped arguments compile without error; match them by name,
     * not by position.
     */
    public LoginSmcAuthorizeResult(List<LoginSingleServerInfo> stgServers, String name, List<LoginSingleServerInfo> smcServers, int smcNum, int stgNum, List<LoginSingleServerInfo> sbcServers, int sbcOutNum, int sbcNum, String password, List<LoginSingleServerInfo> sbcOutServers) {
        this.stg_servers = stgServers;
        this.name = name;
        this.smc_servers = smcServers;
        this.smc_num = smcNum;
        this.stg_num = stgNum;
        this.sbc_servers = sbcServers;
        this.sbc_out_num = sbcOutNum;
        this.sbc_num = sbcNum;
        this.password = password;
        this.sbc_out_servers = sbcOutServers;
    }

    public String getName() {
        return this.name;
    }

    public String getPassword() {
        return this.password;
    }

    public int getSbcNum() {
        return this.sbc_num;
    }

    public int getSbcOutNum() {
        return this.sbc_out_num;
    }

    public List<LoginSingleServerInfo> getSbcOutServers() {
        return this.sbc_out_servers;
    }

    public List<LoginSingleServerInfo> getSbcServers() {
        return this.sbc_servers;
    }

    public int getSmcNum() {
        return this.smc_num;
    }

    public List<LoginSingleServerInfo> getSmcServers() {
        return this.smc_servers;
    }

    public int getStgNum() {
        return this.stg_num;
    }

    public List<LoginSingleServerInfo> getStgServers() {
        return this.stg_servers;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSbcNum(int sbcNum) {
        this.sbc_num = sbcNum;
    }

    public void setSbcOutNum(int sbcOutNum) {
        this.sbc_out_num = sbcOutNum;
    }

    public void setSbcOutServers(List<LoginSingleServerInfo> sbcOutServers) {
        this.sbc_out_servers = sbcOutServers;
    }

    public void setSbcServers(List<LoginSingleServerInfo> sbcServers) {
        this.sbc_servers = sbcServers;
    }

    public void setSmcNum(int smcNum) {
        this.smc_num = smcNum;
    }

    public void setSmcServers(List<LoginSingleServerInfo> smcServers) {
        this.smc_servers = smcServers;
    }

    public void setStgNum(int stgNum) {
        this.stg_num = stgNum;
    }

    public void setStgServers(List<LoginSingleServerInfo> stgServers) {
        this.stg_servers = stgServers;
    }
}
