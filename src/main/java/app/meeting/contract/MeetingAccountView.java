/*
 * Receives the meeting accounts matching a list of SIP numbers.
 */
package app.meeting.contract;

import app.base.view.MvpView;

import com.quanetia.m.MemberListVO;

public interface MeetingAccountView extends MvpView {
    void successListMeetingAccountBySip(MemberListVO data);
}
