/*
 * Stand-in for the vendor SDK's missing TsdkConfUpgradeParam: the tsdk_upgrade_conference parameter
 * (TsdkConference.upgradeConference builds it from a conference id).
 */
package com.huawei.ecterminalsdk.base;

public class TsdkConfUpgradeParam {
    public String confId;

    public TsdkConfUpgradeParam(String confId) {
        this.confId = confId;
    }

    public String getConfId() {
        return confId;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }
}
