/*
 * Places one ConfctrlLoginParamGetS value into param.login_params_get beside a fixed command code
 * and label; the reference is stored unchanged, so later edits to that object remain visible here.
 */
package com.huawei.tup.confctrl;

public class ConfctrlGetLoginParams implements ConfctrlCmdBase {

    public int cmd = 0x70024;
    public String description = "tup_confctrl_get_login_params";
    public Param param = new Param();
    
    public static class Param {
        public ConfctrlLoginParamGetS login_params_get;
    }
 
    public ConfctrlGetLoginParams(ConfctrlLoginParamGetS login_params_get) {
        this.param.login_params_get = login_params_get;
    }
    
}
