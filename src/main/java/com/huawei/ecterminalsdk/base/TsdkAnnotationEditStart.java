/*
 * Command object that starts editing annotations from startPoint on a page. It carries a hit-test
 * code, a reference annotation id, a count and the component, with each enum argument reduced to
 * its int index.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAnnotationEditStart implements TsdkCmdBase {
    public int cmd = 68600;
    public String description = "tsdk_annotation_edit_start";
    public Param param = new Param();

    public static class Param {
        /**
         * Despite its name, this is a single long, unlike the List<Long> in
         * TsdkAnnotationDeleteInfo; it is passed through unchanged alongside count.
         */
        public long annotationIdList;
        public int componentId;
        public long confHandle;
        public long count;
        public int hitTestCode;
        public TsdkDocPageBaseInfo pageInfo;
        public long refAnnotationId;
        public TsdkPoint startPoint;
    }

    /**
     * getIndex is called on tsdkAnnotationHitTestCode and tsdkComponentId, so both must be
     * non-null.
     */
    public TsdkAnnotationEditStart(long count, long refAnnotationId, TsdkDocPageBaseInfo tsdkDocPageBaseInfo, TsdkAnnotationHitTestCode tsdkAnnotationHitTestCode, long annotationIdList, long confHandle, TsdkPoint tsdkPoint, TsdkComponentId tsdkComponentId) {
        Param param = this.param;
        param.count = count;
        param.refAnnotationId = refAnnotationId;
        param.pageInfo = tsdkDocPageBaseInfo;
        param.hitTestCode = tsdkAnnotationHitTestCode.getIndex();
        this.param.annotationIdList = annotationIdList;
        this.param.confHandle = confHandle;
        this.param.startPoint = tsdkPoint;
        this.param.componentId = tsdkComponentId.getIndex();
    }
}
