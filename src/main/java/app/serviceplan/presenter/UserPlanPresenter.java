/*
 * Serves a statistics screen with two independent requests: the user's current service plan, and
 * conference time statistics for a given ReqDateTypeVO. Each method builds an API Flowable, runs
 * it on the IO scheduler and observes it on the Android main thread. It subscribes a BaseObserver
 * that forwards success data, code errors and completion to the attached StatisticsView, then
 * hands that observer to addSubscribe. If both are started, the view receives onRequestEnd once
 * for each request.
 */
package app.serviceplan.presenter;

import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.ReqDateTypeVO;
import com.quanetia.m.ReqUserServicePlanVO;
import com.quanetia.m.RespConferenceTimeStatisticsVO;
import com.quanetia.m.my.UserServicePlanVO;

import app.meeting.api.ConferenceApi;
import app.meeting.statistics.contract.StatisticsPresenterContract;
import app.meeting.statistics.contract.StatisticsView;
import app.base.view.MvpView;
import app.mvp.base.BasePresenter;

import io.reactivex.Flowable;

public final class UserPlanPresenter extends BasePresenter<StatisticsView> implements StatisticsPresenterContract {
    /**
     * There is no onStart override, so apart from the plan data the view only hears about errors
     * and completion.
     */
    @Override
    public void loadUserPlan() {
        // request body built with the VO's default values
        Flowable<UserServicePlanVO> subscribe = ConferenceApi.api.userserviceplan(new ReqUserServicePlanVO(null)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        BaseObserver<UserServicePlanVO> baseObserver = new BaseObserver<UserServicePlanVO>() {
            @Override
            public void onSuccees(UserServicePlanVO userServicePlanVO) {
                StatisticsView viewOf = UserPlanPresenter.this.getView();
                // The view gets the full UserServicePlanVO and no fields are read or filtered
                // here.
                viewOf.successForGetUserPlan(userServicePlanVO);
            }

            @Override
            public void onCodeError(int i, String str) {
                MvpView viewOf = UserPlanPresenter.this.getView();
                viewOf.onCodeError(i, str);
            }

            @Override
            public void onComplete() {
                MvpView viewOf = UserPlanPresenter.this.getView();
                viewOf.onRequestEnd();
            }
        };
        subscribe.subscribeWith(baseObserver);
        addSubscribe(baseObserver);
    }

    /**
     * reqDateTypeVO is passed to conferenceTimeStatistics unchanged and is not checked in this
     * method.
     */
    public void loadConferenceStatistics(ReqDateTypeVO reqDateTypeVO) {
        Flowable<RespConferenceTimeStatisticsVO> subscribe = ConferenceApi.api.conferenceTimeStatistics(reqDateTypeVO).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        BaseObserver<RespConferenceTimeStatisticsVO> baseObserver = new BaseObserver<RespConferenceTimeStatisticsVO>() {
            // This onStart only calls super, so unlike saveOrder the view gets no onRequestStart
            // here, although onRequestEnd still fires on completion.
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccees(RespConferenceTimeStatisticsVO respConferenceTimeStatisticsVO) {
                StatisticsView viewOf = UserPlanPresenter.this.getView();
                viewOf.showStatistics(respConferenceTimeStatisticsVO);
            }

            @Override
            public void onCodeError(int i, String str) {
                MvpView viewOf = UserPlanPresenter.this.getView();
                viewOf.onCodeError(i, str);
            }

            @Override
            public void onComplete() {
                MvpView viewOf = UserPlanPresenter.this.getView();
                viewOf.onRequestEnd();
            }
        };
        // Subscribing starts the request, and the observer is then registered through
        // addSubscribe, the same as in every other method of these presenters.
        subscribe.subscribeWith(baseObserver);
        addSubscribe(baseObserver);
    }
}
