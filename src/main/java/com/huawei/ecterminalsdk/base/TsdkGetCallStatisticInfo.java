/*
 * Request for one call's statistics. The constructor fixes cmd and description and stores the call
 * id, and the inner Response pairs a result code with a TsdkCallStatisticInfo.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 获取接口呼叫统计信息
 *
 */
public class TsdkGetCallStatisticInfo implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public static class Param {
        public long callId;
    }


    public TsdkGetCallStatisticInfo(long callId) {
        this.cmd = 67576;
        this.description = "tsdk_get_call_statistic_info";
        this.param = new Param();

        this.param.callId = callId;
    }

    public class Response {
        public int result;
        public RspParam param;

        public class RspParam {
            public TsdkCallStatisticInfo statisticInfo;
        }
    }

}
