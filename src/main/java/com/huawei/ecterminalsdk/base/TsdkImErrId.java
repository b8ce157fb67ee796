/*
 * Pairs each IM error constant with a fixed int code; enumOf turns a raw code into its constant,
 * and getIndex or toString turn a constant back into that code.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkImErrId {

    /**
     * BEGIN sits one below UNKNOWN and BUTT one above DISCUSSION_GROUP_REACH_MAXIMUM, so the codes
     * between them run consecutively from 0x07000000 to 0x07000023.
     */
    TSDK_E_IM_ERR_BEGIN(0x06FFFFFF),

    TSDK_E_IM_ERR_UNKNOWN(0x07000000),
    
    TSDK_E_IM_ERR_GENERAL_ERROR(0x07000001),
    
    TSDK_E_IM_ERR_PARAM_ERROR(0x07000002),
    
    TSDK_E_IM_ERR_MALLOC_FAILED(0x07000003),
    
    TSDK_E_IM_ERR_SYSTEM_ERROR(0x07000004),
    
    TSDK_E_IM_ERR_LOAD_LIBRARY_FAILED(0x07000005),
    
    TSDK_E_IM_ERR_SDK_UNINITIALIZED(0x07000006),
    
    TSDK_E_IM_ERR_SDK_INIT_REPEAT(0x07000007),
    
    TSDK_E_IM_ERR_TIMEOUT(0x07000008),
    
    TSDK_E_IM_ERR_SERVER_NOT_ALLOW(0x07000009),
    
    TSDK_E_IM_ERR_INTERNAL_ERROR(0x0700000A),

    TSDK_E_IM_ERR_LOGIN_FAILED(0x0700000B),
    
    TSDK_E_IM_ERR_PASSWORD_ERROR(0x0700000C),
    
    TSDK_E_IM_ERR_ACCOUNT_NOT_EXIST(0x0700000D),

    TSDK_E_IM_ERR_ALREADY_LOGIN(0x0700000E),

    TSDK_E_IM_ERR_ACCOUNT_LOCKED(0x0700000F),
    
    TSDK_E_IM_ERR_NEED_NEW_VERSION(0x07000010),
    
    TSDK_E_IM_ERR_NOT_ACTIVE(0x07000011),
    
    TSDK_E_IM_ERR_ACCOUNT_SUSPEND(0x07000012),
    
    TSDK_E_IM_ERR_ACCOUNT_EXPIRE(0x07000013),

    TSDK_E_IM_ERR_DECRYPT_FAILED(0x07000014),
    
    TSDK_E_IM_ERR_CERT_DOWNLOAD_FAILED(0x07000015),
    
    TSDK_E_IM_ERR_CERT_VALIDATE_FAILED(0x07000016),
    
    TSDK_E_IM_ERR_DNS_ERROR(0x07000017),

    TSDK_E_IM_ERR_TICKET_EXPIRE(0x07000018),
	
    TSDK_E_IM_ERR_TICKET_NOT_EXIST(0x07000019),
	
    TSDK_E_IM_ERR_TICKET_SUSPEND(0x0700001A),
    
    TSDK_E_IM_ERR_TICKET_ERROR(0x0700001B),
    
    TSDK_E_IM_ERR_FLUID_EXCEED(0x0700001C),
    
    TSDK_E_IM_ERR_FLUID_ERROR(0x0700001D),
    
    TSDK_E_IM_ERR_REDIRECT_ERROR(0x0700001E),

    TSDK_E_IM_ERR_GROUP_NOT_EXIST(0x0700001F),

    TSDK_E_IM_ERR_FIX_GROUP_REACH_MAXIMUM(0x07000020),

    TSDK_E_IM_ERR_GROUP_MEMBER_REACH_MAXIMUM(0x07000021),
    
    TSDK_E_IM_ERR_DB_ERROR(0x07000022),

    TSDK_E_IM_ERR_DISCUSSION_GROUP_REACH_MAXIMUM(0x07000023),

    TSDK_E_IM_ERR_BUTT(0x07000024);
    
    /**
     * Holds the code, which is not the same as ordinal(): UNKNOWN has ordinal 1 but index
     * 0x07000000.
     */
    public int index;
    
    TsdkImErrId(int index) {
            this.index = index;
    }
    
    /**
     * Scans values() in order and returns the first constant whose index matches, or null when
     * none does. For example, enumOf(0x07000002) yields TSDK_E_IM_ERR_PARAM_ERROR, while enumOf(0)
     * yields null, so callers must check for null.
     */
    public static TsdkImErrId enumOf(int index) {
        for (TsdkImErrId ret : TsdkImErrId.values()) {
            if (ret.index == index) {
                return ret;
            }
        }
        
        return null;
    }
    
    public int getIndex() {
        return this.index;
    }
    
    @Override
    public String toString() {
        return String.valueOf(this.index);
    }
}
