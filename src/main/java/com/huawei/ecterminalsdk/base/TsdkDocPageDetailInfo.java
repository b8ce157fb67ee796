/*
 * Describes the displayed state of one shared-document page: the page it refers to through a
 * TsdkDocPageBaseInfo, size, origin, zoom, rotation and two int flags. Enum inputs are flattened
 * to their integer index on the way in, so getters hand back raw ints.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDocPageDetailInfo {

    /**
     * Held by reference; changing the TsdkDocPageBaseInfo afterwards also changes what this object
     * reports.
     */
    public TsdkDocPageBaseInfo docPageInfo;

    public int height;

    /**
     * isCopied and isEPenDrawn are plain ints; this class attaches no meaning to particular values
     * and does not convert them to booleans.
     */
    public int isCopied;

    public int isEPenDrawn;

    public int orgX;

    public int orgY;

    /**
     * Holds TsdkDocShareRotateFileType.getIndex(), not the enum itself.
     */
    public int rotateType;

    public int width;

    /**
     * A float kept as given, with no range check on negative or zero values.
     */
    public float zoomPercent;

    public TsdkDocPageDetailInfo() {
    }

    /**
     * Nine positional arguments, several of them adjacent ints (height, width, orgX, orgY), so
     * swapped values compile; a null rotateType throws NullPointerException at getIndex().
     */
    public TsdkDocPageDetailInfo(int isEPenDrawn, int isCopied, float zoomPercent, TsdkDocPageBaseInfo docPageInfo, int height, int width, int orgX, int orgY, TsdkDocShareRotateFileType rotateType) {
        this.isEPenDrawn = isEPenDrawn;
        this.isCopied = isCopied;
        this.zoomPercent = zoomPercent;
        this.docPageInfo = docPageInfo;
        this.height = height;
        this.width = width;
        this.orgX = orgX;
        this.orgY = orgY;
        this.rotateType = rotateType.getIndex();
    }

    public TsdkDocPageBaseInfo getDocPageInfo() {
        return this.docPageInfo;
    }

    public int getHeight() {
        return this.height;
    }

    public int getIsCopied() {
        return this.isCopied;
    }

    public int getIsEPenDrawn() {
        return this.isEPenDrawn;
    }

    public int getOrgX() {
        return this.orgX;
    }

    public int getOrgY() {
        return this.orgY;
    }

    /**
     * Returns the stored integer index; no enum lookup is done here.
     */
    public int getRotateType() {
        return this.rotateType;
    }

    public int getWidth() {
        return this.width;
    }

    public float getZoomPercent() {
        return this.zoomPercent;
    }

    public void setDocPageInfo(TsdkDocPageBaseInfo docPageInfo) {
        this.docPageInfo = docPageInfo;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIsCopied(int isCopied) {
        this.isCopied = isCopied;
    }

    public void setIsEPenDrawn(int isEPenDrawn) {
        this.isEPenDrawn = isEPenDrawn;
    }

    public void setOrgX(int orgX) {
        this.orgX = orgX;
    }

    public void setOrgY(int orgY) {
        this.orgY = orgY;
    }

    /**
     * Stores the enum's index; null throws NullPointerException.
     */
    public void setRotateType(TsdkDocShareRotateFileType rotateType) {
        this.rotateType = rotateType.getIndex();
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setZoomPercent(float zoomPercent) {
        this.zoomPercent = zoomPercent;
    }
}
