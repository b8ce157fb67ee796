/*
 * Parameterless request with a fixed cmd and description, where Response pairs a result code with
 * a version string.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 获取版本信息
 *
 */
public class TsdkGetVersion implements TsdkCmdBase {

    public int cmd;

    public String description;

    public class Response {
        public int result;
        public RspParam param;

        public class RspParam {
            public String versionInfo;
        }
    }

    public TsdkGetVersion() {

        this.cmd = 65540;
        this.description = "tsdk_get_version";
    }
}
