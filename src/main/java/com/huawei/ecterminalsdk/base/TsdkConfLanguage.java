/*
 * Names the two conference languages by int code, 0 for Chinese and 1 for English. enumOf maps a
 * code back to its constant, returning null for anything else such as 2, and toString prints the
 * code.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 会议语言。
 */
public enum TsdkConfLanguage {
    TSDK_E_CONF_LANGUAGE_ZH_CN(0), /* 中文 */
    TSDK_E_CONF_LANGUAGE_EN_US(1); /* 英文 */

    public int index;

    TsdkConfLanguage(int index) {
        this.index = index;
    }

    public static TsdkConfLanguage enumOf(int value) {
        for (TsdkConfLanguage tsdkConfLanguage : values()) {
            if (tsdkConfLanguage.getIndex() == value) {
                return tsdkConfLanguage;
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
}
