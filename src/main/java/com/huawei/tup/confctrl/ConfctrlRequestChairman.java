/*
 * Request to take the chairman role: the constructor puts the password, conference handle and
 * number into param, beside the fixed cmd and description fields.
 */
package com.huawei.tup.confctrl;

public class ConfctrlRequestChairman implements ConfctrlCmdBase {
    public static class Param {
        public String password;
        public int conf_handle;
        public String number;
    }

    public int cmd = 458766;
    public String description = "tup_confctrl_request_chairman";
    public Param param = new Param();

    public ConfctrlRequestChairman(String pwd, int confHandle, String number) {
        param.password = pwd;
        param.conf_handle = confHandle;
        param.number = number;
    }
}
