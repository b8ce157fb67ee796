package app.view;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for StructureView: the company structure and join applications.
 */
public interface StructureContract extends MvpPresenter<StructureView> {

    void loadCompanyStructure();

    void loadRootDepartmentUsers();

    void loadEnterpriseJoinApplies();
}
