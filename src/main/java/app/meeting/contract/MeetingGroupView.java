/*
 * Receives the meeting user-group list once the groups load.
 */
package app.meeting.contract;

import app.base.view.MvpView;

import com.quanetia.m.group.RespListMeetingUserGroupVO;

public interface MeetingGroupView extends MvpView {
    void successForGroup(RespListMeetingUserGroupVO data);
}
