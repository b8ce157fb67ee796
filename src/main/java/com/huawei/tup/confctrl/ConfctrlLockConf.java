/*
 * Request for the conference lock command. The constructor copies to_lock and conf_handle into
 * param, and Gson writes cmd, description and param as JSON keys.
 */
package com.huawei.tup.confctrl;

public class ConfctrlLockConf implements ConfctrlCmdBase {
    public static class Param {
        public int conf_handle;
        public int to_lock;
    }

    public int cmd = 458768;
    public String description = "tup_confctrl_lockconf";
    public Param param = new Param();

    public ConfctrlLockConf(int toLock, int confHandle) {
        param.to_lock = toLock;
        param.conf_handle = confHandle;
    }
}
