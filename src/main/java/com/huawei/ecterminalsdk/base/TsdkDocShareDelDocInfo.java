/*
 * Reports a deleted shared document: its base info plus the attendee, number and display name
 * recorded against the deletion.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDocShareDelDocInfo {

    /**
     * Object references here are kept as passed in, not copied.
     */
    public TsdkDocBaseInfo docBaseInfo;

    public TsdkAttendee docDelAttendee;

    public String docDelDisplayName;

    public String docDelNumber;

    public TsdkDocShareDelDocInfo() {
    }

    /**
     * Order is attendee, number, base info, display name; the two Strings are adjacent to other
     * types, so swapping number and display name is the likely silent mistake.
     */
    public TsdkDocShareDelDocInfo(TsdkAttendee docDelAttendee, String docDelNumber, TsdkDocBaseInfo docBaseInfo, String docDelDisplayName) {
        this.docDelAttendee = docDelAttendee;
        this.docDelNumber = docDelNumber;
        this.docBaseInfo = docBaseInfo;
        this.docDelDisplayName = docDelDisplayName;
    }

    public TsdkDocBaseInfo getDocBaseInfo() {
        return this.docBaseInfo;
    }

    public TsdkAttendee getDocDelAttendee() {
        return this.docDelAttendee;
    }

    public String getDocDelDisplayName() {
        return this.docDelDisplayName;
    }

    public String getDocDelNumber() {
        return this.docDelNumber;
    }

    public void setDocBaseInfo(TsdkDocBaseInfo docBaseInfo) {
        this.docBaseInfo = docBaseInfo;
    }

    public void setDocDelAttendee(TsdkAttendee docDelAttendee) {
        this.docDelAttendee = docDelAttendee;
    }

    public void setDocDelDisplayName(String docDelDisplayName) {
        this.docDelDisplayName = docDelDisplayName;
    }

    public void setDocDelNumber(String docDelNumber) {
        this.docDelNumber = docDelNumber;
    }
}
