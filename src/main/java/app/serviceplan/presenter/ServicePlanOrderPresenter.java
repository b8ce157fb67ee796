/*
 * Loads the list of call service plans and submits a user order, forwarding each response to the
 * attached ServicePlanListView. Both methods follow the same steps. Each builds an API Flowable,
 * runs it on the IO scheduler and observes it on the Android main thread. It then subscribes a
 * BaseObserver whose callbacks call the view, and passes that observer to addSubscribe. The two
 * calls share no state, and saveOrder hands its int argument back to the view together with the
 * pay-method result.
 */
package app.serviceplan.presenter;

import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.EmptyVO;
import com.quanetia.m.PayMethodVO;
import com.quanetia.m.my.RespUserServicePlanListVO;

import app.meeting.api.ConferenceApi;
import app.meeting.statistics.contract.ServicePlanListPresenterContract;
import app.meeting.statistics.contract.ServicePlanListView;
import app.base.view.MvpView;
import app.mvp.base.BasePresenter;

import io.reactivex.Flowable;

import java.util.HashMap;

public final class ServicePlanOrderPresenter extends BasePresenter<ServicePlanListView> implements ServicePlanListPresenterContract {

    /**
     * There is no onStart override here, so the view gets onRequestEnd when this load completes
     * but no onRequestStart for it.
     */
    public void loadServicePlans() {
        // request body built with the VO's default values
        Flowable<RespUserServicePlanListVO> subscribe = ConferenceApi.api.listCallServicePlan(new EmptyVO(null, 1, null)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        BaseObserver<RespUserServicePlanListVO> baseObserver = new BaseObserver<RespUserServicePlanListVO>() {
            @Override
            public void onSuccees(RespUserServicePlanListVO respUserServicePlanListVO) {
                ServicePlanListView viewOf = ServicePlanOrderPresenter.this.getView();
                viewOf.showServicePlanList(respUserServicePlanListVO);
            }

            @Override
            public void onCodeError(int i, String str) {
                MvpView viewOf = ServicePlanOrderPresenter.this.getView();
                viewOf.onCodeError(i, str);
            }

            @Override
            public void onComplete() {
                MvpView viewOf = ServicePlanOrderPresenter.this.getView();
                viewOf.onRequestEnd();
            }
        };
        subscribe.subscribeWith(baseObserver);
        addSubscribe(baseObserver);
    }

    /**
     * The entries in hashMap are the whole request body for saveUserOrder. The argument i is never
     * sent and is only handed to showPayMethod together with the returned PayMethodVO.
     */
    public void saveOrder(HashMap<String, String> hashMap, int i) {
        Flowable<PayMethodVO> subscribe = ConferenceApi.api.saveUserOrder(hashMap).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        BaseObserver<PayMethodVO> baseObserver = new BaseObserver<PayMethodVO>() {
            @Override
            public void onStart() {
                super.onStart();
                MvpView viewOf = ServicePlanOrderPresenter.this.getView();
                viewOf.onRequestStart();
            }

            @Override
            public void onSuccees(PayMethodVO payMethodVO) {
                ServicePlanListView viewOf = ServicePlanOrderPresenter.this.getView();
                // The captured i is the outer method argument, which the anonymous class can read
                // because it is never reassigned.
                viewOf.showPayMethod(payMethodVO, i);
            }

            // This i is the error code and shadows saveOrder's argument, so the order value cannot
            // be reached inside this callback.
            @Override
            public void onCodeError(int i, String str) {
                MvpView viewOf = ServicePlanOrderPresenter.this.getView();
                viewOf.onCodeError(i, str);
            }

            @Override
            public void onComplete() {
                MvpView viewOf = ServicePlanOrderPresenter.this.getView();
                viewOf.onRequestEnd();
            }
        };
        subscribe.subscribeWith(baseObserver);
        addSubscribe(baseObserver);
    }
}
