/*
 * Request carrying a conference handle, a document id and an int width and height in Param;
 * Response pairs an int result with a RspParam holding a pageId.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkWhiteboardNewPage implements TsdkCmdBase
{
    public static class Param
    {
        public long confHandle;
        public long documentId;
        public int width;
        public int height;
    }

    public class Response
    {
        public class RspParam
        {
            public long pageId;
        }
        public RspParam param;
        public int result;
    }

    public int cmd = 68578;
    public String description = "tsdk_whiteboard_new_page";
    public Param param = new Param();

    /**
     * TsdkWhiteboardNewPage
     *
     * @param confHandle 会议句柄
     * @param documentId 文档id
     * @param width 文档宽
     * @param height 文档高
     */
    public TsdkWhiteboardNewPage(int width,long confHandle,long documentId,int height) {
        // Parameters arrive as width, confHandle, documentId, height, which is not the javadoc's
        // order. For example, new TsdkWhiteboardNewPage(1920, handle, docId, 1080) puts 1920 in
        // width and 1080 in height.
        this.param.width = width;
        this.param.confHandle = confHandle;
        this.param.documentId = documentId;
        this.param.height = height;
    }

}
