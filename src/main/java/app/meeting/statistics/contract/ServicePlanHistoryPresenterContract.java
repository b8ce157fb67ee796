package app.meeting.statistics.contract;

import app.base.view.MvpPresenter;

/**
 * Adds nothing beyond MvpPresenter and only fixes the view type to ServicePlanHistoryView.
 */
public interface ServicePlanHistoryPresenterContract extends MvpPresenter<ServicePlanHistoryView> {
}
