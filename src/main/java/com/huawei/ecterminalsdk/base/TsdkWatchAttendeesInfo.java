/*
 * Groups a count with a list of TsdkWatchAttendees records; the count is stored separately from
 * the list, and nothing here keeps the two in step.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkWatchAttendeesInfo
{
    public long watchAttendeeNum;
    public List<TsdkWatchAttendees> watchAttendeeList;

    public TsdkWatchAttendeesInfo(){}
    /**
     * Stores the list reference as given, so later changes to the caller's list show through
     * getWatchAttendeeList.
     */
    public TsdkWatchAttendeesInfo(long watchAttendeeNum, List<TsdkWatchAttendees> watchAttendeeList){
        this.watchAttendeeNum = watchAttendeeNum;
        this.watchAttendeeList = watchAttendeeList;
    }

    public List<TsdkWatchAttendees> getWatchAttendeeList() {
        return watchAttendeeList;
    }

    public long getWatchAttendeeNum() {
        return watchAttendeeNum;
    }

    public void setWatchAttendeeList(List<TsdkWatchAttendees> watchAttendeeList) {
        this.watchAttendeeList = watchAttendeeList;
    }

    public void setWatchAttendeeNum(long watchAttendeeNum) {
        this.watchAttendeeNum = watchAttendeeNum;
    }
}
