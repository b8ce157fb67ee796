package app.view;

import app.base.view.MvpPresenter;

/**
 * Implemented by MeetingActivityPresenter: loads one meeting activity.
 */
public interface GroupListContract extends MvpPresenter<GroupListView> {

    void loadMeetingActivity(String id);
}
