package app.view;

import com.quanetia.m.EmptyVO;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for UserPlanView: user, plan, unread messages and activities.
 */
public interface UserPlanContract extends MvpPresenter<UserPlanView> {

    void loadUserInfo(EmptyVO emptyBean);

    void loadUserServicePlan();

    void loadMessageCount();

    void loadMeetingActivities();
}
