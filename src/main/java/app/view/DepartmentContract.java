package app.view;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for app.view.DepartmentView: loads a department's users.
 */
public interface DepartmentContract extends MvpPresenter<DepartmentView> {

    void loadDepartmentUsers(String id);
}
