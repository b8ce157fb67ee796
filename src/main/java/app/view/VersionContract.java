package app.view;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for VersionView, adding nothing beyond MvpPresenter.
 */
public interface VersionContract extends MvpPresenter<VersionView> {


}
