/*
 * Static helpers that turn strings into ints or flags and cut pieces out of text. The number
 * parsers return a fallback value instead of throwing: -1 for parseInt and the one-argument
 * stringToInt, or the caller's value for the other overload. findIntElement finds the text between
 * two tags and passes it to stringToInt, so any failure there also yields the default.
 */
package com.huawei.opensdk.commonservice.util;

/**
 * 该类含有一些关于字符串的方法
 */
public final class StringUtil {

    // 失败
    public static boolean isFail(String rtn) {
        // True for null or for exactly "-1", "-2" or "-7"; any other string, including "", counts
        // as success.
        return (null == rtn || rtn.equals("-1") || rtn.equals("-2") || rtn
                .equals("-7"));
    }

    public static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            // Null input also ends here, because Integer.parseInt throws NumberFormatException for
            // null; a genuine "-1" gives the same result.
            return -1;
        }
    }

    /**
     * 判断字符串是否为"0"
     */
    public static boolean parseString(String mystr) {
        return (null != mystr) && "0".equals(mystr);
    }

    /**
     * 字符串截取
     */
    public static String remove(String names, int flag, char mychar) {
        String newName = "";

        if (names == null || "".equals(names)) {
            return newName;
        }
        newName = names;
        // 若指定位置为该字符，则截取其后的部分
        if (flag >= 0 && flag < names.length() && mychar == names.charAt(flag)) {
            // For example, remove("#abc", 0, '#') gives "abc"; a flag outside the string or a
            // different character leaves names unchanged.
            newName = names.substring(flag + 1);
        }
        return newName;
    }

    public static int stringToInt(String strInt) {
        return stringToInt(strInt, -1);
    }

    public static int stringToInt(String strInt, int init) {
        if (strInt == null) {
            return init;
        }
        int intValue = init;
        try {
            intValue = Integer.parseInt(strInt);
        } catch (NumberFormatException e) {
            intValue = init;
        }
        return intValue;
    }

    /**
     * The int between the first beginTag and the endTag after it, or defaultValue when either tag
     * is missing or the text between them is not a number.
     */
    public static int findIntElement(String src, String beginTag, String endTag, int defaultValue) {
        if (src == null) {
            return defaultValue;
        }
        int begin = src.indexOf(beginTag);
        // The search for endTag starts after beginTag, so an identical end tag is not matched at
        // the same place; for "<n> 42 </n>" begin is 0, end is 7 and " 42 " trims to 42.
        int end = begin < 0 ? -1 : src.indexOf(endTag, begin + beginTag.length());
        return end < 0 ? defaultValue : stringToInt(src.substring(begin + beginTag.length(), end).trim(), defaultValue);
    }
}
