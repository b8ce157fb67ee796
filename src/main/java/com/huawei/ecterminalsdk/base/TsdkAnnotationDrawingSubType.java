/*
 * Drawing kinds for annotations, numbered 1 to 15 with BUTT last. enumOf maps a number back to its
 * constant, and toString prints the number.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkAnnotationDrawingSubType {
    TSDK_E_ANNOTATION_DRAWING_FREEHAND(1),
    TSDK_E_ANNOTATION_DRAWING_HILIGHT(2),
    TSDK_E_ANNOTATION_DRAWING_RECTANGLE(3),
    TSDK_E_ANNOTATION_DRAWING_FILLRECTANGLE(4),
    TSDK_E_ANNOTATION_DRAWING_ROUNDRECTANGLE(5),
    TSDK_E_ANNOTATION_DRAWING_FILLROUNDRECTANGLE(6),
    TSDK_E_ANNOTATION_DRAWING_ELLIPSE(7),
    TSDK_E_ANNOTATION_DRAWING_FILLELLIPSE(8),
    TSDK_E_ANNOTATION_DRAWING_LINE(9),
    TSDK_E_ANNOTATION_DRAWING_LINEARROW(10),
    TSDK_E_ANNOTATION_DRAWING_LINEDOUBLEARROW(11),
    TSDK_E_ANNOTATION_DRAWING_WBPEN(12),
    TSDK_E_ANNOTATION_DRAWING_WBERASE(13),
    TSDK_E_ANNOTATION_DRAWING_PAGEFRAME(14),
    TSDK_E_ANNOTATION_DRAWING_BUTT(15);
    
    /**
     * This index is the value used by enumOf and toString, not ordinal(). FREEHAND has ordinal 0
     * but index 1.
     */
    public int index;

    private TsdkAnnotationDrawingSubType(int index) {
        this.index = index;
    }

    /**
     * Scans values() in order and returns null for any index without a constant. Because numbering
     * starts at 1, enumOf(9) is LINE but enumOf(0) is null.
     */
    public static TsdkAnnotationDrawingSubType enumOf(int index) {
        for (TsdkAnnotationDrawingSubType tsdkAnnotationDrawingSubType : values()) {
            if (tsdkAnnotationDrawingSubType.index == index) {
                return tsdkAnnotationDrawingSubType;
            }
        }
        return null;
    }

    public int getIndex() {
        return this.index;
    }

    @Override
    public String toString() {
        return String.valueOf(this.index);
    }
}
