/*
 * Command object for setting the document-share display mode. The constructor fixes cmd and
 * description, then stores the handle and the integer codes of the mode and component in Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDocShareSetDisplayMode implements TsdkCmdBase {

    public int cmd;
    public String description;
    public Param param;
    
    public TsdkDocShareSetDisplayMode(long confHandle, TsdkDocShareDisplayMode displayMode, TsdkComponentId componentId) {
        this.cmd = 68587;
        this.description = "tsdk_doc_share_set_display_mode";
        this.param = new Param();

        this.param.confHandle = confHandle;
        // Both enum arguments are reduced to getIndex values, so neither may be null.
        this.param.displayMode = displayMode.getIndex();
        this.param.componentId = componentId.getIndex();
    }

    public static class Param {
        public long confHandle;
        public int displayMode;
        public int componentId;
    }
}
