/*
 * Wraps a ScheduleMeetingDetail payload with a return code and a description, all mutable and all
 * starting as null.
 */
package com.quanetia.m.video;

public class ScheduleMeetingDetailResult {

    /**
     * Kept as a String. ScheduleMettingDetailObserver treats exactly "0" as success and parses any
     * other code with Integer.parseInt, so a non-numeric or null code is reported there as -197.
     */
    public java.lang.String returnCode;

    public java.lang.String returnDesc;

    public com.quanetia.m.video.ScheduleMeetingDetail data;

    public java.lang.String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(java.lang.String returnCode) {
        this.returnCode = returnCode;
    }

    public java.lang.String getReturnDesc() {
        return returnDesc;
    }

    public void setReturnDesc(java.lang.String returnDesc) {
        this.returnDesc = returnDesc;
    }

    public com.quanetia.m.video.ScheduleMeetingDetail getData() {
        return data;
    }

    public void setData(com.quanetia.m.video.ScheduleMeetingDetail data) {
        this.data = data;
    }

    public ScheduleMeetingDetailResult() {
        super();
    }
}
