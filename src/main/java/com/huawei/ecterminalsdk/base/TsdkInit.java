/*
 * Builds the "tsdk_init" command object, which carries command number 65538 and the given
 * TsdkAppInfoParam inside its param wrapper.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkInit implements TsdkCmdBase {
    public int cmd = 65538;
    public String description = "tsdk_init";
    
    public Param param = new Param();
    
    static public class Param {
        public TsdkAppInfoParam appInfo;
    }
    public TsdkInit(TsdkAppInfoParam appInfo) {
        this.param.appInfo = appInfo;
    }
}
