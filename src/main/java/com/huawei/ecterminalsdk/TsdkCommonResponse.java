/*
 * Holds a result code, read directly or through getResult.
 */
package com.huawei.ecterminalsdk;

public class TsdkCommonResponse {
    public int result;

    public int getResult() {
        return this.result;
    }
}
