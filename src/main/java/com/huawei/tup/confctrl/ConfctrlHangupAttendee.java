/*
 * Carries a conference handle plus either an attendee string or a ConfctrlAttendeeVc in param,
 * under one fixed command code and label.
 */
package com.huawei.tup.confctrl;

public class ConfctrlHangupAttendee implements ConfctrlCmdBase {
    
    public int cmd = 0x7000b;
    public String description = "tup_confctrl_hang_up_attendee";
    public Param param = new Param();
    
    public static class Param {
        public String attendee;
        public ConfctrlAttendeeVc attendee_vc;
        public int conf_handle;
    }
    
    /**
     * Fills only attendee and conf_handle, so attendee_vc stays null.
     */
    public ConfctrlHangupAttendee(String attendee, int conf_handle) {
        this.param.attendee = attendee;
        this.param.conf_handle = conf_handle;
    }
    
    /**
     * Fills only conf_handle and attendee_vc, so attendee stays null. The handle comes first here,
     * the reverse of the string overload.
     */
    public ConfctrlHangupAttendee(int conf_handle, ConfctrlAttendeeVc attendee_vc) {
        this.param.conf_handle = conf_handle;
        this.param.attendee_vc  = attendee_vc;
    }

}
