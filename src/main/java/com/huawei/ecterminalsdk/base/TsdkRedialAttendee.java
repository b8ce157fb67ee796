/*
 * Builds the command that redials an attendee, storing the conference handle and the attendee
 * number string in Param under a fixed command number and name.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 重呼与会者，调用时传入会议句柄，与会者号码
 */
public class TsdkRedialAttendee implements TsdkCmdBase
{
    public int cmd;
    public java.lang.String description;
    public Param param;

    public static class Param
    {
        public long confHandle;

        public String attendee;
    }

    public TsdkRedialAttendee(long confHandle, String attendee)
    {
        cmd = 68549;
        description = "tsdk_redial_attendee";
        param = new Param();
        param.confHandle = confHandle;
        param.attendee = attendee;
    }
}
