/*
 * Builds a command object with the fixed code 327681 and a description string, wrapping the given
 * server info inside a nested Param.
 */
package com.huawei.tup.login;

public class LoginSubscribeConfig implements LoginCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public static class Param {
        public LoginServerInfo server_info;
    }

    public LoginSubscribeConfig(LoginServerInfo loginServerInfo) {
        this.cmd = 327681;
        this.description = "tup_login_subscribe_config";
        this.param = new Param();
        this.param.server_info = loginServerInfo;
    }
}
