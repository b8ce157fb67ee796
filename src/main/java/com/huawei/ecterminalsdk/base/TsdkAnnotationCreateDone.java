/*
 * Command object that finishes creating an annotation in a conference component, with isCancel as
 * an int flag. Response models the reply: a result code plus a param carrying an annotationId.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAnnotationCreateDone implements TsdkCmdBase {
    public int cmd = 68590;
    public String description = "tsdk_annotation_create_done";
    public Param param = new Param();

    public static class Param {
        public int componentId;
        public long confHandle;
        public int isCancel;
    }

    /**
     * Response and RspParam are inner, non-static classes, so constructing them directly needs an
     * enclosing instance.
     */
    public class Response {
        public RspParam param;
        public int result;

        public class RspParam {
            public long annotationId;

            public RspParam() {
            }
        }

        public Response() {
        }
    }

    /**
     * componentId comes from getIndex, so a null tsdkComponentId throws NullPointerException.
     */
    public TsdkAnnotationCreateDone(long confHandle, TsdkComponentId tsdkComponentId, int isCancel) {
        Param param = this.param;
        param.confHandle = confHandle;
        param.componentId = tsdkComponentId.getIndex();
        this.param.isCancel = isCancel;
    }
}
