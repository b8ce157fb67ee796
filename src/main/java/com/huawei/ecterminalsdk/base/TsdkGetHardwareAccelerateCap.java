/*
 * Request with no parameters, holding only the fixed cmd and description. Its inner Response pairs
 * a result code with a TsdkHardwareAccelerateCap.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 获取硬件加速能力
 *
 */
public class TsdkGetHardwareAccelerateCap implements TsdkCmdBase {

    public int cmd;
    public String description;

    public TsdkGetHardwareAccelerateCap() {
        this.cmd = 67578;
        this.description = "tsdk_get_hardware_accelerate_cap";
    }

    public class Response {
        public int result;
        public RspParam param;

        public class RspParam {
            public TsdkHardwareAccelerateCap hardwareAccelerateCap;
        }
    }

}
