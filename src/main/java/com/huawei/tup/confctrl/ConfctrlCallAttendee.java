/*
 * Builds a command object with a fixed cmd code and description. Its Param holds the conference
 * handle plus either a ConfctrlAttendeeVc or an attendee number string.
 */
package com.huawei.tup.confctrl;

public class ConfctrlCallAttendee implements ConfctrlCmdBase {
    public int cmd = 458764;
    public Param param;
    public String description = "tup_confctrl_call_attendee";

    /**
     * Sets attendee_vc; attendee stays null.
     */
    public ConfctrlCallAttendee(int conf_handle, ConfctrlAttendeeVc attendee_vc) {
        param = new Param();
        param.conf_handle = conf_handle;
        param.attendee_vc = attendee_vc;
    }

    /**
     * Sets attendee; attendee_vc stays null.
     */
    public ConfctrlCallAttendee(String attendee_number, int conf_handle) {
        param = new Param();
        param.attendee = attendee_number;
        param.conf_handle = conf_handle;
    }

    public static class Param {
        public String attendee;
        public ConfctrlAttendeeVc attendee_vc;
        public int conf_handle;
    }
}
