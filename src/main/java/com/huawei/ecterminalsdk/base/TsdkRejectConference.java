/*
 * Builds the command that declines joining a conference, storing only the conference handle in
 * Param with a fixed command number and name.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 拒绝加入会议，调用时传入会议句柄
 */
public class TsdkRejectConference implements TsdkCmdBase
{
    public int cmd;
    public java.lang.String description;
    public Param param;

    public static class Param
    {
        public long confHandle;
    }

    public TsdkRejectConference(long confHandle)
    {
        cmd = 68542;
        description = "tsdk_reject_conference";
        param = new Param();
        param.confHandle = confHandle;
    }
}
