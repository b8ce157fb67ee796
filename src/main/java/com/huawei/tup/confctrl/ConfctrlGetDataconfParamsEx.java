/*
 * Wraps a ConfctrlGetDataconfParams reference in param.get_params under its own fixed command
 * code, which differs from the one ConfctrlGetConfParams uses for the same type.
 */
package com.huawei.tup.confctrl;

public class ConfctrlGetDataconfParamsEx implements ConfctrlCmdBase{

    public int cmd = 0x70038;
    public String description = "tup_confctrl_get_dataconf_params_ex";
    public Param param = new Param();
    
    public static class Param {
        public ConfctrlGetDataconfParams get_params;
    }
 
    public ConfctrlGetDataconfParamsEx(ConfctrlGetDataconfParams params) {
        this.param.get_params = params;
    }
    
}
