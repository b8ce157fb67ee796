/*
 * Describes one annotation: its bounds rectangle, creator number, flag, sub type, and main type
 * kept as a TsdkAnnotationMainType index. It is the payload of TsdkAnnotationGetAnnotationInfo
 * responses.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAnnotationBaseInfo {
    public TsdkRectangular bounds;
    public String creatorNumber;
    public long flag;
    public int mainType;
    public long subType;

    public TsdkAnnotationBaseInfo() {
    }

    /**
     * mainType is taken from getIndex, so tsdkAnnotationMainType must be non-null. bounds is
     * stored by reference.
     */
    public TsdkAnnotationBaseInfo(long subType, long flag, TsdkRectangular tsdkRectangular, String creatorNumber, TsdkAnnotationMainType tsdkAnnotationMainType) {
        this.subType = subType;
        this.flag = flag;
        this.bounds = tsdkRectangular;
        this.creatorNumber = creatorNumber;
        this.mainType = tsdkAnnotationMainType.getIndex();
    }

    public TsdkRectangular getBounds() {
        return this.bounds;
    }

    public String getCreatorNumber() {
        return this.creatorNumber;
    }

    public long getFlag() {
        return this.flag;
    }

    /**
     * Returns the raw int index, while setMainType takes the enum.
     */
    public int getMainType() {
        return this.mainType;
    }

    public long getSubType() {
        return this.subType;
    }

    public void setBounds(TsdkRectangular tsdkRectangular) {
        this.bounds = tsdkRectangular;
    }

    public void setCreatorNumber(String creatorNumber) {
        this.creatorNumber = creatorNumber;
    }

    public void setFlag(long flag) {
        this.flag = flag;
    }

    public void setMainType(TsdkAnnotationMainType tsdkAnnotationMainType) {
        this.mainType = tsdkAnnotationMainType.getIndex();
    }

    public void setSubType(long subType) {
        this.subType = subType;
    }
}
