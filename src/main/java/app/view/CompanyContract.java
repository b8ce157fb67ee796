package app.view;

import app.base.view.MvpPresenter;

/**
 * Presenter contract bound to CompanyView, with nothing beyond MvpPresenter.
 */
public interface CompanyContract extends MvpPresenter<CompanyView> {

}
