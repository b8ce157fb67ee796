package app.view;

import com.quanetia.m.company.ReqApplyJoinCompanyVO;
import com.quanetia.m.company.ReqCompanyNameVO;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for CompanyListView: searching companies and applying to join one.
 */
public interface CompanyListContract extends MvpPresenter<CompanyListView> {

    void searchCompany(ReqCompanyNameVO reqVO);

    void applyJoinCompany(ReqApplyJoinCompanyVO reqVO);
}
