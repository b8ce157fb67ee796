/*
 * Backs a company search and the join request made from its results. searchCompany sends the
 * caller's ReqCompanyNameVO to listCompany and shows the returned list. applyJoinCompany sends a
 * ReqApplyJoinCompanyVO and reports through the list-specific loading and error hooks. Both run on
 * the IO scheduler, deliver on the main thread and register their observer with addSubscribe; they
 * share no state, so either may be called first.
 */
package app.company.apply;

import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.BaseVO;
import com.quanetia.m.company.ReqApplyJoinCompanyVO;
import com.quanetia.m.company.ReqCompanyNameVO;
import com.quanetia.m.company.RespCompanyListVO;

import app.meeting.api.ConferenceApi;
import app.mvp.base.BasePresenter;
import app.view.CompanyListContract;
import app.view.CompanyListView;

/**
 * 搜索企业并提交加入企业申请
 */

public final class JoinCompanyPresenter extends BasePresenter<CompanyListView> implements CompanyListContract {


    @Override
    public void searchCompany(ReqCompanyNameVO reqVO) {
        // There is no onStart override, so a search gives the view no start signal; its errors go
        // through the general onCodeError.
        BaseObserver<RespCompanyListVO> observe = new BaseObserver<RespCompanyListVO>() {
            @Override
            public void onSuccees(RespCompanyListVO respCompanyListVO) {
                getView().showCompanyList(respCompanyListVO);
            }

            @Override
            public void onCodeError(int code, String msg) {

                getView().onCodeError(code, msg);
            }

            @Override
            public void onComplete() {
                getView().onRequestEnd();
            }


        };
        ConferenceApi.api.
                listCompany(reqVO).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(observe);

        addSubscribe(observe);


    }


    @Override
    public void applyJoinCompany(ReqApplyJoinCompanyVO reqVO) {
        BaseObserver<BaseVO> observe = new BaseObserver<BaseVO>() {
            @Override
            public void onStart() {
                super.onStart();
                getView().onRequestStart();



            }

            @Override
            public void onSuccees(BaseVO baseVO) {

                // The BaseVO body is ignored: success only hides the list loading indicator, and
                // failures go to showListError rather than onCodeError.
                getView().hideListLoading();
            }

            @Override
            public void onCodeError(int code, String msg) {
                getView().showListError(code, msg);
            }

            @Override
            public void onComplete() {
                getView().onRequestEnd();
            }


        };
        ConferenceApi.api.
                applyJoinCompany(reqVO).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(observe);

        addSubscribe(observe);

    }

}
