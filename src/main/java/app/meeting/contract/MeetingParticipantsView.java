/*
 * Three callbacks: friend relations, meeting user groups, and a success signal without data for
 * the participant submission.
 */
package app.meeting.contract;

import app.base.view.MvpView;

import com.quanetia.m.contacts.RespListRelationVO;
import com.quanetia.m.group.RespListMeetingUserGroupVO;

/**
 * Description 联系人界面接口
 */
public interface MeetingParticipantsView extends MvpView {
    void success(RespListRelationVO data);
    void successForGroup(RespListMeetingUserGroupVO data);
    void successHParticipants();
}
