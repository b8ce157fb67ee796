/*
 * Presenter contract for MeetingView that declares no operations of its own.
 */
package app.view;

import app.base.view.MvpPresenter;

public interface MeetingContract extends MvpPresenter<MeetingView> {


}
