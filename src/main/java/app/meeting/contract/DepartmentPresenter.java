package app.meeting.contract;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for DepartmentView; it adds nothing beyond MvpPresenter.
 */
public interface DepartmentPresenter extends MvpPresenter<DepartmentView> {

}
