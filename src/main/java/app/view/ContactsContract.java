/*
 * Presenter contract for ContactsView that declares no operations of its own.
 */
package app.view;

import app.base.view.MvpPresenter;

public interface ContactsContract extends MvpPresenter<ContactsView> {

}
