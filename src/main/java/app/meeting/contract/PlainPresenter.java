package app.meeting.contract;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for PlainView, which has only the base callbacks.
 */
public interface PlainPresenter extends MvpPresenter<PlainView> {

}
