package app.meeting.contract;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for VersionView; it adds no methods of its own.
 */
public interface VersionPresenter extends MvpPresenter<VersionView> {

}
