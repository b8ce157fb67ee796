/*
 * Bundles a conference handle and an is_destory_handle int into param under a fixed command code
 * and label; both are stored as passed, with no range check.
 */
package com.huawei.tup.confctrl;

public class ConfctrlEndConf implements ConfctrlCmdBase {
    
    public int cmd = 0x70008;
    public String description = "tup_confctrl_end_conf";
    public Param param = new Param();
    
    public static class Param {
        public int conf_handle;
        public int is_destory_handle;
    }
    
    public ConfctrlEndConf(int conf_handle, int is_destory_handle) {
        this.param.conf_handle = conf_handle;
        this.param.is_destory_handle = is_destory_handle;
    }

}
