/*
 * Declares the one callback that hands a plan purchase-history response to its view.
 */
package app.meeting.statistics.contract;

import app.base.view.MvpView;
import com.quanetia.m.my.RespServicePlanbuyHistory;

public interface ServicePlanHistoryView extends MvpView {

    void showServicePlanHistory(RespServicePlanbuyHistory t);
}
