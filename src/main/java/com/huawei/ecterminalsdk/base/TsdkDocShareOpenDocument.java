/*
 * Builds an open-document command for a conference: the constructor fixes the command code and
 * description and stores the conference handle, the option's integer index and the file name. The
 * reply's RspParam carries the new document's id.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDocShareOpenDocument implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public class Response {
        public RspParam param;
        public int result;

        /**
         * The same long type that TsdkDocShareCloseDocument takes as documentId.
         */
        public class RspParam {
            public long documentId;

            public RspParam() {
            }
        }

        public Response() {
        }
    }

    public static class Param {
        public long confHandle;
        public String fileName;
        public int option;

        public Param() {
        }
    }

    /**
     * option.getIndex() throws NullPointerException on null; fileName is stored unchecked.
     */
    public TsdkDocShareOpenDocument(long confHandle, TsdkDocShareOption option, String fileName) {
        this.cmd = 68580;
        this.description = "tsdk_doc_share_open_document";
        this.param = new Param();
        this.param.confHandle = confHandle;
        this.param.option = option.getIndex();
        this.param.fileName = fileName;
    }
}
