/*
 * Brush settings for an annotation: a color value and a style stored as a TsdkAnnotationBrushStyle
 * index, so SOLID is stored as 1.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAnnotationBrushInfo {
    public long color;
    public int style;

    public TsdkAnnotationBrushInfo() {
    }

    public TsdkAnnotationBrushInfo(long color, TsdkAnnotationBrushStyle tsdkAnnotationBrushStyle) {
        this.color = color;
        this.style = tsdkAnnotationBrushStyle.getIndex();
    }

    public long getColor() {
        return this.color;
    }

    public int getStyle() {
        return this.style;
    }

    public void setColor(long color) {
        this.color = color;
    }

    /**
     * getIndex is called on the argument, so a null style throws NullPointerException.
     */
    public void setStyle(TsdkAnnotationBrushStyle tsdkAnnotationBrushStyle) {
        this.style = tsdkAnnotationBrushStyle.getIndex();
    }
}
