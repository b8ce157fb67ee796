/*
 * Command object that adds attendees to conference confHandle. The constructor stores the given
 * TsdkAddAttendeesInfo reference in param, so later changes to that object are visible through
 * this command.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAddAttendee implements TsdkCmdBase {
    public int cmd = 68548;
    public String description = "tsdk_add_attendee";
    public Param param = new Param();

    public static class Param {
        public TsdkAddAttendeesInfo addAttendeesInfo;
        public long confHandle;
    }

    public TsdkAddAttendee(long confHandle, TsdkAddAttendeesInfo tsdkAddAttendeesInfo) {
        Param param = this.param;
        param.confHandle = confHandle;
        param.addAttendeesInfo = tsdkAddAttendeesInfo;
    }
}
