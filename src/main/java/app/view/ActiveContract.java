/*
 * Presenter contract for ActiveView that adds no methods of its own.
 */
package app.view;

import app.base.view.MvpPresenter;

public interface ActiveContract extends MvpPresenter<ActiveView> {

}
