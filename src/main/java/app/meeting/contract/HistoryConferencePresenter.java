package app.meeting.contract;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for HistoryConferenceView; it has no methods of its own.
 */
public interface HistoryConferencePresenter extends MvpPresenter<HistoryConferenceView> {

}
