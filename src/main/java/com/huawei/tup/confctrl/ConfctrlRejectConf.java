/*
 * Request to reject a conference, carrying only the conference handle in param beside the fixed
 * cmd and description fields.
 */
package com.huawei.tup.confctrl;

public class ConfctrlRejectConf implements ConfctrlCmdBase {
    public static class Param {
        public int conf_handle;
    }

    public int cmd = 458758;
    public String description = "tup_confctrl_reject_conf";
    public Param param = new Param();

    public ConfctrlRejectConf(int confHandle) {
        param.conf_handle = confHandle;
    }
}
