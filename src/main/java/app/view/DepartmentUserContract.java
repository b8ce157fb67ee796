/*
 * Presenter contract for DepartmentUserView that declares no operations of its own.
 */
package app.view;

import app.base.view.MvpPresenter;

public interface DepartmentUserContract extends MvpPresenter<DepartmentUserView> {

}
