/*
 * View callbacks for showing the service plan list and for showing a payment method tied to one
 * list position.
 */
package app.meeting.statistics.contract;

import app.base.view.MvpView;
import com.quanetia.m.PayMethodVO;
import com.quanetia.m.my.RespUserServicePlanListVO;

public interface ServicePlanListView extends MvpView {

    void showServicePlanList(RespUserServicePlanListVO vo);

    void showPayMethod(PayMethodVO vo, int position);
}
