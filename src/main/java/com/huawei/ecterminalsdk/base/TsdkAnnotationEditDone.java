/*
 * Command object that ends an annotation edit in a conference component, with isCancel as an int
 * flag. componentId is the index of a TsdkComponentId, which must be non-null.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAnnotationEditDone implements TsdkCmdBase {
    public int cmd = 68602;
    public String description = "tsdk_annotation_edit_done";
    public Param param = new Param();

    public static class Param {
        public int componentId;
        public long confHandle;
        public int isCancel;
    }

    public TsdkAnnotationEditDone(long confHandle, TsdkComponentId tsdkComponentId, int isCancel) {
        Param param = this.param;
        param.confHandle = confHandle;
        param.componentId = tsdkComponentId.getIndex();
        this.param.isCancel = isCancel;
    }
}
