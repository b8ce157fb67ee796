/*
 * Packages a close-document request as a TsdkCmdBase with a fixed command code and description.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDocShareCloseDocument implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public static class Param {
        public long confHandle;
        public long documentId;

        public Param() {
        }
    }

    /**
     * documentId is the same long type that TsdkDocShareOpenDocument.Response.RspParam returns.
     */
    public TsdkDocShareCloseDocument(long confHandle, long documentId) {
        this.cmd = 68581;
        this.description = "tsdk_doc_share_close_document";
        this.param = new Param();
        this.param.confHandle = confHandle;
        this.param.documentId = documentId;
    }
}
