/*
 * Builds a command that asks for the synchronised document state of one component in a conference;
 * the reply's RspParam carries a TsdkDocPageDetailInfo.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDocShareGetSynDocumentInfo implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public class Response {
        public RspParam param;
        public int result;

        /**
         * info stays null until filled in; result defaults to 0.
         */
        public class RspParam {
            public TsdkDocPageDetailInfo info;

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
     * Converts the component enum to its index, throwing on null.
     */
    public TsdkDocShareGetSynDocumentInfo(long confHandle, TsdkComponentId componentId) {
        this.cmd = 68585;
        this.description = "tsdk_doc_share_get_syn_document_info";
        this.param = new Param();
        this.param.confHandle = confHandle;
        this.param.componentId = componentId.getIndex();
    }
}
