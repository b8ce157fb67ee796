package app.meeting.contract;

import app.base.view.MvpPresenter;
import com.quanetia.m.ReqIdVO;

/**
 * Presenter contract for HistoryConferenceView: loads one past conference's details.
 */
public interface HistoryConferencePresenter extends MvpPresenter<HistoryConferenceView> {
    void loadHistoryConferenceInfo(ReqIdVO reqVo);
}
