/*
 * View whose only callback, onConfDone, takes no arguments.
 */
package app.view;

import app.base.view.MvpView;

public interface ConfPlanView extends MvpView {

    void onConfDone();

}
