/*
 * Wraps the list of watched attendees together with a separately stored count.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkConfSvcWatchInfo {
    /**
     * Not derived from watchAttendees: the constructor and setters store the two apart, so a count
     * of 3 with a two-entry list is accepted as is.
     */
    public long watchAttendeeNum;
    public List<TsdkConfSvcWatchAttendee> watchAttendees;

    public TsdkConfSvcWatchInfo() {
    }

    /**
     * The list comes first and the count second; the list is stored by reference.
     */
    public TsdkConfSvcWatchInfo(List<TsdkConfSvcWatchAttendee> watchAttendees, long watchAttendeeNum) {
        this.watchAttendees = watchAttendees;
        this.watchAttendeeNum = watchAttendeeNum;
    }

    public long getWatchAttendeeNum() {
        return watchAttendeeNum;
    }

    public List<TsdkConfSvcWatchAttendee> getWatchAttendees() {
        return watchAttendees;
    }

    public void setWatchAttendeeNum(long watchAttendeeNum) {
        this.watchAttendeeNum = watchAttendeeNum;
    }

    public void setWatchAttendees(List<TsdkConfSvcWatchAttendee> watchAttendees) {
        this.watchAttendees = watchAttendees;
    }

}
