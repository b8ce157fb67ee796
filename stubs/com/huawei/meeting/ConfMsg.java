/*
 * Stand-in for the vendor data-conference library's missing ConfMsg: one message of the data
 * conference (its type, e.g. 1001 join result, and two values whose meaning depends on the type).
 */
package com.huawei.meeting;

public class ConfMsg {
    public int msgType;
    public int nValue1;
    public long nValue2;

    public ConfMsg(int msgType, int nValue1, long nValue2) {
        this.msgType = msgType;
        this.nValue1 = nValue1;
        this.nValue2 = nValue2;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getnValue1() {
        return nValue1;
    }

    public long getnValue2() {
        return nValue2;
    }

    @Override
    public String toString() {
        return "ConfMsg{msgType=" + msgType + ", nValue1=" + nValue1 + ", nValue2=" + nValue2 + "}";
    }
}
