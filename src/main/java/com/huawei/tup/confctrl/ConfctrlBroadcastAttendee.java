/*
 * Builds a command object whose cmd code and description are fixed, and whose nested Param carries
 * the conference handle, the broadcast flag and one way of naming the attendee.
 */
package com.huawei.tup.confctrl;

public class ConfctrlBroadcastAttendee implements ConfctrlCmdBase {
    public int cmd = 458782;
    public Param param;
    public String description = "tup_confctrl_broadcast_attendee";

    /**
     * Sets attendee_vc; number stays null.
     */
    public ConfctrlBroadcastAttendee(int to_broadcast, int conf_handle, ConfctrlAttendeeVc attendee_vc) {
        param = new Param();
        param.to_broadcast = to_broadcast;
        param.conf_handle = conf_handle;
        param.attendee_vc = attendee_vc;
    }

    /**
     * Sets number instead; attendee_vc stays null.
     */
    public ConfctrlBroadcastAttendee(int to_broadcast, int conf_handle, String number) {
        param = new Param();
        param.to_broadcast = to_broadcast;
        param.conf_handle = conf_handle;
        param.number = number;
    }

    public static class Param {
        public ConfctrlAttendeeVc attendee_vc;
        public int conf_handle;
        public String number;
        public int to_broadcast;
    }
}
