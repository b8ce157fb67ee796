package app.addressbook.contract;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for GroupListView; it declares no methods of its own.
 */
public interface GroupListPresenter extends MvpPresenter<GroupListView> {

}
