/*
 * Fills a UserPlanView with four independent loads: the logged-in user, the user's service plan,
 * the unread message count and the meeting activity list. They share no state, so they can be
 * issued in any order or together, and each result reaches the view through its own callback. The
 * login lookup goes through ConferenceApi.loadLoginUser with a RetrofitListener. The other three
 * build a Flowable on the io scheduler, observe it on the main thread and register their observer
 * with addSubscribe.
 */
package app.misc.presenter;

import app.mvp.base.BasePresenter;
import app.meeting.api.ConferenceApi;
import app.view.UserPlanContract;
import app.view.UserPlanView;
import com.quanetia.commom.http.BaseObserver;
import com.quanetia.commom.http.RetrofitListener;
import com.quanetia.m.EmptyVO;
import com.quanetia.m.ReqMsgVO;
import com.quanetia.m.ReqUserServicePlanVO;
import com.quanetia.m.active.RespActiveListVO;
import com.quanetia.m.login.LoginVO;
import com.quanetia.m.msg.RespMsgCountVO;
import com.quanetia.m.my.UserServicePlanVO;
import io.reactivex.Flowable;

public final class MinePresenter extends BasePresenter<UserPlanView>
        implements UserPlanContract {

    @Override
    public void loadUserInfo(EmptyVO emptyBean) {
        // Success goes to showPlanLogin and completion to onRequestEnd; onStart keeps the
        // interface default, so no onRequestStart is sent from here.
        ConferenceApi.loadLoginUser(new RetrofitListener<LoginVO>() {

            @Override
            public void onSuccees(LoginVO t) {
                getView().showPlanLogin(t);
            }

            @Override
            public void onCodeError(int code, String msg) {
                getView().onCodeError(code, msg);
            }

            @Override
            public void addSubscribeListener(io.reactivex.disposables.Disposable subscription) {
                // The helper's Disposable is registered the same way the observers in the other
                // methods are.
                addSubscribe(subscription);
            }

            @Override
            public void onComplete() {
                getView().onRequestEnd();
            }

            // Kotlin interface default
            @Override
            public void onStart() {
                RetrofitListener.DefaultImpls.onStart(this);
            }
        });
    }

    @Override
    public void loadUserServicePlan() {
        // A freshly built request with its default field values is sent; nothing from the caller
        // goes into it.
        ReqUserServicePlanVO userServicePlanVO = new ReqUserServicePlanVO();
        Flowable<UserServicePlanVO> single = ConferenceApi.api.userserviceplan(userServicePlanVO)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        // Only the result is mapped, to successForGetUserPlan; start, code errors and completion
        // fall back to BaseObserver's own callbacks.
        BaseObserver<UserServicePlanVO> observer = new BaseObserver<UserServicePlanVO>() {

            @Override
            public void onSuccees(UserServicePlanVO t) {
                getView().successForGetUserPlan(t);
            }
        };
        single.subscribeWith(observer);
        addSubscribe(observer);
    }

    @Override
    public void loadMessageCount() {

        // A new ReqMsgVO with its default fields is sent as the query.
        ReqMsgVO reqMsgVO = new ReqMsgVO();
        Flowable<RespMsgCountVO> single = ConferenceApi.api.countPortalUserMessageNotRead(reqMsgVO)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        BaseObserver<RespMsgCountVO> observer = new BaseObserver<RespMsgCountVO>() {

            // Code errors and completion make no view call, so a failed count leaves the view's
            // current value as it was.
            @Override
            public void onCodeError(int code, String msg) {
            }

            @Override
            public void onSuccees(RespMsgCountVO t) {
                // Only the total is passed on: a response whose getTotalCount() returns 3 calls
                // showPlanCode(3).
                getView().showPlanCode(t.getTotalCount());
            }

            @Override
            public void onComplete() {
            }
        };
        single.subscribeWith(observer);
        addSubscribe(observer);
    }

    @Override
    public void loadMeetingActivities() {
        EmptyVO emptyVO = new EmptyVO();
        Flowable<RespActiveListVO> single = ConferenceApi.api.listMeetingActivity(emptyVO)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        // The result goes to showActiveList and completion to onRequestEnd; start and code errors
        // use BaseObserver's own callbacks.
        BaseObserver<RespActiveListVO> observer = new BaseObserver<RespActiveListVO>() {


            @Override
            public void onSuccees(RespActiveListVO t) {
                getView().showActiveList(t);
            }

            @Override
            public void onComplete() {
                getView().onRequestEnd();
            }
        };
        single.subscribeWith(observer);
        addSubscribe(observer);
    }
}
