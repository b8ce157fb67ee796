/*
 * Maps click-to-dial error codes to constants and back, with toString giving the numeric code
 * rather than the name.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkCtdErrId {
    /**
     * BEGIN sits one below UNKNOWN and each following constant is one higher, up to BUTT; enumOf
     * only matches these exact values.
     */
    TSDK_E_CTD_ERR_BEGIN(83886079),
    TSDK_E_CTD_ERR_UNKNOWN(83886080),
    TSDK_E_CTD_ERR_GENERAL_ERROR(83886081),
    TSDK_E_CTD_ERR_PARAM_ERROR(83886082),
    TSDK_E_CTD_ERR_MALLOC_FAILED(83886083),
    TSDK_E_CTD_ERR_SYSTEM_ERROR(83886084),
    TSDK_E_CTD_ERR_LOAD_LIBRARY_FAILED(83886085),
    TSDK_E_CTD_ERR_SDK_UNINITIALIZED(83886086),
    TSDK_E_CTD_ERR_SDK_INIT_REPEAT(83886087),
    TSDK_E_CTD_ERR_TIMEOUT(83886088),
    TSDK_E_CTD_ERR_DNS_ERROR(83886089),
    TSDK_E_CTD_ERR_REQUEST_FAILED(83886090),
    TSDK_E_CTD_ERR_AUTH_FAILED(83886091),
    TSDK_E_CTD_ERR_SERVICE_ERROR(83886092),
    TSDK_E_CTD_ERR_ACCOUNT_LOCKED(83886093),
    TSDK_E_CTD_ERR_BUTT(83886094);
    
    public int index;

    private TsdkCtdErrId(int index) {
        this.index = index;
    }

    /**
     * Linear search over values(); a code outside the listed set, such as zero for success,
     * returns null rather than a constant.
     */
    public static TsdkCtdErrId enumOf(int index) {
        for (TsdkCtdErrId err : values()) {
            if (err.index == index) {
                return err;
            }
        }
        return null;
    }

    public int getIndex() {
        return this.index;
    }

    /**
     * Prints the integer code, so logs show the number and not TSDK_E_CTD_ERR_TIMEOUT and the
     * like.
     */
    public String toString() {
        return String.valueOf(this.index);
    }
}
