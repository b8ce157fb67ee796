package app.meeting.contract;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for MeetingDetailView; it has no methods of its own.
 */
public interface MeetingDetailPresenter extends MvpPresenter<MeetingDetailView> {

}
