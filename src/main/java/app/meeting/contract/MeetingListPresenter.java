package app.meeting.contract;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for MeetingListView: loads the meeting list and the past conferences, page by page.
 */
public interface MeetingListPresenter extends MvpPresenter<MeetingListView> {
    void loadMeetingList(int p);

    void loadHistoryConferences(int p);
}
