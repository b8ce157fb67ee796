/*
 * Sends a verification code or a password reset request to the conference API and reports progress
 * to the attached view. Each request is a Flowable that runs on the io scheduler and is observed
 * on the Android main thread, so every view callback runs on the UI thread. Each observer forwards
 * start, end and error codes to the view. A sent code ends in onBaseDone with no payload, while a
 * reset hands the whole response to showBase. Each observer is passed to addSubscribe together
 * with the presenter's other subscriptions.
 */
package account.password;

import app.mvp.base.BasePresenter;
import app.meeting.api.ConferenceApi;
import app.view.BaseContract;
import app.view.BaseView;
import app.base.view.MvpView;

import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.BaseVO;
import com.quanetia.m.ReqSendMessageVO;
import com.quanetia.m.verificationcode.ReqSendMailVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Flowable;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/**
 * The view type is BaseView, which gets the generic MvpView callbacks plus onBaseDone and showBase
 * used here.
 */
public final class PasswordPresenter extends BasePresenter<BaseView> implements BaseContract {

    /**
     * Gives the anonymous observers access to the attached view.
     */
    public static final BaseView viewOf(PasswordPresenter presenter) {
        return presenter.getView();
    }

    /**
     * Sends the code by mail when the sendee is an address, otherwise by SMS.
     */
    public void sendVerificationCode(String sendee) {
        if (StringsKt.contains((CharSequence) sendee, (CharSequence) "@", false)) {
            // The single address is wrapped in a one-element list with a fixed subject text.
            // subscribeOn keeps the network call off the main thread, and observeOn brings the
            // callbacks back to it so they can touch the view.
            Flowable<BaseVO> disposable = ConferenceApi.api.getMoilboxmessage(new ReqSendMailVO(kotlin.collections.CollectionsKt.arrayListOf(new String[]{sendee}), "VERIFICATION CODE")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            BaseObserver disposable2 = new BaseObserver<BaseVO>() {
                @Override
                public void onCodeError(int code, String msg) {
                    MvpView view = PasswordPresenter.viewOf(PasswordPresenter.this);
                    view.onCodeError(code, msg);
                }

                @Override
                public void onComplete() {
                    MvpView view = PasswordPresenter.viewOf(PasswordPresenter.this);
                    view.onRequestEnd();
                }

                @Override
                public void onStart() {
                    // The base onStart runs before the view is told a request began.
                    super.onStart();
                    MvpView view = PasswordPresenter.viewOf(PasswordPresenter.this);
                    view.onRequestStart();
                }

                @Override
                public void onSuccees(BaseVO t) {
                    BaseView view = PasswordPresenter.viewOf(PasswordPresenter.this);
                    // The response body is ignored; the view only learns that the send succeeded.
                    view.onBaseDone();
                }
            };
            // The observer is subscribed first and then registered. The cast to Disposable needs
            // BaseObserver to implement it, or a ClassCastException is thrown at runtime.
            disposable.subscribeWith(disposable2);
            addSubscribe((Disposable) disposable2);
        } else {
            // The sendee is passed as the target of the SMS request. The other fields are left
            // null or false, with a fixed integer argument.
            Flowable<BaseVO> disposable1 = ConferenceApi.api.getSortmessage(new ReqSendMessageVO(sendee, (String) null, false, (Integer) null, 14, (DefaultConstructorMarker) null)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            BaseObserver disposable3 = new BaseObserver<BaseVO>() {
                @Override
                public void onCodeError(int code, String msg) {
                    MvpView view = PasswordPresenter.viewOf(PasswordPresenter.this);
                    view.onCodeError(code, msg);
                }

                @Override
                public void onComplete() {
                    MvpView view = PasswordPresenter.viewOf(PasswordPresenter.this);
                    view.onRequestEnd();
                }

                @Override
                public void onStart() {
                    super.onStart();
                    MvpView view = PasswordPresenter.viewOf(PasswordPresenter.this);
                    view.onRequestStart();
                }

                @Override
                public void onSuccees(BaseVO t) {
                    BaseView view = PasswordPresenter.viewOf(PasswordPresenter.this);
                    view.onBaseDone();
                }
            };
            disposable1.subscribeWith(disposable3);
            addSubscribe((Disposable) disposable3);
        }

    }

    /**
     * The caller's map is sent to the reset endpoint as it stands, with no checks here. The
     * observer matches the code-sending ones except in its success step.
     */
    public void resetPassword(HashMap<String, String> forgotMap) {
        Flowable<BaseVO> disposable = ConferenceApi.api.getresetPassword(forgotMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        BaseObserver disposable1 = new BaseObserver<BaseVO>() {
            @Override
            public void onCodeError(int code, String msg) {
                MvpView view = PasswordPresenter.viewOf(PasswordPresenter.this);
                view.onCodeError(code, msg);
            }

            @Override
            public void onComplete() {
                MvpView view = PasswordPresenter.viewOf(PasswordPresenter.this);
                view.onRequestEnd();
            }

            @Override
            public void onStart() {
                super.onStart();
                MvpView view = PasswordPresenter.viewOf(PasswordPresenter.this);
                view.onRequestStart();
            }

            @Override
            public void onSuccees(BaseVO t) {
                BaseView view = PasswordPresenter.viewOf(PasswordPresenter.this);
                // Unlike code sending, the whole BaseVO goes to the view, so the view decides from
                // its contents what happened.
                view.showBase(t);
            }
        };
        // The observer is subscribed and registered in the same order as in sendVerificationCode.
        disposable.subscribeWith(disposable1);
        addSubscribe((Disposable) disposable1);
    }

}
