package account.password;

import app.meeting.api.ConferenceApi;
import app.mvp.base.BasePresenter;
import app.view.LoginContract;
import app.view.LoginView;

import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.BaseVO;
import com.quanetia.m.ReqDetectionAccountTmpVO;
import com.quanetia.m.login.LoginVO;
import com.quanetia.m.register.ReqRegisterVO;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Registration: checks that the account is still free, sends the verification code, then
 * registers with account, password and code.
 */
public final class RegisterPresenter extends BasePresenter<LoginView> implements LoginContract {

    private <T extends BaseVO> void request(Flowable<T> request, BaseObserver<T> observer) {
        addSubscribe(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    private abstract class ViewObserver<T extends BaseVO> extends BaseObserver<T> {
        @Override
        public void onCodeError(int code, String msg) {
            if (getView() != null) {
                getView().onCodeError(code, msg);
            }
        }

        @Override
        public void onStart() {
            super.onStart();
            if (getView() != null) {
                getView().onRequestStart();
            }
        }

        @Override
        public void onComplete() {
            if (getView() != null) {
                getView().onRequestEnd();
            }
        }
    }

    /**
     * Success means the account is not registered yet.
     */
    public void onRequestLogin(ReqDetectionAccountTmpVO reqVO) {
        request(ConferenceApi.api.detectionAccountTmp(reqVO), new ViewObserver<BaseVO>() {
            @Override
            public void onSuccees(BaseVO t) {
                getView().onLoginSuccess();
            }
        });
    }

    /**
     * By mail for an address, otherwise by SMS.
     */
    public void sendVerification(String account) {
        request(LoginPresenter.codeRequest(account), new ViewObserver<BaseVO>() {
            @Override
            public void onSuccees(BaseVO t) {
                getView().onLoginStart();
            }
        });
    }

    public void register(ReqRegisterVO reqVO) {
        request(ConferenceApi.api.messageRegister(reqVO), new ViewObserver<LoginVO>() {
            @Override
            public void onSuccees(LoginVO t) {
                getView().showLoginResult(t);
            }
        });
    }
}
