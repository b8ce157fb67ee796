/*
 * Holds the fixed cmd and description for ending a conference. The constructor sets the target
 * conference handle as the only Param field.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 结束会议
 *
 */
public class TsdkEndConference implements TsdkCmdBase {

    public int cmd;

    public String description;

    public Param param;

    public static class Param {

        public long confHandle;
    }

    public TsdkEndConference(long confHandle) {

        this.cmd = 68544;
        this.description = "tsdk_end_conference";

        this.param = new Param();
        this.param.confHandle = confHandle;
    }
}
