package account.password;

import java.util.ArrayList;
import java.util.HashMap;

import app.meeting.api.ConferenceApi;
import app.mvp.base.BasePresenter;
import app.view.ActiveContract;
import app.view.ActiveView;

import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.BaseVO;
import com.quanetia.m.KeyBean;
import com.quanetia.m.ReqSendMessageVO;
import com.quanetia.m.ZhiFuBaoInfoVo;
import com.quanetia.m.login.LoginVO;
import com.quanetia.m.verificationcode.ReqSendMailVO;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

/**
 * Login presenter: the RSA public key, login with the encrypted parameters, third-party login,
 * the Alipay sign-in parameters and the verification code for a code login.
 */
public final class LoginPresenter extends BasePresenter<ActiveView> implements ActiveContract {

    /**
     * Runs request on the io thread, reports start and end to the view, and hands the result to
     * onSuccees.
     */
    private <T extends BaseVO> void request(Flowable<T> request, BaseObserver<T> observer) {
        addSubscribe(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    private abstract class ViewObserver<T extends BaseVO> extends BaseObserver<T> {
        @Override
        public void onCodeError(int code, String msg) {
            if (getView() != null) {
                getView().showActiveError(code, msg);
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

    public void fetchRsaKey() {
        request(ConferenceApi.api.getRSA(), new ViewObserver<KeyBean>() {
            @Override
            public void onSuccees(KeyBean t) {
                getView().showKey(t);
            }
        });
    }

    /**
     * body is the Base64 RSA ciphertext of the login parameters, made with publicKey.
     */
    public void login(String publicKey, RequestBody body) {
        request(ConferenceApi.api.login(publicKey, body), new ViewObserver<LoginVO>() {
            @Override
            public void onSuccees(LoginVO t) {
                getView().showActiveLogin(t);
            }
        });
    }

    /**
     * map holds code, openid, type ("weixin" or "zhifubao") and ostype.
     */
    public void thirdLogin(HashMap<String, String> map, String type) {
        request(ConferenceApi.api.thirdlogin(map), new ViewObserver<LoginVO>() {
            @Override
            public void onSuccees(LoginVO t) {
                getView().showActiveLogin(t);
            }
        });
    }

    public void getZhiFuBaoLoginInfo() {
        request(ConferenceApi.api.getzhifubaologinInfo(), new ViewObserver<ZhiFuBaoInfoVo>() {
            @Override
            public void onSuccees(ZhiFuBaoInfoVo t) {
                getView().showActiveAlipayInfo(t);
            }
        });
    }

    /**
     * Sends the login code by mail when the account is an address, otherwise by SMS; the view's
     * onLoginStart follows once it is sent.
     */
    public void sendVerificationCode(String account) {
        request(codeRequest(account), new ViewObserver<BaseVO>() {
            @Override
            public void onSuccees(BaseVO t) {
                getView().onLoginStart();
            }
        });
    }

    /** The request that sends a verification code: by mail to an address, otherwise by SMS. */
    static Flowable<BaseVO> codeRequest(String account) {
        if (account.contains("@")) {
            ArrayList<String> sendee = new ArrayList<>();
            sendee.add(account);
            return ConferenceApi.api.getMoilboxmessage(new ReqSendMailVO(sendee, "VERIFICATION CODE"));
        }
        return ConferenceApi.api.getSortmessage(new ReqSendMessageVO(account));
    }
}
