/*
 * Stand-in for the vendor SDK's missing models.common.util.StringUtil, with the one member the SDK
 * Java calls (TsdkDataConference reads <component> and <status> out of a component status XML).
 */
package com.huawei.ecterminalsdk.models.common.util;

public final class StringUtil {

    private StringUtil() {
    }

    /**
     * The int between the first beginTag and the endTag after it, or defaultValue when either tag
     * is missing or the text between them is not a number.
     */
    public static int findIntElement(String src, String beginTag, String endTag, int defaultValue) {
        if (src == null || beginTag == null || endTag == null) {
            return defaultValue;
        }
        int begin = src.indexOf(beginTag);
        if (begin < 0) {
            return defaultValue;
        }
        begin += beginTag.length();
        int end = src.indexOf(endTag, begin);
        if (end < 0) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(src.substring(begin, end).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
