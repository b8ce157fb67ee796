/*
 * Command object that deletes annotations in conference confHandle. Which annotations are removed
 * is described by the TsdkAnnotationDeleteInfo, which is stored by reference in param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAnnotationDeleteAnnotation implements TsdkCmdBase {
    public int cmd = 68607;
    public String description = "tsdk_annotation_delete_annotation";
    public Param param = new Param();

    public static class Param {
        public long confHandle;
        public TsdkAnnotationDeleteInfo deleteInfo;
    }

    public TsdkAnnotationDeleteAnnotation(long confHandle, TsdkAnnotationDeleteInfo tsdkAnnotationDeleteInfo) {
        Param param = this.param;
        param.confHandle = confHandle;
        param.deleteInfo = tsdkAnnotationDeleteInfo;
    }
}
