package app.meeting.contract;

import com.quanetia.m.search.ReqListUserRelationVO;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for DepartmentView: lists a department's users.
 */
public interface DepartmentPresenter extends MvpPresenter<DepartmentView> {

    void listDepartmentUsers(ReqListUserRelationVO reqVO);
}
