package app.meeting.contract;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for MeetingGroupView; it declares no methods of its own.
 */
public interface MeetingGroupPresenter extends MvpPresenter<MeetingGroupView> {

}
