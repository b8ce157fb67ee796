/*
 * Carries a password string and a conference handle in param beside a fixed command code and
 * label; the given password reference is stored as is, so a null stays null.
 */
package com.huawei.tup.confctrl;

public class ConfctrlEnterChairmanPassword implements ConfctrlCmdBase {
    
    public int cmd = 0x7001f;
    public String description = "tup_confctrl_enter_chairman_password";
    public Param param = new Param();
    
    public static class Param {
        public String password;
        public int conf_handle;
    }
    
    public ConfctrlEnterChairmanPassword(String password, int conf_handle) {
        this.param.password = password;
        this.param.conf_handle = conf_handle;
    }

}
