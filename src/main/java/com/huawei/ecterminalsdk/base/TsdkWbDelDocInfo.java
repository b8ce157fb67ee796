/*
 * Holds four values without checks: the wbDelDisplayName and wbDelNumber strings, a
 * TsdkDocBaseInfo and a TsdkAttendee. Each is reachable through its public field or a matching
 * getter and setter.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkWbDelDocInfo
{
    public String wbDelDisplayName;
    public String wbDelNumber;
    public TsdkDocBaseInfo wbBaseInfo;
    public TsdkAttendee wbDelAttendee;

    public TsdkWbDelDocInfo(){}
    /**
     * Argument order is display name, number, base info, attendee; the two strings sit side by
     * side, so swapping them still compiles.
     */
    public TsdkWbDelDocInfo(String wbDelDisplayName, String wbDelNumber,
                            TsdkDocBaseInfo wbBaseInfo, TsdkAttendee wbDelAttendee){
        this.wbDelDisplayName = wbDelDisplayName;
        this.wbDelNumber = wbDelNumber;
        this.wbBaseInfo = wbBaseInfo;
        this.wbDelAttendee = wbDelAttendee;
    }

    public TsdkDocBaseInfo getWbBaseInfo() {
        return wbBaseInfo;
    }

    public String getWbDelNumber() {
        return wbDelNumber;
    }

    public String getWbDelDisplayName() {
        return wbDelDisplayName;
    }

    public void setWbDelNumber(String wbDelNumber) {
        this.wbDelNumber = wbDelNumber;
    }

    public void setWbDelDisplayName(String wbDelDisplayName) {
        this.wbDelDisplayName = wbDelDisplayName;
    }

    public void setWbBaseInfo(TsdkDocBaseInfo wbBaseInfo) {
        this.wbBaseInfo = wbBaseInfo;
    }

    public TsdkAttendee getWbDelAttendee() {
        return wbDelAttendee;
    }

    public void setWbDelAttendee(TsdkAttendee wbDelAttendee) {
        this.wbDelAttendee = wbDelAttendee;
    }
}
