package app.meeting.contract;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for ServicePlanView; it declares nothing beyond MvpPresenter.
 */
public interface ServicePlanPresenter extends MvpPresenter<ServicePlanView> {

}
