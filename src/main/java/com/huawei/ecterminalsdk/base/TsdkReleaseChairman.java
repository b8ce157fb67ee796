/*
 * Builds the command that releases the chairman role, storing only the conference handle in Param
 * with a fixed command number and name.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 释放主持人，调用时传入会议句柄
 */
public class TsdkReleaseChairman implements TsdkCmdBase
{
    public int cmd;
    public java.lang.String description;
    public Param param;

    public static class Param
    {
        public long confHandle;
    }

    public TsdkReleaseChairman(long confHandle)
    {
        cmd = 68558;
        description = "tsdk_release_chairman";
        param = new Param();
        param.confHandle = confHandle;
    }
}
