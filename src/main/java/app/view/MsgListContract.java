package app.view;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for MsgListView, adding nothing beyond MvpPresenter.
 */
public interface MsgListContract extends MvpPresenter<MsgListView> {

}
