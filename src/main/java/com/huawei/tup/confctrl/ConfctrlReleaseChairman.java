/*
 * Request to release the chairman role in a conference; the constructor stores the conference
 * handle and a number string in param, beside the fixed cmd and description.
 */
package com.huawei.tup.confctrl;

public class ConfctrlReleaseChairman implements ConfctrlCmdBase {
    public static class Param {
        public int conf_handle;
        public String number;
    }

    public int cmd = 458767;
    public String description = "tup_confctrl_release_chairman";
    public Param param = new Param();

    public ConfctrlReleaseChairman(int confHandle, String number) {
        param.conf_handle = confHandle;
        param.number = number;
    }
}
