package app.meeting.contract;

import com.quanetia.m.ReqSipVO;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for MeetingAccountView: lists the meeting accounts of SIP numbers.
 */
public interface MeetingAccountPresenter extends MvpPresenter<MeetingAccountView> {

    void listMeetingAccountBySipList(ReqSipVO reqSipVO);
}
