/*
 * Command object for hanging up one conference attendee. The constructor fixes cmd and description
 * and stores the conference handle and the attendee string in Param.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 挂断与会者
 *
 */
public class TsdkHangUpAttendee implements TsdkCmdBase {

    public int cmd;
    public String description;
    public Param param;

    public TsdkHangUpAttendee(long confHandle, String attendee) {
        this.cmd = 68550;
        this.description = "tsdk_hang_up_attendee";
        this.param = new Param();
        this.param.confHandle = confHandle;
        this.param.attendee = attendee;
    }

    public static class Param {
        public long confHandle;
        public String attendee;
    }
}
