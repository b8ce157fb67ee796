/*
 * Request for muting or unmuting the whole conference, carrying only conf_handle and to_mute in
 * param alongside cmd and description.
 */
package com.huawei.tup.confctrl;

public class ConfctrlMuteConf implements ConfctrlCmdBase {

    public static class Param {
        public int conf_handle;
        public int to_mute;
    }

    public int cmd = 458761;
    public String description = "tup_confctrl_mute_conf";
    public Param param = new Param();

    public ConfctrlMuteConf(int confHandle, int toMute) {
        param.conf_handle = confHandle;
        param.to_mute = toMute;
    }
}
