/*
 * Request for the devices of one type. The constructor stores the type's integer code in Param,
 * and Response holds a result code plus a device count and a device list.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkGetDevices implements TsdkCmdBase {

    public int cmd;
    public String description;
    public Param param;

    public static class Param {
        public int deviceType;
    }

    public class Response {
        public int result;
        public RspParam param;

        public class RspParam {
            public long num; /*设备数量*/
            public List<TsdkDeviceInfo> deviceInfo; /*设备列表数组*/
        }
    }

    public TsdkGetDevices(TsdkDeviceType deviceType) {
        this.cmd = 67550;
        this.description = "tsdk_get_devices";
        this.param = new Param();

        // A null deviceType throws here because getIndex is called on it.
        this.param.deviceType = deviceType.getIndex();
    }
}
