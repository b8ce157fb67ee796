/*
 * Builds a command that asks for the surface bitmap size of one component in a conference; the
 * reply shape is Response, whose RspParam carries width and height as longs.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDocShareGetSurfaceBmp implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    /**
     * Non-static inner classes, so a Response needs an enclosing instance to be created in Java.
     */
    public class Response {
        public RspParam param;
        public int result;

        public class RspParam {
            public long height;
            public long width;

            public RspParam() {
            }
        }

        public Response() {
        }
    }

    public static class Param {
        public int componentId;
        public long confHandle;

        public Param() {
        }
    }

    /**
     * componentId.getIndex() throws NullPointerException on a null componentId.
     */
    public TsdkDocShareGetSurfaceBmp(long confHandle, TsdkComponentId componentId) {
        this.cmd = 68584;
        this.description = "tsdk_doc_share_get_surface_bmp";
        this.param = new Param();
        this.param.confHandle = confHandle;
        this.param.componentId = componentId.getIndex();
    }
}
