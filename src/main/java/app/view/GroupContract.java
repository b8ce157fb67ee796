/*
 * Presenter contract for GroupView that declares no operations of its own.
 */
package app.view;

import app.base.view.MvpPresenter;

public interface GroupContract extends MvpPresenter<GroupView> {

}
