package app.meeting.contract;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for MeetingAccountView; it declares no methods of its own.
 */
public interface MeetingAccountPresenter extends MvpPresenter<MeetingAccountView> {

}
