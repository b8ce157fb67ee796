/*
 * Request for one conference's share statistics. The constructor fixes cmd and description and
 * stores the conference handle, and Response pairs a result code with a TsdkShareStatisticInfo.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 获取接口共享统计信息
 *
 */
public class TsdkGetShareStatisticInfo  implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public static class Param {
        public long confHandle;
    }

    public TsdkGetShareStatisticInfo(long confHandle) {
        this.cmd = 68620;
        this.description = "tsdk_get_share_statistic_info";
        this.param = new Param();
        this.param.confHandle = confHandle;
    }

    public class Response {
        public int result;
        public RspParam param;

        public class RspParam {
            public TsdkShareStatisticInfo shareStatisticInfo;
        }
    }

}
