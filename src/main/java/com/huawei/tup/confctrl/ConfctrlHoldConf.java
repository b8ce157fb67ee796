/*
 * Packs a single conference handle into param alongside a fixed command code and label; the handle
 * is stored as given.
 */
package com.huawei.tup.confctrl;

public class ConfctrlHoldConf implements ConfctrlCmdBase {
    
    public int cmd = 0x7002c;
    public String description = "tup_confctrl_hold_conf";
    public Param param = new Param();
    
    public static class Param {
       public int conf_handle;
    }
    
    public ConfctrlHoldConf(int conf_handle) {
        this.param.conf_handle = conf_handle;
    }

}
