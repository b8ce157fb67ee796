package app.addressbook.contract;

import com.quanetia.m.search.ReqListUserRelationVO;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for RelationView: loads the friends and the group users.
 */
public interface RelationPresenter extends MvpPresenter<RelationView> {

    void loadGroupUsers();

    void loadRelations(ReqListUserRelationVO reqVO);
}
