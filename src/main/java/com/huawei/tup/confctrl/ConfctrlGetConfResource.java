/*
 * Wraps one ConfctrlRequestConfResource value in param.params under a fixed command code and
 * label, storing the reference exactly as passed.
 */
package com.huawei.tup.confctrl;

public class ConfctrlGetConfResource implements ConfctrlCmdBase {

    public int cmd = 0x70039;
    public String description = "tup_confctrl_get_conf_resource";
    public Param param = new Param();
    
    public static class Param {
        public ConfctrlRequestConfResource params;
    }
 
    public ConfctrlGetConfResource(ConfctrlRequestConfResource params) {
        this.param.params = params;
    }

}
