package app.serviceplan.presenter;

import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.ReqEmptyListVO;
import com.quanetia.m.my.RespServicePlanbuyHistory;

import app.core.mvp.data.net.RetrofitFactory;
import app.meeting.statistics.contract.ServicePlanHistoryPresenterContract;
import app.meeting.statistics.contract.ServicePlanHistoryView;
import app.base.view.MvpView;
import app.mvp.base.BasePresenter;

import j.a.e_2;

/**
 * Presenter for the service plan purchase history screen. Every callback of the request is
 * forwarded to the attached view.
 */
public final class ServicePlanBuyHistoryPresenter extends BasePresenter<ServicePlanHistoryView> implements ServicePlanHistoryPresenterContract {
    @Override
    public void loadBuyHistory(ReqEmptyListVO reqVO) {
        e_2<RespServicePlanbuyHistory> subscribe = RetrofitFactory.api.serviceplanbuyhistory(reqVO).b(j.a.e0.b.b())
            .a(j.a.w.c.a.a());
        BaseObserver<RespServicePlanbuyHistory> baseObserver = new BaseObserver<RespServicePlanbuyHistory>() {
            @Override
            public void onStart() {
                // super.onStart() runs first, so BaseObserver's own start handling comes before
                // the view is told.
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
                // This pairs with onRequestStart from onStart. Server error codes are reported
                // separately through onCodeError.
                MvpView viewOf = ServicePlanBuyHistoryPresenter.this.getView();
                viewOf.onRequestEnd();
            }

            @Override
            public void onCodeError(int i, String str) {
                MvpView viewOf = ServicePlanBuyHistoryPresenter.this.getView();
                viewOf.onCodeError(i, str);
            }
        };
        subscribe.c(baseObserver);
        // The same observer instance passed to c is the one registered here.
        addSubscribe(baseObserver);
    }
}
