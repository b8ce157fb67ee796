package app.meeting.statistics.contract;

import app.base.view.MvpPresenter;

/**
 * Loads the user's plan for StatisticsView.
 */
public interface StatisticsPresenterContract extends MvpPresenter<StatisticsView> {

    void loadUserPlan();
}
