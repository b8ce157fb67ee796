/*
 * Mutable holder for one int, exposed through a public field and accessors.
 */
package com.company;

public class KmcIntParam {

    public int param;

    public int getIntParam() {
        return param;
    }

    public void setIntParam(int param) {
        this.param = param;
    }
}
