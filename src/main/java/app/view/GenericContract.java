package app.view;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for GenericView, adding nothing beyond MvpPresenter.
 */
public interface GenericContract extends MvpPresenter<GenericView> {

}
