/*
 * Pairs one watched attendee's base and status info with a long label; both info objects are kept
 * by reference.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkConfSvcWatchAttendee {
    public TsdkAttendeeBaseInfo baseInfo;
    public TsdkAttendeeStatusInfo statusInfo;
    /**
     * A plain number set through the constructor or setLabel; the class stores it with no range
     * check.
     */
    public long label;

    public TsdkConfSvcWatchAttendee() {
    }

    public TsdkConfSvcWatchAttendee(TsdkAttendeeBaseInfo baseInfo, TsdkAttendeeStatusInfo statusInfo, long label) {
        this.baseInfo = baseInfo;
        this.statusInfo = statusInfo;
        this.label = label;
    }

    public TsdkAttendeeBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public long getLabel() {
        return label;
    }

    public TsdkAttendeeStatusInfo getStatusInfo() {
        return statusInfo;
    }

    public void setBaseInfo(TsdkAttendeeBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setLabel(long label) {
        this.label = label;
    }

    public void setStatusInfo(TsdkAttendeeStatusInfo statusInfo) {
        this.statusInfo = statusInfo;
    }

}
