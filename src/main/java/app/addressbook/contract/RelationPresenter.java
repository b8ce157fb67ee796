package app.addressbook.contract;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for RelationView; it has no methods beyond MvpPresenter.
 */
public interface RelationPresenter extends MvpPresenter<RelationView> {

}
