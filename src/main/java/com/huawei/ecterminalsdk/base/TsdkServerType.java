/*
 * Lists the server kinds, each mapped to an int index from 0 to 4, with enumOf for reverse lookup
 * and toString returning the index.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 服务器类型	
 */
public enum TsdkServerType {

	TSDK_E_SERVER_TYPE_PORTAL			(0),
	TSDK_E_SERVER_TYPE_MEDIAX			(1),
	TSDK_E_SERVER_TYEP_SMC				(2),
	TSDK_E_SERVER_TYPE_STG				(3),
	TSDK_E_SERVER_TYPE_BUTT             (4);

	private TsdkServerType(int index) {
        this.index = index;
    }

    /**
     * Linear scan over values(); any index outside 0 to 4 returns null.
     */
    public static TsdkServerType enumOf(int index) {
        for (TsdkServerType value : TsdkServerType.values()) {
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
        return String.valueOf(index);
    }

    public int index;
}
