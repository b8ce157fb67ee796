package app.view;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for app.view.DepartmentView, adding nothing beyond MvpPresenter.
 */
public interface DepartmentContract extends MvpPresenter<DepartmentView> {


}
