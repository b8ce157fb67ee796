/*
 * Presenter contract bound to BaseView with no methods beyond MvpPresenter's.
 */
package app.view;

import app.base.view.MvpPresenter;

public interface BaseContract extends MvpPresenter<BaseView> {

}
