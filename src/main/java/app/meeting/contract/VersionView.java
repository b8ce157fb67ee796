/*
 * Receives the app version check result and the user's meeting list through separate callbacks.
 */
package app.meeting.contract;

import app.base.view.MvpView;

import com.quanetia.m.VersionVO;
import com.quanetia.m.video.MeetingListResult;

public interface VersionView extends MvpView {
    void successVersion(VersionVO data);
    void successMeetingList(MeetingListResult data);
}
