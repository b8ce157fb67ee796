/*
 * Builds the set-tempuser-flag command, storing one int is_tempuser in Param as given; no check
 * limits it to particular values.
 */
package com.huawei.tup.confctrl;

public class ConfctrlSetTempuserFlag implements ConfctrlCmdBase {
    public int cmd = 458820;
    public String description = "tup_confctrl_set_tempuser_flag";
    public ConfctrlSetTempuserFlag.Param param = new ConfctrlSetTempuserFlag.Param();

    public static class Param {
        public int is_tempuser;

        public Param() {
        }
    }

    public ConfctrlSetTempuserFlag(int is_tempuser) {
        this.param.is_tempuser = is_tempuser;
    }
}
