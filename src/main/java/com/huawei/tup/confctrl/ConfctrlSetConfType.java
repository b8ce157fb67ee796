/*
 * Builds the command that sets the conference environment type, converting the ConfctrlConfEnvType
 * to its int index in Param.conf_type. A null type throws NullPointerException.
 */
package com.huawei.tup.confctrl;

public class ConfctrlSetConfType implements ConfctrlCmdBase {
    public int cmd = 458775;
    public String description = "tup_confctrl_set_conf_env_type";
    public ConfctrlSetConfType.Param param = new ConfctrlSetConfType.Param();

    public ConfctrlSetConfType(ConfctrlConfEnvType conf_type) {
        this.param.conf_type = conf_type.getIndex();
    }

    public static class Param {
        public int conf_type;

        public Param() {
        }
    }
}
