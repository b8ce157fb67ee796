package app.addressbook.contract;

import com.quanetia.m.ReqNameVO;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for GroupListView: loads the address book and the group users.
 */
public interface GroupListPresenter extends MvpPresenter<GroupListView> {

    void loadGroupUsers();

    void loadAddressBook(ReqNameVO reqVO);
}
