/*
 * Lists the security tunnel modes, each tied to an int index from 0 to 3, with lookup from an
 * index back to its constant.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 安全通道模式	
 */
public enum TsdkSecurityTunnelMode {

	TSDK_E_SECURITY_TUNNEL_MODE_DEFAULT			(0),
	TSDK_E_SECURITY_TUNNEL_MODE_DISABLE			(1),
	TSDK_E_SECURITY_TUNNEL_MODE_FORCE			(2),
	TSDK_E_SECURITY_TUNNEL_MODE_BUTT            (3);

	private TsdkSecurityTunnelMode(int index) {
        this.index = index;
    }

    /**
     * Scans values() in order and returns the matching constant; an index such as 7 matches none
     * and yields null.
     */
    public static TsdkSecurityTunnelMode enumOf(int index) {
        for (TsdkSecurityTunnelMode value : TsdkSecurityTunnelMode.values()) {
            if (value.index == index) {
                return value;
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        // Prints the index, so TSDK_E_SECURITY_TUNNEL_MODE_FORCE becomes "2".
        return String.valueOf(index);
    }

    public int index;
}
