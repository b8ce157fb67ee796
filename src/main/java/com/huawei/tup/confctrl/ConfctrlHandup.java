/*
 * Carries an attendee string, a conference handle and a to_handup int in param under a fixed
 * command code and label; the constructor fills all three as passed, with no checks.
 */
package com.huawei.tup.confctrl;

public class ConfctrlHandup implements ConfctrlCmdBase {
    
    public int cmd = 0x70011;
    public String description = "tup_confctrl_handup";
    public Param param = new Param();
        
    public static class Param {
       public String attendee;
       public int conf_handle;
       public int to_handup;
    }
    
    public ConfctrlHandup(String attendee, int conf_handle, int to_handup) {
        this.param.attendee = attendee;
        this.param.conf_handle = conf_handle;
        this.param.to_handup = to_handup;
    }
}
