package app.view;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for SettingView, adding nothing beyond MvpPresenter.
 */
public interface SettingContract extends MvpPresenter<SettingView> {


}
