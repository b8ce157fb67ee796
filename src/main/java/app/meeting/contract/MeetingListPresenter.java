package app.meeting.contract;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for MeetingListView; it adds nothing beyond MvpPresenter.
 */
public interface MeetingListPresenter extends MvpPresenter<MeetingListView> {

}
