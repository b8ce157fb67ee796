/*
 * Wraps a ConfctrlServerPara (port and address) in the set-server-params command.
 */
package com.huawei.tup.confctrl;

/**
 * @description tup_confctrl_set_server_params接口生成可识别的接口
 */
public class ConfctrlSetServerParams implements ConfctrlCmdBase {
    public int cmd = 458774;
    public String description = "tup_confctrl_set_server_params";
    public ConfctrlSetServerParams.Param param = new ConfctrlSetServerParams.Param();

    public ConfctrlSetServerParams(ConfctrlServerPara server_para) {
        // Stores the caller's object by reference, so changing its port or address afterwards
        // changes this command's parameters too.
        this.param.server_para = server_para;
    }

    public static class Param {
        public ConfctrlServerPara server_para;

        public Param() {
        }
    }
}
