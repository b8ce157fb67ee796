/*
 * Reports the user's service plan, and signals without data that a conference was created.
 */
package app.meeting.contract;

import app.base.view.MvpView;

import com.quanetia.m.my.UserServicePlanVO;

/**
 * Description 接口
 */
public interface ServicePlanView extends MvpView {
    void successForCreateConf();
    void successForGetUserPlan(UserServicePlanVO data);
}
