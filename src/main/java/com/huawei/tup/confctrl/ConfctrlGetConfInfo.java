/*
 * Wraps one ConfctrlSGetConfInfo value in param.get_conf_info under a fixed command code and
 * label, storing the reference given, including null.
 */
package com.huawei.tup.confctrl;

public class ConfctrlGetConfInfo implements ConfctrlCmdBase {
    
    public int cmd = 0x70027;
    public String description = "tup_confctrl_get_conf_info";
    public Param param = new Param();
    
    public static class Param {
        public ConfctrlSGetConfInfo get_conf_info;
    }
 
    public ConfctrlGetConfInfo(ConfctrlSGetConfInfo info) {
        param.get_conf_info = info;
    }
    
}
