/*
 * Request to remove an attendee, identified either by a number or by a ConfctrlAttendeeVc,
 * depending on which constructor is used.
 */
package com.huawei.tup.confctrl;

public class ConfctrlRemoveAttendee implements ConfctrlCmdBase {
    public static class Param {
        public int conf_handle;
        public String number;
        public ConfctrlAttendeeVc attendee_vc;
    }

    public int cmd = 458756;
    public String description = "tup_confctrl_remove_attendee";
    public Param param = new Param();

    /**
     * Sets number only, so attendee_vc stays null.
     */
    public ConfctrlRemoveAttendee(int confHandle, String number) {
        param.conf_handle = confHandle;
        param.number = number;
    }

    /**
     * Sets attendee_vc only, so number stays null.
     */
    public ConfctrlRemoveAttendee(int confHandle, ConfctrlAttendeeVc attendeeVc) {
        param.conf_handle = confHandle;
        param.attendee_vc = attendeeVc;
    }
}
