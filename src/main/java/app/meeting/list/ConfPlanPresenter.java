/*
 * Presenter that drives a ServicePlanView through two network calls: loading the user's service
 * plan and creating a conference. Each method builds an anonymous BaseObserver whose callbacks
 * pass start, success, error codes and completion on to the attached view. It subscribes that
 * observer to a ConferenceApi call that runs on the RxJava IO scheduler and reports on the Android
 * main thread, then registers the observer through addSubscribe. The view from getView is the only
 * state the callbacks share, and each callback throws NullPointerException when no view is
 * attached.
 */
package app.meeting.list;

import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.BaseVO;
import com.quanetia.m.ReqUserServicePlanVO;
import com.quanetia.m.my.UserServicePlanVO;
import com.quanetia.m.video.ReqCreateConf;

import org.jetbrains.annotations.NotNull;

import app.meeting.contract.ServicePlanPresenter;
import app.meeting.contract.ServicePlanView;
import app.mvp.base.BasePresenter;
import app.meeting.api.ConferenceApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ConfPlanPresenter extends BasePresenter<ServicePlanView> implements ServicePlanPresenter {

    @Override
    public void loadUserPlan() {
        // The request is built with a single null argument, so every call to loadUserPlan sends
        // the same request.
        ReqUserServicePlanVO req = new ReqUserServicePlanVO(null);

        BaseObserver<UserServicePlanVO> baseObserver = new BaseObserver<UserServicePlanVO>() {

            @Override
            public void onCodeError(int code, @NotNull String msg) {
                ServicePlanView view = getView();
                if(view == null) {
                    // throw null raises a NullPointerException, so a callback that arrives with no
                    // attached view ends in that exception rather than being skipped.
                    throw null;
                }
                view.onCodeError(code, msg);

            }

            @Override
            public void onComplete() {
                ServicePlanView view = getView();
                if(view == null) {
                    throw null;
                }
                view.onRequestEnd();
            }

            @Override
            public void onStart() {
                // super.onStart() runs first, so the base observer's own start handling happens
                // before the view shows its request state.
                super.onStart();
                ServicePlanView view = getView();
                if(view == null) {
                    throw null;
                }
                view.onRequestStart();
            }

            @Override
            public void onSuccees(@NotNull UserServicePlanVO t) {
                ServicePlanView view = getView();
                if(view == null) {
                    throw null;
                }
                view.successForGetUserPlan(t);
            }
        };

        // Subscribing starts the request: the call runs on the IO scheduler and the callbacks
        // above are delivered on the Android main thread, so they can touch the view directly.
        ConferenceApi.api.userserviceplan(req)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);

        addSubscribe(baseObserver);
    }

    @Override
    public void createConf(@NotNull ReqCreateConf reqCreateConf) {
        BaseObserver<BaseVO> baseObserver = new BaseObserver<BaseVO>() {
            @Override
            public void onCodeError(int code, @NotNull String msg) {
                ServicePlanView view = getView();
                if(view == null) {
                    throw null;
                }
                view.onCodeError(code, msg);
            }

            @Override
            public void onComplete() {
                ServicePlanView view = getView();
                if(view == null) {
                    throw null;
                }
                view.onRequestEnd();
            }

            @Override
            public void onSuccees(@NotNull BaseVO t) throws Exception {
                ServicePlanView view = getView();
                if(view == null) {
                    throw null;
                }
                // The BaseVO result is dropped; the view only learns that creation succeeded.
                view.successForCreateConf();
            }

            @Override
            public void onStart() {
                super.onStart();
                ServicePlanView view = getView();
                if(view == null) {
                    throw null;
                }
                view.onRequestStart();
            }
        };

        ConferenceApi.api.createConf(reqCreateConf)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);


        addSubscribe(baseObserver);

    }
}
