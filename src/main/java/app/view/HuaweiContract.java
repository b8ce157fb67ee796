package app.view;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for HuaweiView, adding nothing beyond MvpPresenter.
 */
public interface HuaweiContract extends MvpPresenter<HuaweiView> {

}
