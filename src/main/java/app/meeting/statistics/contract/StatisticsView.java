/*
 * View callbacks that receive the conference time statistics and the current user's service plan.
 */
package app.meeting.statistics.contract;

import app.base.view.MvpView;
import com.quanetia.m.RespConferenceTimeStatisticsVO;
import com.quanetia.m.my.UserServicePlanVO;

public interface StatisticsView extends MvpView {

    void showStatistics(RespConferenceTimeStatisticsVO vo);

    void successForGetUserPlan(UserServicePlanVO t);
}
