/*
 * Wraps a mutable string and converts byte arrays to text.
 */
package com.company;

public class KmcStringParam {
    public String str;

    /**
     * Appends each byte's signed decimal value with no separator, so {1, -2, 30} gives "1-230".
     * Null or empty input yields "".
     */
    public String getKeyPlain(byte[] keyPlain) {
        StringBuffer sb=new StringBuffer();
        if (keyPlain != null) {
            for(int i = 0; i < keyPlain.length; i++) {
                sb.append(keyPlain[i]);
            }
        }
        return sb.toString();
    }

    public String getString() {
        return str;
    }

    public void setString(String string) {
        str = string;
    }
}
