/*
 * Brush styles, each carrying an int code used in TsdkAnnotationBrushInfo. enumOf maps a code back
 * to its constant, and toString prints the code.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkAnnotationBrushStyle {
    TSDK_E_ANNOTATION_BRUSH_NULL(0),
    TSDK_E_ANNOTATION_BRUSH_SOLID(1),
    TSDK_E_ANNOTATION_BRUSH_GRADIENT(2),
    TSDK_E_ANNOTATION_BRUSH_HATCH(3),
    TSDK_E_ANNOTATION_BRUSH_PATTERN(4),
    TSDK_E_ANNOTATION_BRUSH_BUTT(5);
    
    public int index;

    private TsdkAnnotationBrushStyle(int index) {
        this.index = index;
    }

    /**
     * Does a linear search over values() and returns null for any index outside 0 to 5, so
     * enumOf(6) is null and callers must check the result.
     */
    public static TsdkAnnotationBrushStyle enumOf(int index) {
        for (TsdkAnnotationBrushStyle tsdkAnnotationBrushStyle : values()) {
            if (tsdkAnnotationBrushStyle.index == index) {
                return tsdkAnnotationBrushStyle;
            }
        }
        return null;
    }

    public int getIndex() {
        return this.index;
    }

    /**
     * Prints the number rather than the name, so SOLID shows as 1.
     */
    @Override
    public String toString() {
        return String.valueOf(this.index);
    }
}
