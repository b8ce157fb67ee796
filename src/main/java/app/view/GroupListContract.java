package app.view;

import app.base.view.MvpPresenter;

/**
 * Implemented by GroupListPresenter, and adds nothing beyond MvpPresenter's view binding.
 */
public interface GroupListContract extends MvpPresenter<GroupListView> {


}
