package app.view;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for UserPlanView, adding nothing beyond MvpPresenter.
 */
public interface UserPlanContract extends MvpPresenter<UserPlanView> {

}
