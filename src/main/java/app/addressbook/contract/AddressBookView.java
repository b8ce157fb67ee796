/*
 * Callback contract through which a screen receives the full address-book user list.
 */
package app.addressbook.contract;

import app.base.view.MvpView;

import com.quanetia.m.search.RespListAddressBookAllUserVO;

public interface AddressBookView extends MvpView {
    void successAddressBook(RespListAddressBookAllUserVO data);
}
