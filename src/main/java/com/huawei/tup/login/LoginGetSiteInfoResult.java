/*
 * Site-info outcome holding a URI, a registration password and IP, and an error code err_cd, which
 * is exposed as getErrCode and setErrCode.
 */
package com.huawei.tup.login;

public class LoginGetSiteInfoResult {


    /**
     * uri
     */
    public String uri;

    /**
     * reg_pwd
     */
    public String reg_pwd;

    /**
     * reg_ip
     */
    public String reg_ip;

    /**
     * err_cd
     */
    public int err_cd;


    public int getErrCode() {
        return err_cd;
    }

    public String getRegIp() {
        return reg_ip;
    }

    public String getRegPwd() {
        return reg_pwd;
    }

    public String getUri() {
        return uri;
    }

    public void setErrCode(int err_cd) {
        this.err_cd = err_cd;
    }

    public void setRegIp(String reg_ip) {
        this.reg_ip = reg_ip;
    }

    public void setRegPwd(String reg_pwd) {
        this.reg_pwd = reg_pwd;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }


    /**
     * Defaults are empty strings and err_cd 0, so an untouched result reads as code 0 with empty
     * registration fields.
     */
    public LoginGetSiteInfoResult() {
        this.uri = "";
        this.reg_pwd = "";
        this.reg_ip = "";
        this.err_cd = 0;
    }
}
