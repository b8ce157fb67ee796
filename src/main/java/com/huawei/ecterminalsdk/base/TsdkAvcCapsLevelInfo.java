/*
 * Bundles an int flag with encode and decode levels taken from TsdkAvcCapsLevel. The constructor
 * and level setters store only getIndex() values, so getEncodeLevel and getDecodeLevel return
 * ints. TsdkAvcCapsLevel.enumOf turns these back into constants, for example 1 into
 * TSDK_E_AVC_CAPS_LEVEL_HD.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAvcCapsLevelInfo {
    /**
    *  1: force use hdacc for video caps level, 0: not force
     *  hdacc.
    */

    public int isForceUsedHdacc;
    public int encodeLevel;
    public int decodeLevel;

    public TsdkAvcCapsLevelInfo() {
    }

    /**
     * Both level arguments must be non-null, since getIndex() is called on each.
     */
    public TsdkAvcCapsLevelInfo(int isForceUsedHdacc, TsdkAvcCapsLevel encodeLevel, TsdkAvcCapsLevel decodeLevel) {
        this.isForceUsedHdacc = isForceUsedHdacc;
        this.encodeLevel = encodeLevel.getIndex();
        this.decodeLevel = decodeLevel.getIndex();
    }

    public int getIsForceUsedHdacc() {
        return isForceUsedHdacc;
    }

    public void setIsForceUsedHdacc(int isForceUsedHdacc) {
        this.isForceUsedHdacc = isForceUsedHdacc;
    }

    public int getEncodeLevel() {
        return encodeLevel;
    }

    public void setEncodeLevel(TsdkAvcCapsLevel encodeLevel) {
        this.encodeLevel = encodeLevel.getIndex();
    }

    public int getDecodeLevel() {
        return decodeLevel;
    }

    public void setDecodeLevel(TsdkAvcCapsLevel decodeLevel) {
        this.decodeLevel = decodeLevel.getIndex();
    }
}
