/*
 * Command object that sends the current point during an annotation edit. currentPoint is stored by
 * reference, and componentId is the index of a TsdkComponentId, which must be non-null.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAnnotationEditUpdate implements TsdkCmdBase {
    public int cmd = 68601;
    public String description = "tsdk_annotation_edit_update";
    public Param param = new Param();

    public static class Param {
        public int componentId;
        public long confHandle;
        public TsdkPoint currentPoint;
    }

    public TsdkAnnotationEditUpdate(long confHandle, TsdkComponentId tsdkComponentId, TsdkPoint tsdkPoint) {
        Param param = this.param;
        param.confHandle = confHandle;
        param.componentId = tsdkComponentId.getIndex();
        this.param.currentPoint = tsdkPoint;
    }
}
