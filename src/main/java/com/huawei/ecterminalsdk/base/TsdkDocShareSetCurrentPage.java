/*
 * Command object for moving document sharing to a page. The constructor sets the fixed cmd and
 * description, then copies the handle, page info and isSync into Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDocShareSetCurrentPage implements TsdkCmdBase {

    public int cmd;
    public String description;
    public Param param;


    public TsdkDocShareSetCurrentPage(long confHandle, TsdkDocPageBaseInfo pageinfo,
            int isSync) {
        this.cmd = 68582;
        this.description = "tsdk_doc_share_set_current_page";
        this.param = new Param();

        this.param.confHandle = confHandle;
        // The page info object is kept by reference and is not reduced to an index.
        this.param.pageInfo = pageinfo;
        this.param.isSync = isSync;
    }

    public static class Param {
        public long confHandle;
        public TsdkDocPageBaseInfo pageInfo;
        public int isSync;
    }
}
