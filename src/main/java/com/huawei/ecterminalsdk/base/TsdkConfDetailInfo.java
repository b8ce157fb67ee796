/*
 * Bundles one conference's details: its TsdkConfBaseInfo plus an attendee count and an attendee
 * list. The count and the list are separate fields, so code that changes one must update the
 * other.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkConfDetailInfo {

    /**
     * Not derived from attendeeList.size(); a null list with a nonzero count is stored as given.
     */
    public long attendeeNum;/** < 与会者列表长度*/

    public TsdkConfBaseInfo confInfo;/** < 会议信息*/

    public List<TsdkAttendeeBaseInfo> attendeeList;/** < 与会者列表*/

    public TsdkConfDetailInfo() {
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getAttendeeList.
     */
    public TsdkConfDetailInfo(long attendeeNum, TsdkConfBaseInfo confInfo, List<TsdkAttendeeBaseInfo> attendeeList) {
        this.attendeeNum = attendeeNum;
        this.confInfo = confInfo;
        this.attendeeList = attendeeList;
    }

    public List<TsdkAttendeeBaseInfo> getAttendeeList() {
        return attendeeList;
    }

    public long getAttendeeNum() {
        return attendeeNum;
    }

    public TsdkConfBaseInfo getConfInfo() {
        return confInfo;
    }

    public void setAttendeeList(List<TsdkAttendeeBaseInfo> attendeeList) {
        this.attendeeList = attendeeList;
    }

    public void setAttendeeNum(long attendeeNum) {
        this.attendeeNum = attendeeNum;
    }

    public void setConfInfo(TsdkConfBaseInfo confInfo) {
        this.confInfo = confInfo;
    }
}
