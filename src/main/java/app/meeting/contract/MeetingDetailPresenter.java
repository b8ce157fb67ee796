package app.meeting.contract;

import com.quanetia.m.ReqConfVO;
import com.quanetia.m.video.ReqMeetingTextVO;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for MeetingDetailView: ends a conference and fetches its invitation text.
 */
public interface MeetingDetailPresenter extends MvpPresenter<MeetingDetailView> {

    void finishConference(ReqConfVO reqVO);

    void queryMeetingText(ReqMeetingTextVO reqVO);
}
