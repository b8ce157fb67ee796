/*
 * Stand-in for the vendor SDK's missing TsdkDisplayLocalInfo: the local display name of
 * tsdk_set_config_param, which the engine shows to the other attendees.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDisplayLocalInfo {
    public String displayName;

    public TsdkDisplayLocalInfo() {
    }

    public TsdkDisplayLocalInfo(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
