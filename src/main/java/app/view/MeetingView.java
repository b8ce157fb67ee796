/*
 * View whose only callback, onMeetingDone, takes no arguments.
 */
package app.view;

import app.base.view.MvpView;

public interface MeetingView extends MvpView {

    void onMeetingDone();

}
