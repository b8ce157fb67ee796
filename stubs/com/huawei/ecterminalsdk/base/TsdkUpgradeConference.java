/*
 * Stand-in for the vendor SDK's missing command TsdkUpgradeConference (upgrade a conference, e.g.
 * to one with data). The number is ours, taken from a gap in the present numbering; the engine
 * stand-in keys on the description.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkUpgradeConference implements TsdkCmdBase {
    public int cmd = 68545;
    public String description = "tsdk_upgrade_conference";

    public Param param = new Param();

    static public class Param {
        public long confHandle;
        public TsdkConfUpgradeParam upgradeParam;
    }

    public TsdkUpgradeConference(long confHandle, TsdkConfUpgradeParam upgradeParam) {
        this.param.confHandle = confHandle;
        this.param.upgradeParam = upgradeParam;
    }
}
