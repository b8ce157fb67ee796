package app.view;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for CompanyListView, adding nothing beyond MvpPresenter.
 */
public interface CompanyListContract extends MvpPresenter<CompanyListView> {
}
