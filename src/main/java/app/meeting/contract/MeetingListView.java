/*
 * Receives a page of meetings, tagged with its type and an append flag.
 */
package app.meeting.contract;

import app.base.view.MvpView;

import com.quanetia.m.video.MeetingListResult;

public interface MeetingListView extends MvpView {
    void successForList(MeetingListResult data, String meetingType, boolean isAppend);
}
