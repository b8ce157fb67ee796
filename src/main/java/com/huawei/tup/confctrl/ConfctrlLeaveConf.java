/*
 * Request for the leave-conference command, serialized as cmd, description and a param object
 * holding only conf_handle.
 */
package com.huawei.tup.confctrl;

public class ConfctrlLeaveConf implements ConfctrlCmdBase {
    public static class Param {
        public int conf_handle;
    }

    public int cmd = 458759;
    public String description = "tup_confctrl_leave_conf";
    public Param param = new Param();

    public ConfctrlLeaveConf(int confHandle) {
        param.conf_handle = confHandle;
    }
}
