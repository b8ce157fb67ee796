/*
 * Command object for setting the document-share background colour. The constructor sets the fixed
 * cmd and description, then copies the handle, component code and colour into Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDocShareSetBackgroundColor implements TsdkCmdBase {

    public int cmd;
    public String description;
    public Param param;

    public TsdkDocShareSetBackgroundColor(long confHandle, TsdkComponentId componentId,
            long backgroudColor) {
        this.cmd = 68586;
        this.description = "tsdk_doc_share_set_background_color";
        this.param = new Param();

        this.param.confHandle = confHandle;
        // Only the component's integer index is kept, and a null componentId throws here because
        // getIndex is called on it.
        this.param.componentId = componentId.getIndex();
        this.param.backgroundColor = backgroudColor;
    }

    public static class Param {
        public long confHandle;
        public int componentId;
        public long backgroundColor;
    }
}
