/*
 * Command object that requests one annotation's details by annotationId, page and component in
 * conference confHandle. Response models the reply: a result code and a TsdkAnnotationBaseInfo.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAnnotationGetAnnotationInfo implements TsdkCmdBase {
    public int cmd = 68608;
    public String description = "tsdk_annotation_get_annotation_info";
    public Param param = new Param();

    public static class Param {
        public long annotationId;
        public int componentId;
        public long confHandle;
        public TsdkDocPageBaseInfo pageInfo;
    }

    /**
     * Response and RspParam are inner, non-static classes, so instantiating them directly requires
     * an enclosing instance.
     */
    public class Response {
        public RspParam param;
        public int result;

        public class RspParam {
            public TsdkAnnotationBaseInfo annotationBaseInfo;

            public RspParam() {
            }
        }

        public Response() {
        }
    }

    /**
     * getIndex is called on tsdkComponentId, so it must be non-null; pageInfo is kept by
     * reference.
     */
    public TsdkAnnotationGetAnnotationInfo(long confHandle, long annotationId, TsdkComponentId tsdkComponentId, TsdkDocPageBaseInfo tsdkDocPageBaseInfo) {
        Param param = this.param;
        param.confHandle = confHandle;
        param.annotationId = annotationId;
        param.componentId = tsdkComponentId.getIndex();
        this.param.pageInfo = tsdkDocPageBaseInfo;
    }
}
