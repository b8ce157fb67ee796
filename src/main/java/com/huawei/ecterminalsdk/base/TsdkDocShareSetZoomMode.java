/*
 * Command object for setting the document-share zoom mode. The constructor fixes cmd and
 * description, then copies all seven arguments into Param, reducing the zoom mode and component to
 * their integer codes.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDocShareSetZoomMode implements TsdkCmdBase {

    public int cmd;
    public String description;
    public Param param;

    /**
     * Unlike the other doc-share commands here, the conference handle comes fifth, after the zoom
     * fields. Callers passing arguments by position must follow this order.
     */
    public TsdkDocShareSetZoomMode(TsdkDocShareZoomMode zoomMode,
            int isRedraw, long zoomPercent, int isSync, long confHandle,
            TsdkComponentId componentID, long documentID) {
        this.cmd = 68616;
        this.description = "tsdk_doc_share_set_zoom_mode";
        this.param = new Param();

        this.param.zoomMode = zoomMode.getIndex();
        this.param.isRedraw = isRedraw;
        this.param.zoomPercent = zoomPercent;
        this.param.isSync = isSync;
        this.param.confHandle = confHandle;
        this.param.componentId = componentID.getIndex();
        this.param.documentId = documentID;
    }

    public static class Param {
        public int zoomMode;
        public int isRedraw;
        public long zoomPercent;
        public int isSync;
        public long confHandle;
        public int componentId;
        public long documentId;
    }
}
