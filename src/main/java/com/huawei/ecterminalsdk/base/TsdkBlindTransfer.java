/*
 * Packages a blind-transfer command: a fixed command number and description, plus a Param holding
 * the call id and the number to transfer to.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkBlindTransfer implements TsdkCmdBase {

    public int cmd = 67566;
    public String description = "tsdk_blind_transfer";
    public Param param = new Param();

    /**
     * Fills only param; cmd and description keep their fixed initial values.
     */
    public TsdkBlindTransfer(long callId, String transtoNumber) {
        param.callId = callId;
        param.transtoNumber = transtoNumber;
    }

    public static class Param {
        public long callId;
        public String transtoNumber;

    }
}
