package app.meeting.contract;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for MeetingGroupView: loads the groups.
 */
public interface MeetingGroupPresenter extends MvpPresenter<MeetingGroupView> {

    void loadGroups();
}
