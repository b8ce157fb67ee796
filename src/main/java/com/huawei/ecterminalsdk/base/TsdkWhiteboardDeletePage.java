/*
 * Command object shaped like the document delete, with a Param carrying conference handle, page id
 * and document id.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkWhiteboardDeletePage implements TsdkCmdBase
{
    public static class Param
    {
        public long confHandle;
        public long pageId;
        public long documentId;
    }

    public int cmd = 68579;
    public String description = "tsdk_whiteboard_delete_page";
    public Param param = new Param();

    /**
     * Argument order is confHandle, pageId, documentId; both ids are long, so swapping them still
     * compiles.
     */
    public TsdkWhiteboardDeletePage(long confHandle, long pageId, long documentId)
    {
        this.param.confHandle = confHandle;
        this.param.pageId = pageId;
        this.param.documentId = documentId;
    }
}
