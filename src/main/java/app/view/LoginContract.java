/*
 * Presenter contract for LoginView that declares no operations of its own.
 */
package app.view;

import app.base.view.MvpPresenter;

public interface LoginContract extends MvpPresenter<LoginView> {

}
