/*
 * Builds the set-speaker-report command for one conference handle, with an int enable flag.
 */
package com.huawei.tup.confctrl;

/**
 * @description tup_confctrl_set_speaker_report接口生成可识别的接口
 */
public class ConfctrlSetSpeakerReport implements ConfctrlCmdBase{
    public int cmd = 458804;
    public String description = "tup_confctrl_set_speaker_report";
    public ConfctrlSetSpeakerReport.Param param = new ConfctrlSetSpeakerReport.Param();

    public static class Param {
        public int is_enable;
        public int conf_handle;

        public Param() {}
    }

    /**
     * is_enable comes before conf_handle and both are ints, so reversing them compiles and stores
     * each value in the other's field.
     */
    public ConfctrlSetSpeakerReport(int is_enable, int conf_handle) {
        this.param.is_enable = is_enable;
        this.param.conf_handle = conf_handle;
    }
}
