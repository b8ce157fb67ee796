package app.view;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for BindView, adding nothing beyond MvpPresenter.
 */
public interface BindContract extends MvpPresenter<BindView> {

}
