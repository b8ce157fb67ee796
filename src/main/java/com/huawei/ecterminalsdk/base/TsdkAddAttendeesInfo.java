/*
 * Holds the attendee list for the add-attendee command, together with a separate attendee count.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkAddAttendeesInfo {
    public List<TsdkAttendeeBaseInfo> attendeeList;
    public long attendeeNum;

    public TsdkAddAttendeesInfo() {
    }

    /**
     * attendeeNum is stored as given and is never compared with attendeeList.size(). A list of
     * three attendees with attendeeNum 2 is kept exactly as passed.
     */
    public TsdkAddAttendeesInfo(long attendeeNum, List<TsdkAttendeeBaseInfo> attendeeList) {
        this.attendeeNum = attendeeNum;
        this.attendeeList = attendeeList;
    }

    public List<TsdkAttendeeBaseInfo> getAttendeeList() {
        return this.attendeeList;
    }

    public long getAttendeeNum() {
        return this.attendeeNum;
    }

    public void setAttendeeList(List<TsdkAttendeeBaseInfo> attendeeList) {
        this.attendeeList = attendeeList;
    }

    public void setAttendeeNum(long attendeeNum) {
        this.attendeeNum = attendeeNum;
    }
}
