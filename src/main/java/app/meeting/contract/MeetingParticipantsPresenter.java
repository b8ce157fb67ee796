package app.meeting.contract;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for MeetingParticipantsView; it declares nothing beyond MvpPresenter.
 */
public interface MeetingParticipantsPresenter extends MvpPresenter<MeetingParticipantsView> {

}
