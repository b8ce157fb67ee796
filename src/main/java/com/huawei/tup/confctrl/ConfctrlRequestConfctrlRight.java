/*
 * Request for conference-control rights, carrying a temporary token, a password, the conference
 * handle and a number in param, beside the fixed cmd and description fields.
 */
package com.huawei.tup.confctrl;

public class ConfctrlRequestConfctrlRight implements ConfctrlCmdBase {
    public static class Param {
        public String tmp_token;
        public String password;
        public int conf_handle;
        public String number;
    }

    public int cmd = 458798;
    public String description = "tup_confctrl_request_confctrl_right";
    public Param param = new Param();

    /**
     * All four arguments are stored as given, null included, with no validation.
     */
    public ConfctrlRequestConfctrlRight(String tmpToken, String password, int confHandle, String number) {
        param.tmp_token = tmpToken;
        param.password = password;
        param.conf_handle = confHandle;
        param.number = number;
    }
}
