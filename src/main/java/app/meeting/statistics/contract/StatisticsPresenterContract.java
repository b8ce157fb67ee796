package app.meeting.statistics.contract;

import app.base.view.MvpPresenter;

/**
 * Declares no methods of its own and only fixes the view type to StatisticsView.
 */
public interface StatisticsPresenterContract extends MvpPresenter<StatisticsView> {

}
