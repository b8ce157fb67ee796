package app.meeting.contract;

import com.quanetia.m.video.ReqCreateConf;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for ServicePlanView: the user's plan and creating a conference.
 */
public interface ServicePlanPresenter extends MvpPresenter<ServicePlanView> {

    void loadUserPlan();

    void createConf(ReqCreateConf reqCreateConf);
}
