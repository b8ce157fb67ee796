/*
 * Combines a ConfctrlLogOneConfig and a ConfctrlInitParam in param under a fixed command code and
 * label; both references are stored unchanged, so either is null if passed as null.
 */
package com.huawei.tup.confctrl;

public class ConfctrlInit implements ConfctrlCmdBase {
    
    public int cmd = 0x70001;
    public String description = "tup_confctrl_init";
    public Param param = new Param();
    
    public static class Param {
        public ConfctrlLogOneConfig log;
        public ConfctrlInitParam init_param;
    }
    
    public ConfctrlInit(ConfctrlLogOneConfig log, ConfctrlInitParam initParam) {
        this.param.log = log;
        this.param.init_param = initParam;
    }

}
