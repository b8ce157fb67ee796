/*
 * Wraps a single TsdkPoint as drawing data for TsdkAnnotationCreateUpdate; the point is held by
 * reference.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAnnotationDrawingData {
    public TsdkPoint point;

    public TsdkAnnotationDrawingData() {
    }

    public TsdkAnnotationDrawingData(TsdkPoint tsdkPoint) {
        this.point = tsdkPoint;
    }

    public TsdkPoint getPoint() {
        return this.point;
    }

    public void setPoint(TsdkPoint tsdkPoint) {
        this.point = tsdkPoint;
    }
}
