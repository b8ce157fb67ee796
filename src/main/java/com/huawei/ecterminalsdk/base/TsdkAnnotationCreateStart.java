/*
 * Command object that starts creating an annotation at a point on a document page. It carries a
 * main type, a sub type, a conference handle and a component, with each enum argument reduced to
 * its int index.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAnnotationCreateStart implements TsdkCmdBase {
    public int cmd = 68588;
    public String description = "tsdk_annotation_create_start";
    public Param param = new Param();

    public static class Param {
        public int componentId;
        public long confHandle;
        public int mainType;
        public TsdkDocPageBaseInfo pageInfo;
        public TsdkPoint point;
        public long subType;
    }

    /**
     * getIndex is called on tsdkAnnotationMainType and tsdkComponentId, so both must be non-null.
     * point and pageInfo are stored by reference.
     */
    public TsdkAnnotationCreateStart(TsdkPoint tsdkPoint, TsdkDocPageBaseInfo tsdkDocPageBaseInfo, TsdkAnnotationMainType tsdkAnnotationMainType, long subType, long confHandle, TsdkComponentId tsdkComponentId) {
        Param param = this.param;
        param.point = tsdkPoint;
        param.pageInfo = tsdkDocPageBaseInfo;
        param.mainType = tsdkAnnotationMainType.getIndex();
        this.param.subType = subType;
        this.param.confHandle = confHandle;
        this.param.componentId = tsdkComponentId.getIndex();
    }
}
