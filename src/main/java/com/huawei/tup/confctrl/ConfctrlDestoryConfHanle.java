/*
 * Packages one conference handle with a fixed command code and text label; the constructor fills
 * param.conf_handle with the value exactly as passed.
 */
package com.huawei.tup.confctrl;

public class ConfctrlDestoryConfHanle implements ConfctrlCmdBase {
    
    public int cmd = 0x7001c;
    public String description = "tup_confctrl_destroy_conf_handle";
    public Param param = new Param();
    
    public static class Param {
       public int conf_handle;
    }
    
    public ConfctrlDestoryConfHanle(int conf_handle) {
        this.param.conf_handle = conf_handle;
    }

}
