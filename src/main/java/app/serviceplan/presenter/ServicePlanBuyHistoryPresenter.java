/*
 * Fetches the user's service plan purchase history through ConferenceApi and forwards the
 * request's start, result, code errors and completion to the attached ServicePlanHistoryView. The
 * network call runs on the RxJava IO scheduler, and results, errors and completion are observed on
 * the Android main thread, where the view is updated.
 */
package app.serviceplan.presenter;

import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.ReqEmptyListVO;
import com.quanetia.m.my.RespServicePlanbuyHistory;

import app.meeting.api.ConferenceApi;
import app.meeting.statistics.contract.ServicePlanHistoryPresenterContract;
import app.meeting.statistics.contract.ServicePlanHistoryView;
import app.base.view.MvpView;
import app.mvp.base.BasePresenter;

import io.reactivex.Flowable;

/**
 * The presenter keeps no fields of its own, so each loadBuyHistory call builds a fresh request and
 * a fresh observer.
 */
public final class ServicePlanBuyHistoryPresenter extends BasePresenter<ServicePlanHistoryView> implements ServicePlanHistoryPresenterContract {
    @Override
    public void loadBuyHistory(ReqEmptyListVO reqVO) {
        // subscribeOn moves the request onto the IO scheduler, and observeOn moves the later
        // callbacks onto the Android main thread so that the view calls happen there.
        Flowable<RespServicePlanbuyHistory> subscribe = ConferenceApi.api.serviceplanbuyhistory(reqVO).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // Each callback forwards to one view method: the whole response goes to
        // showServicePlanHistory, and the code and message go unchanged to onCodeError.
        BaseObserver<RespServicePlanbuyHistory> baseObserver = new BaseObserver<RespServicePlanbuyHistory>() {
            @Override
            public void onStart() {
                // super.onStart() runs first so the base observer keeps its own start handling
                // before the view is told.
                super.onStart();
                MvpView viewOf = ServicePlanBuyHistoryPresenter.this.getView();
                viewOf.onRequestStart();
            }

            @Override
            public void onSuccees(RespServicePlanbuyHistory respServicePlanbuyHistory) {
                ServicePlanHistoryView viewOf = ServicePlanBuyHistoryPresenter.this.getView();
                viewOf.showServicePlanHistory(respServicePlanbuyHistory);
            }

            @Override
            public void onComplete() {
                MvpView viewOf = ServicePlanBuyHistoryPresenter.this.getView();
                viewOf.onRequestEnd();
            }

            @Override
            public void onCodeError(int i, String str) {
                MvpView viewOf = ServicePlanBuyHistoryPresenter.this.getView();
                viewOf.onCodeError(i, str);
            }
        };
        // Subscribing starts the request, and the same observer is then passed to addSubscribe
        // from BasePresenter.
        subscribe.subscribeWith(baseObserver);
        addSubscribe(baseObserver);
    }
}
