package app.meeting.contract;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for VersionView: the app version check and the user's meeting list.
 */
public interface VersionPresenter extends MvpPresenter<VersionView> {

    void checkAppVersion(String version);

    void loadMeetingList();
}
