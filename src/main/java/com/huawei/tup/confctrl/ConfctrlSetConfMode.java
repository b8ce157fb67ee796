/*
 * Builds the set-conference-mode command for one conference handle, storing the ConfctrlConfMode
 * as its int index in Param.mode.
 */
package com.huawei.tup.confctrl;

public class ConfctrlSetConfMode implements ConfctrlCmdBase {
    public int cmd = 458773;
    public String description = "tup_confctrl_set_conf_mode";
    public ConfctrlSetConfMode.Param param = new ConfctrlSetConfMode.Param();

    public ConfctrlSetConfMode(int conf_handle, ConfctrlConfMode conf_mode) {
        this.param.conf_handle = conf_handle;
        // A null conf_mode throws NullPointerException after conf_handle has already been set.
        this.param.mode = conf_mode.getIndex();
    }

    public static class Param {
        public int conf_handle;
        public int mode;

        public Param() {
        }
    }
}
