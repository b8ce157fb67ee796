/*
 * Wraps one ConfctrlSGetConfList value in param.get_conf_list under a fixed command code and
 * label, storing the reference given, including null.
 */
package com.huawei.tup.confctrl;

public class ConfctrlGetConfList implements ConfctrlCmdBase {
    
    public int cmd = 0x70028;
    public String description = "tup_confctrl_get_conf_list";
    public Param param = new Param();
    
    public static class Param {
        public ConfctrlSGetConfList get_conf_list;
    }
 
    public ConfctrlGetConfList(ConfctrlSGetConfList list) {
        param.get_conf_list = list;
    }
    
}
