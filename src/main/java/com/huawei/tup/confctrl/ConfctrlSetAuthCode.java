/*
 * Builds the set-auth-code command: fixed cmd and description values plus a Param carrying account
 * and password.
 */
package com.huawei.tup.confctrl;

public class ConfctrlSetAuthCode implements ConfctrlCmdBase {
    public int cmd = 458777;
    public String description = "tup_confctrl_set_auth_code";
    /**
     * Created by the field initializer, which runs before the constructor body writes into it.
     */
    public ConfctrlSetAuthCode.Param param = new ConfctrlSetAuthCode.Param();

    public static class Param {
        public String account;
        public String password;

        public Param() {
        }
    }

    public ConfctrlSetAuthCode(String account, String password) {
        this.param.account = account;
        this.param.password = password;
    }
}
