/*
 * Wraps one ArrayList of user id strings; the constructor and setter store the given list
 * reference without copying, so later changes to that list are seen here.
 */
package com.quanetia.m.video;

import java.util.ArrayList;

public final class ReqSendMeetingTipVO {
    public final ArrayList<java.lang.String> getUserIdList() {
        return userIdList;
    }

    public final void setUserIdList(ArrayList<java.lang.String> userIdList) {
        this.userIdList = userIdList;
    }

    public ArrayList<java.lang.String> userIdList;

    public ReqSendMeetingTipVO(ArrayList<java.lang.String> userIdList) {
        super();
        this.userIdList = userIdList;
    }
}
