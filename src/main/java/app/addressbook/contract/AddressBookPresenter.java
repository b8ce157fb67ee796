package app.addressbook.contract;

import com.quanetia.m.ReqNameVO;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for AddressBookView: loads the address book.
 */
public interface AddressBookPresenter extends MvpPresenter<AddressBookView> {

    void loadAddressBook(ReqNameVO reqVO);
}
