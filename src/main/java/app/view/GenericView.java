/*
 * View whose one callback receives a result declared only as Object.
 */
package app.view;

import app.base.view.MvpView;

public interface GenericView extends MvpView {

    void showResult(Object result);
}
