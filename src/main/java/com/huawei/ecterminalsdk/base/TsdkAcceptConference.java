/*
 * Command object for accepting conference confHandle, with joinVideoConf as an int flag. The
 * constructor writes both values into the preallocated param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAcceptConference implements TsdkCmdBase {
    public int cmd = 68541;
    public String description = "tsdk_accept_conference";
    public Param param = new Param();

    public static class Param {
        public long confHandle;
        public int joinVideoConf;
    }

    public TsdkAcceptConference(long confHandle, int joinVideoConf) {
        Param param = this.param;
        param.confHandle = confHandle;
        param.joinVideoConf = joinVideoConf;
    }
}
