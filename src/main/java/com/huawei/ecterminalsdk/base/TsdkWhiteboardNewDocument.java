/*
 * Request whose Param holds only a conference handle. Response mirrors a reply made of an int
 * result and a RspParam holding a documentId.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkWhiteboardNewDocument implements TsdkCmdBase
{
    public static class Param
    {
        public long confHandle;
    }

    public class Response
    {
        public class RspParam
        {
            public long documentId;
        }
        public RspParam param;
        public int result;
    }

    public int cmd = 68576;
    public String description = "tsdk_whiteboard_new_document";
    public Param param = new Param();

    /**
     * TsdkWhiteboardNewDocument
     *
     * @param confHandle 会议句柄
     */
    public TsdkWhiteboardNewDocument(long confHandle) {
        this.param.confHandle = confHandle;
    }
}
