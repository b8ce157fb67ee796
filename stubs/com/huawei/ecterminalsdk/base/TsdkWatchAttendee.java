/*
 * Stand-in for the vendor SDK's missing command TsdkWatchAttendee (choose the attendees whose video
 * this side watches). The number is ours, taken from a gap in the present numbering; the engine
 * stand-in keys on the description.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkWatchAttendee implements TsdkCmdBase {
    public int cmd = 68555;
    public String description = "tsdk_watch_attendee";

    public Param param = new Param();

    static public class Param {
        public long confHandle;
        public TsdkWatchAttendeesInfo watchAttendeeInfo;
    }

    public TsdkWatchAttendee(long confHandle, TsdkWatchAttendeesInfo watchAttendeeInfo) {
        this.param.confHandle = confHandle;
        this.param.watchAttendeeInfo = watchAttendeeInfo;
    }
}
