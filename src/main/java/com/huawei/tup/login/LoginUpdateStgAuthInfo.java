/*
 * Builds a command with the fixed code 327703 that carries a user name and password inside a
 * nested Param, set once by the constructor.
 */
package com.huawei.tup.login;

public class LoginUpdateStgAuthInfo implements LoginCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public static class Param {
        public String password;
        public String user_name;
    }

    public LoginUpdateStgAuthInfo(String userName, String password) {
        this.cmd = 327703;
        this.description = "tup_login_update_stg_auth_info";
        this.param = new Param();
        this.param.user_name = userName;
        this.param.password = password;
    }
}
