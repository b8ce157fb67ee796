/*
 * Builds the command that removes an attendee from a conference, storing the conference handle and
 * the attendee number string in Param under a fixed command number and name.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 移除出会议，调用时传入会议句柄，与会者号码
 */
public class TsdkRemoveAttendee implements TsdkCmdBase
{
    public int cmd;
    public java.lang.String description;
    public Param param;

    public static class Param
    {
        public long confHandle;

        public String attendee;
    }

    public TsdkRemoveAttendee(long confHandle, String attendee)
    {
        cmd = 68551;
        description = "tsdk_remove_attendee";
        param = new Param();
        param.confHandle = confHandle;
        param.attendee = attendee;
    }
}
