/*
 * Builds a broadcast-attendee command: the conference handle, attendee string and int isBroadcast
 * flag are copied into param, alongside fixed cmd and description values.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkBroadcastAttendee implements TsdkCmdBase {

    public int cmd = 68556;
    public String description = "tsdk_broadcast_attendee";
    public Param param = new Param();

    public TsdkBroadcastAttendee(long confHandle, String attendee, int isBroadcast) {
        param.confHandle = confHandle;
        param.attendee = attendee;
        param.isBroadcast = isBroadcast;
    }

    public static class Param {
        public long confHandle;
        public String attendee;
        public int isBroadcast;

    }
}
