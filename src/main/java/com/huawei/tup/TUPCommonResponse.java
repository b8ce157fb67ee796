/*
 * Plain response header whose getResult returns the public result field unchanged.
 */
package com.huawei.tup;

/**
 * 功能描述: 通用响应消息头
 */
public class TUPCommonResponse {

    /**
     * 请求响应的结果，0：操作成功，非0：错误码
     */
    public int result;

    public int getResult() {
        return this.result;
    }

}
