/*
 * Wraps a single mediaXVersion string in a command object with a fixed cmd code and description.
 * The string is stored as given, null included, with no format check.
 */
package com.huawei.tup.confctrl;

/**
 * @description tup_confctrl_set_mediax_version接口生成可识别的接口
 */
public class ConfctrlSetMediaXVersion implements ConfctrlCmdBase {
    public int cmd = 458806;
    public String description = "tup_confctrl_set_mediax_version";
    public ConfctrlSetMediaXVersion.Param param = new ConfctrlSetMediaXVersion.Param();

    public static class Param {
        public String mediaXVersion;

        public Param() {
        }
    }

    public ConfctrlSetMediaXVersion(String mediaXVersion) {
        this.param.mediaXVersion = mediaXVersion;
    }
}
