/*
 * Command object for setting the document-share canvas size. The constructor fixes cmd and
 * description and fills Param from its four arguments.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDocShareSetCanvasSize implements TsdkCmdBase {

    public int cmd;
    public String description;
    public Param param;

    public TsdkDocShareSetCanvasSize(long confHandle, TsdkComponentId componentId,
            int isRedraw, TsdkSize size) {
        this.cmd = 68583;
        this.description = "tsdk_doc_share_set_canvas_size";
        this.param = new Param();

        this.param.confHandle = confHandle;
        // Only the component's integer index is stored, so a null componentId throws here.
        this.param.componentId = componentId.getIndex();
        this.param.isRedraw = isRedraw;
        // The caller's TsdkSize object is stored by reference, so later changes to it are seen
        // through param.
        this.param.size = size;
    }

    public static class Param {
        public long confHandle;
        public int componentId;
        public int isRedraw;
        public TsdkSize size;
    }
}
