/*
 * Request for muting or unmuting one attendee. Each constructor fills conf_handle and to_mute plus
 * one way of identifying the attendee.
 */
package com.huawei.tup.confctrl;

public class ConfctrlMuteAttendee implements ConfctrlCmdBase {

    public static class Param {
        public String attendee;
        public int conf_handle;
        public int to_mute;
        public ConfctrlAttendeeVc attendee_vc;
    }

    public int cmd = 458762;
    public String description = "tup_confctrl_mute_attendee";
    public Param param = new Param();

    /**
     * Identifies the attendee by ConfctrlAttendeeVc and leaves attendee null. Gson omits null
     * fields, so the JSON has an attendee_vc key but no attendee key.
     */
    public ConfctrlMuteAttendee(int confHandle, int toMute, ConfctrlAttendeeVc attendeeVc) {
        param.conf_handle = confHandle;
        param.to_mute = toMute;
        param.attendee_vc = attendeeVc;
    }

    public ConfctrlMuteAttendee(String attendee, int confHandle, int toMute) {
        param.attendee = attendee;
        param.conf_handle = confHandle;
        param.to_mute = toMute;
    }
}
