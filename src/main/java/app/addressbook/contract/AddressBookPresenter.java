package app.addressbook.contract;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for AddressBookView; it adds nothing beyond the MvpPresenter binding.
 */
public interface AddressBookPresenter extends MvpPresenter<AddressBookView> {

}
