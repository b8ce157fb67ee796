package app.meeting.statistics.contract;

import com.quanetia.m.ReqEmptyListVO;

import app.base.view.MvpPresenter;

/**
 * Loads the plan purchase history for ServicePlanHistoryView.
 */
public interface ServicePlanHistoryPresenterContract extends MvpPresenter<ServicePlanHistoryView> {

    void loadBuyHistory(ReqEmptyListVO reqVO);
}
