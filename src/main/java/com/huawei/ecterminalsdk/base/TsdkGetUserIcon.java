/*
 * Command object for fetching a user icon. The constructor fixes cmd and description and places
 * the given TsdkGetIconParam in Param by reference.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkGetUserIcon implements TsdkCmdBase {

    public int cmd;
    // CMD描述
    public String description;
    public Param param;

    public TsdkGetUserIcon(TsdkGetIconParam getIconParam) {
        this.cmd = 70539;
        this.description = "tsdk_get_user_icon";
        this.param = new Param();
        this.param.iconParam = getIconParam;
    }

    public static class Param {
        // 获取icon的信息，包括序列号和帐号
        public TsdkGetIconParam iconParam;
    }
}
