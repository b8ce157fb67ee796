package app.view;

import com.quanetia.m.company.ReqExamineApplyVO;

import app.base.view.MvpPresenter;

/**
 * Presenter contract bound to CompanyView: the company, its join applications and their review.
 */
public interface CompanyContract extends MvpPresenter<CompanyView> {

    void loadExistsApply();

    void loadLoginInfo();

    void loadUserInfo();

    void loadJoinApplies();

    void examineApply(ReqExamineApplyVO reqVO);
}
