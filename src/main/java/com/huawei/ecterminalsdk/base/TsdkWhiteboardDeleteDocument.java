/*
 * Command object pairing a fixed cmd code and description with a Param holding a conference handle
 * and document id; if serialized with Gson, the public field names become the JSON keys.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkWhiteboardDeleteDocument implements TsdkCmdBase
{
    public static class Param
    {
        public long confHandle;
        public long documentId;
    }

    public int cmd = 68577;
    public String description = "tsdk_whiteboard_delete_document";
    public Param param = new Param();

    public TsdkWhiteboardDeleteDocument(long confHandle, long documentId)
    {
        this.param.confHandle = confHandle;
        this.param.documentId = documentId;
    }

}
