/*
 * Presenter contract for ConfPlanView whose only operation submits a feedback request.
 */
package app.view;

import com.quanetia.m.feedback.ReqFeedBackVO;

import app.base.view.MvpPresenter;

public interface ConfPlanContract extends MvpPresenter<ConfPlanView> {

    void submitFeedback(ReqFeedBackVO reqVo);
}
