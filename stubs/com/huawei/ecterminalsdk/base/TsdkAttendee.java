/*
 * Stand-in for the vendor SDK's missing TsdkAttendee: an attendee's base and status info. Two
 * attendees are equal when their numbers are; TsdkConference finds attendees with
 * attendeeList.indexOf(an attendee built from a number).
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAttendee {
    public TsdkAttendeeBaseInfo baseInfo;
    public TsdkAttendeeStatusInfo statusInfo;

    public TsdkAttendee() {
    }

    public TsdkAttendee(TsdkAttendeeStatusInfo statusInfo, TsdkAttendeeBaseInfo baseInfo) {
        this.statusInfo = statusInfo;
        this.baseInfo = baseInfo;
    }

    public TsdkAttendeeBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(TsdkAttendeeBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public TsdkAttendeeStatusInfo getStatusInfo() {
        return statusInfo;
    }

    public void setStatusInfo(TsdkAttendeeStatusInfo statusInfo) {
        this.statusInfo = statusInfo;
    }

    private String number() {
        return baseInfo == null ? null : baseInfo.getNumber();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TsdkAttendee)) {
            return false;
        }
        String number = number();
        return number != null && number.equals(((TsdkAttendee) other).number());
    }

    @Override
    public int hashCode() {
        String number = number();
        return number == null ? 0 : number.hashCode();
    }
}
