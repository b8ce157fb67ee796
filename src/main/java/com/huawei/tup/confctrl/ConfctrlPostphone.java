/*
 * Request to postpone a conference: the constructor stores the conference handle and a time value
 * in param, beside the cmd and description fields set per instance.
 */
package com.huawei.tup.confctrl;

public class ConfctrlPostphone implements ConfctrlCmdBase {
    public static class Param {
        public int conf_handle;
        public int time;
    }

    public int cmd = 458765;
    public String description = "tup_confctrl_postpone_conf";
    public Param param = new Param();

    public ConfctrlPostphone(int confHandle, int time) {
        param.conf_handle = confHandle;
        param.time = time;
    }
}
