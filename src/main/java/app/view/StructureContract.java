package app.view;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for StructureView, adding nothing beyond MvpPresenter.
 */
public interface StructureContract extends MvpPresenter<StructureView> {

}
