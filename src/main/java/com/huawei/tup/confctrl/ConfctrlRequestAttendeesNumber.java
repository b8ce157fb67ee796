/*
 * Request for attendee numbers in a conference, carrying an MCU count, the conference handle, a
 * ConfctrlAttendeeVcList and a request type.
 */
package com.huawei.tup.confctrl;

public class ConfctrlRequestAttendeesNumber implements ConfctrlCmdBase {
    public static class Param {
        public int mcu_num;
        public int conf_handle;
        public ConfctrlAttendeeVcList attendees_vc;
        public int reqtype;
    }

    public int cmd = 458800;
    public String description = "tup_confctrl_request_attendees_number";
    public Param param = new Param();

    /**
     * reqType is stored as its getIndex() int and must not be null. The list is stored by
     * reference, so later changes to it show in param.
     */
    public ConfctrlRequestAttendeesNumber(int mcuNum, int confHandle, ConfctrlAttendeeVcList attendeesVc, ConfctrlGetTermnumReqType reqType) {
        param.mcu_num = mcuNum;
        param.conf_handle = confHandle;
        param.attendees_vc = attendeesVc;
        param.reqtype = reqType.getIndex();
    }
}
