/*
 * Picture payload for an annotation. It holds the format as a TsdkPictureFormat index, width,
 * picHigh, a display area, an offset, an isLocal flag with a localIndex, and data with a separate
 * dataLen.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAnnotationCustomerData {
    public Void data;
    public long dataLen;
    public TsdkRectangular displayArea;
    public int isLocal;
    public long localIndex;
    public TsdkPoint offset;
    public int picFormat;
    public int picHigh;
    public int picWidth;

    public TsdkAnnotationCustomerData() {
    }

    /**
     * The parameter order differs from the field order: the int parameters run picWidth, isLocal,
     * picHigh. Because all three are ints, a mix-up still compiles; arguments 640, 1, 480 give
     * width 640, isLocal 1 and picHigh 480. picFormat calls getIndex, so tsdkPictureFormat must be
     * non-null. displayArea and offset are stored by reference.
     */
    public TsdkAnnotationCustomerData(TsdkPictureFormat tsdkPictureFormat, long localIndex, TsdkRectangular tsdkRectangular, int picWidth, int isLocal, int picHigh, long dataLen, TsdkPoint tsdkPoint, Void data) {
        this.picFormat = tsdkPictureFormat.getIndex();
        this.localIndex = localIndex;
        this.displayArea = tsdkRectangular;
        this.picWidth = picWidth;
        this.isLocal = isLocal;
        this.picHigh = picHigh;
        this.dataLen = dataLen;
        this.offset = tsdkPoint;
        this.data = data;
    }

    public Void getData() {
        return this.data;
    }

    public long getDataLen() {
        return this.dataLen;
    }

    public TsdkRectangular getDisplayArea() {
        return this.displayArea;
    }

    public int getIsLocal() {
        return this.isLocal;
    }

    public long getLocalIndex() {
        return this.localIndex;
    }

    public TsdkPoint getOffset() {
        return this.offset;
    }

    /**
     * Returns the int index, while setPicFormat takes the enum.
     */
    public int getPicFormat() {
        return this.picFormat;
    }

    public int getPicHigh() {
        return this.picHigh;
    }

    public int getPicWidth() {
        return this.picWidth;
    }

    public void setData(Void data) {
        this.data = data;
    }

    /**
     * dataLen is stored independently and never derived from data.
     */
    public void setDataLen(long dataLen) {
        this.dataLen = dataLen;
    }

    public void setDisplayArea(TsdkRectangular tsdkRectangular) {
        this.displayArea = tsdkRectangular;
    }

    public void setIsLocal(int isLocal) {
        this.isLocal = isLocal;
    }

    public void setLocalIndex(long localIndex) {
        this.localIndex = localIndex;
    }

    public void setOffset(TsdkPoint tsdkPoint) {
        this.offset = tsdkPoint;
    }

    /**
     * getIndex is called on the argument, so a null format throws NullPointerException.
     */
    public void setPicFormat(TsdkPictureFormat tsdkPictureFormat) {
        this.picFormat = tsdkPictureFormat.getIndex();
    }

    public void setPicHigh(int picHigh) {
        this.picHigh = picHigh;
    }

    public void setPicWidth(int picWidth) {
        this.picWidth = picWidth;
    }
}
