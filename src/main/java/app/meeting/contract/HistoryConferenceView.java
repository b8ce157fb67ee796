/*
 * Receives the details of a single past conference once they load.
 */
package app.meeting.contract;

import app.base.view.MvpView;

import com.quanetia.m.video.RespHistoryConferenceInfoVO;

public interface HistoryConferenceView extends MvpView {
    void successHistoryConferenceInfo(RespHistoryConferenceInfoVO mvo);
}
