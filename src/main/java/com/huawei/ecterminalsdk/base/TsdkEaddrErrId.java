/*
 * Lists error codes as consecutive integers starting at 0x6000000, bounded by one constant just
 * below them and one just above. enumOf maps a raw code back to its constant by linear search, and
 * toString gives the code in decimal.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkEaddrErrId {
    /**
     * TSDK_E_EADDR_ERR_BEGIN is 0x05ffffff, exactly one below TSDK_E_EADDR_ERR_UNKNOWN. This
     * places every listed error strictly between BEGIN and BUTT (0x6000016).
     */
    TSDK_E_EADDR_ERR_BEGIN(0x05ffffff), TSDK_E_EADDR_ERR_UNKNOWN(0x6000000), //未知错误
    TSDK_E_EADDR_ERR_GENERAL_ERROR(0x6000001),//通用错误
    TSDK_E_EADDR_ERR_PARAM_ERROR(0x6000002), //参数错误
    TSDK_E_EADDR_ERR_MALLOC_FAILED(0x6000003), //内存分配失败
    TSDK_E_EADDR_ERR_SYSTEM_ERROR(0x6000004), //系统错误
    TSDK_E_EADDR_ERR_LOAD_LIBRARY_FAILED(0x6000005), //加载库失败
    TSDK_E_EADDR_ERR_SDK_UNINITIALIZED(0x6000006), //SDK未初始化
    TSDK_E_EADDR_ERR_SDK_INIT_REPEAT(0x6000007), //SDK重复初始化
    TSDK_E_EADDR_ERR_GETAPP_FAILED(0x6000008), //获取app信息失败
    TSDK_E_EADDR_ERR_MSG_FAILED(0x6000009),    //报文构造失败
    TSDK_E_EADDR_ERR_SEARCH_ATTR_NULL(0x600000A), //检索属性为空
    TSDK_E_EADDR_ERR_ATTR_LEN_ERR(0x600000B),     //属性长度错误
    TSDK_E_EADDR_ERR_STR_LONGER(0x600000C),     //字符串过长
    TSDK_E_EADDR_ERR_XML_FAILED(0x600000D),     //XML操作失败
    TSDK_E_EADDR_ERR_GZIP_FAILED(0x600000E),     //压缩或解压失败
    TSDK_E_EADDR_ERR_CONNECT_FAILED(0x600000F),     //连接失败
    TSDK_E_EADDR_ERR_TIMEOUT(0x6000010),     //超时
    TSDK_E_EADDR_ERR_TOKEN_ERR(0x6000011),     //TOKEN错误
    TSDK_E_EADDR_ERR_UNAVAILABLE_SEQ_NO(0x6000012),     //SeqNo不可用
    TSDK_E_EADDR_ERR_SEARCH_FAILED(0x6000013),     //搜索失败
    TSDK_E_EADDR_ERR_NORESULT(0x6000014),     //没有结果
    TSDK_E_EADDR_ERR_AUTH_FAILED(0x6000015),     //权限验证失败
    TSDK_E_EADDR_ERR_BUTT(0x6000016);

    public int index;

    private TsdkEaddrErrId(int mIndex) {
        this.index = mIndex;
    }

    /**
     * enumOf(0x600000F) returns TSDK_E_EADDR_ERR_CONNECT_FAILED, and a code outside the list, such
     * as 0x6000017, returns null.
     */
    public static TsdkEaddrErrId enumOf(int num) {
        for (TsdkEaddrErrId mType : TsdkEaddrErrId.values()) {
            if (mType.getIndex() == num) {
                return mType;
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }

    /**
     * The code is printed in decimal, not hex, so TSDK_E_EADDR_ERR_UNKNOWN prints as "100663296".
     */
    @Override
    public String toString() {
        return String.valueOf(this.index);
    }
}
