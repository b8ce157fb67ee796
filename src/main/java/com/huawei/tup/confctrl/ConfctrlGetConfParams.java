/*
 * Wraps a ConfctrlGetDataconfParams reference in param.conf_params beside a fixed command code;
 * ConfctrlGetDataconfParamsEx carries the same type under a different code.
 */
package com.huawei.tup.confctrl;

public class ConfctrlGetConfParams implements ConfctrlCmdBase {

    public int cmd = 0x70025;
    public String description = "tup_confctrl_get_dataconf_params";
    public Param param = new Param();
    
    public static class Param {
        public ConfctrlGetDataconfParams conf_params;
    }
 
    public ConfctrlGetConfParams(ConfctrlGetDataconfParams params) {
        param.conf_params = params;
    }
    
}
