/*
 * Drives the account-binding screen's network work: each public method builds one request through
 * ConferenceApi.api, runs it off the main thread and reports back to the view from getView().
 * Every method follows the same sequence. It creates the Flowable with IO subscription and
 * main-thread delivery, and builds an anonymous BaseObserver whose callbacks map start, success,
 * code error and completion to view calls. Then it subscribes and passes the observer to
 * addSubscribe. The methods share no state beyond the view and the base presenter, and none
 * depends on another having run first.
 */
package app.account.bind;

import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.BaseVO;
import com.quanetia.m.BindVO;
import com.quanetia.m.ReqSendMessageVO;
import com.quanetia.m.ZhiFuBaoInfoVo;
import com.quanetia.m.login.LoginVO;
import com.quanetia.m.verificationcode.ReqSendMailVO;

import app.meeting.api.ConferenceApi;
import app.mvp.base.BasePresenter;
import app.view.BindContract;
import app.view.BindView;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter for account binding: runs the account API requests and forwards
 * request state and results to the bound view.
 */
public final class BindAccountPresenter extends BasePresenter<BindView> implements BindContract {
    /**
     * Sends the mail-binding form to the server; the map is passed to the API unchanged, so its
     * keys must match what bindPortalUserAccountMail expects. The response body is not inspected:
     * any BaseVO delivered to onSuccees simply ends the bind flow on the view.
     */
    @Override
    public void bindMail(HashMap<String, String> map) {
        // subscribeOn moves the API call onto the RxJava IO scheduler, and observeOn puts the
        // following callbacks on the Android main thread, which is what lets the observer touch
        // the view directly. Nothing is sent until subscribeWith below, because a Flowable is
        // lazy.
        Flowable<BaseVO> observable = ConferenceApi.api.bindPortalUserAccountMail(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        BaseObserver<BaseVO> observer = new BaseObserver<BaseVO>() {
            @Override
            public void onStart() {
                // The base onStart runs before the view is notified, so whatever the base class
                // does on start is not skipped.
                super.onStart();
                getView().onRequestStart();
            }

            @Override
            public void onSuccees(BaseVO baseVO) {
                getView().onBindEnd();
            }

            @Override
            public void onCodeError(int code, String msg) {
                // Server-reported failures go straight to the view with their code and message;
                // this presenter adds no handling of its own.
                getView().onCodeError(code, msg);
            }

            @Override
            public void onComplete() {
                // In this presenter onRequestEnd is reached only through onComplete, so the view's
                // end-of-request state depends on the stream completing.
                getView().onRequestEnd();
            }
        };
        // subscribeWith starts the request and returns the same observer, which is then handed to
        // the base presenter through addSubscribe.
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    /**
     * Binds a phone number from the form map. Unlike the mail variant, the response is a LoginVO,
     * and the view receives it through showBindLogin rather than a bare end signal.
     */
    @Override
    public void bindPhone(HashMap<String, String> map) {
        Flowable<LoginVO> observable = ConferenceApi.api.bindPortalUserAccountPhone(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        BaseObserver<LoginVO> observer = new BaseObserver<LoginVO>() {
            @Override
            public void onStart() {
                super.onStart();
                getView().onRequestStart();
            }

            @Override
            public void onSuccees(LoginVO loginVO) {
                // The LoginVO is passed on as received; no field of it is read here.
                getView().showBindLogin(loginVO);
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
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    /**
     * Asks the server for a mail validation code. On success the view gets onBindEnd, the same
     * argument-less signal bindMail uses, so the callback alone does not tell the view which of
     * the two requests finished.
     */
    @Override
    public void requestMailCode(HashMap<String, String> map) {
        Flowable<BaseVO> observable = ConferenceApi.api.getPortalUserAccountvalidationMailCode(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        BaseObserver<BaseVO> observer = new BaseObserver<BaseVO>() {
            @Override
            public void onStart() {
                super.onStart();
                getView().onRequestStart();
            }

            @Override
            public void onSuccees(BaseVO baseVO) {
                getView().onBindEnd();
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
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    /**
     * Same flow as requestMailCode, but against the message-code endpoint; success also ends in
     * onBindEnd.
     */
    @Override
    public void requestMessageCode(HashMap<String, String> map) {
        Flowable<BaseVO> observable = ConferenceApi.api.getPortalUserAccountvalidationMessageCode(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        BaseObserver<BaseVO> observer = new BaseObserver<BaseVO>() {
            @Override
            public void onStart() {
                super.onStart();
                getView().onRequestStart();
            }

            @Override
            public void onSuccees(BaseVO baseVO) {
                getView().onBindEnd();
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
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    /**
     * Sends the bindweixin request. type is declared final so the anonymous observer can capture
     * it, and it is returned to the view with the BindVO so one showBindResult handler can tell
     * which binding produced the result.
     */
    @Override
    public void bindWeixin(HashMap<String, String> map, final String type) {
        Flowable<BindVO> observable = ConferenceApi.api.bindweixin(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        BaseObserver<BindVO> observer = new BaseObserver<BindVO>() {
            @Override
            public void onStart() {
                super.onStart();
                getView().onRequestStart();
            }

            @Override
            public void onSuccees(BindVO bindVO) {
                // type is the value given to bindWeixin, captured when this observer was created.
                getView().showBindResult(bindVO, type);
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
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    /**
     * Identical to bindWeixin except for the bindzhifubao endpoint; the same showBindResult path
     * receives the result and the caller's type.
     */
    @Override
    public void bindZhiFuBao(HashMap<String, String> map, final String type) {
        Flowable<BindVO> observable = ConferenceApi.api.bindzhifubao(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        BaseObserver<BindVO> observer = new BaseObserver<BindVO>() {
            @Override
            public void onStart() {
                super.onStart();
                getView().onRequestStart();
            }

            @Override
            public void onSuccees(BindVO bindVO) {
                getView().showBindResult(bindVO, type);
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
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    /**
     * Takes no input: it fetches a ZhiFuBaoInfoVo from getzhifubaologinInfo and hands it unchanged
     * to showAlipayInfo.
     */
    @Override
    public void fetchZhiFuBaoLoginInfo() {
        Flowable<ZhiFuBaoInfoVo> observable = ConferenceApi.api.getzhifubaologinInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        BaseObserver<ZhiFuBaoInfoVo> observer = new BaseObserver<ZhiFuBaoInfoVo>() {
            @Override
            public void onStart() {
                super.onStart();
                getView().onRequestStart();
            }

            @Override
            public void onSuccees(ZhiFuBaoInfoVo profileVO) {
                getView().showAlipayInfo(profileVO);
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
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    /**
     * Sends the password-change map and reuses showBindResult for the outcome. This method has no
     * type parameter and passes an empty string in that slot. A view that distinguishes results by
     * type therefore receives an empty string for this request.
     */
    @Override
    public void updatePassword(HashMap<String, String> map) {
        Flowable<BindVO> observable = ConferenceApi.api.updatePortalUserAccountPassword(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        BaseObserver<BindVO> observer = new BaseObserver<BindVO>() {
            @Override
            public void onStart() {
                super.onStart();
                getView().onRequestStart();
            }

            @Override
            public void onSuccees(BindVO bindVO) {
                getView().showBindResult(bindVO, "");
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
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    /**
     * Unbinds a third-party account described by the map. The caller's type travels to
     * showBindResult just as in the bind methods, so bind and unbind results arrive through the
     * same view method.
     */
    @Override
    public void unbindThird(HashMap<String, String> map, final String type) {
        Flowable<BindVO> observable = ConferenceApi.api.unbindthird(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        BaseObserver<BindVO> observer = new BaseObserver<BindVO>() {
            @Override
            public void onStart() {
                super.onStart();
                getView().onRequestStart();
            }

            @Override
            public void onSuccees(BindVO bindVO) {
                getView().showBindResult(bindVO, type);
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
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    /**
     * Wraps the single recipient string in a ReqSendMessageVO and sends it through getSortmessage.
     * Success calls onBindStart, whereas the code-request methods above call onBindEnd, so these
     * send paths leave the view at a different point.
     */
    @Override
    public void sendMessage(String sendee) {
        Flowable<BaseVO> observable = ConferenceApi.api.getSortmessage(new ReqSendMessageVO(sendee))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        BaseObserver<BaseVO> observer = new BaseObserver<BaseVO>() {
            @Override
            public void onStart() {
                super.onStart();
                getView().onRequestStart();
            }

            @Override
            public void onSuccees(BaseVO baseVo) {
                getView().onBindStart();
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
        observable.subscribeWith(observer);
        addSubscribe(observer);
    }

    @Override
    public void sendMailMessage(List<String> listSendee) {
        // Builds one ReqSendMailVO from the whole recipient list plus the fixed text "VERIFICATION
        // CODE", so a single request covers every address in listSendee; the list is passed
        // through without checks, empty or not.
        Flowable<BaseVO> observable = ConferenceApi.api.getMoilboxmessage(new ReqSendMailVO(listSendee, "VERIFICATION CODE"))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        BaseObserver<BaseVO> observer = new BaseObserver<BaseVO>() {
            @Override
            public void onStart() {
                super.onStart();
                getView().onRequestStart();
            }

            @Override
            public void onSuccees(BaseVO baseVo) {
                // As with sendMessage, success leads to onBindStart.
                getView().onBindStart();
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
        observable.subscribeWith(observer);
        // Done last, after the subscription exists, so the observer registered with the base
        // presenter is the one already receiving callbacks.
        addSubscribe(observer);
    }
}
