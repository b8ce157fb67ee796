/*
 * Maps the login firewall modes to codes 0, 1 and 2, and enumOf turns a code back into its
 * constant.
 */
package com.huawei.ecterminalsdk.base;

/* 登录防火墙模式 */
public enum TsdkFirewallMode {

    TSDK_E_FIREWALL_MODE_ONLY_HTTP(0),
    TSDK_E_FIREWALL_MODE_HTTP_AND_SVN(1),
    TSDK_E_FIREWALL_MODE_NULL(2);

    public int index;

    private TsdkFirewallMode(int mIndex) {
        this.index = mIndex;
    }

    /**
     * enumOf(1) returns TSDK_E_FIREWALL_MODE_HTTP_AND_SVN, and any code outside 0 to 2 returns
     * null.
     */
    public static TsdkFirewallMode enumOf(int num) {
        for (TsdkFirewallMode mType : TsdkFirewallMode.values()) {
            if (mType.getIndex() == num) {
                return mType;
            }
        }

        return null;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        return String.valueOf(this.index);
    }
}
