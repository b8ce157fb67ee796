/*
 * Builds the command that extends a conference, storing the conference handle and an int time in
 * Param under a fixed command number and name.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 延长会议时间，调用时传入会议句柄，时长
 */
public class TsdkPostponeConference implements TsdkCmdBase
{
    public int cmd;
    public java.lang.String description;
    public Param param;

    public static class Param
    {
        public long confHandle;
        public int time;
    }

    public TsdkPostponeConference(long confHandle, int time)
    {
        cmd = 68559;
        description = "tsdk_postpone_conference";
        param = new Param();
        param.confHandle = confHandle;
        param.time = time;
    }
}
