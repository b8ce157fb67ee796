/*
 * Relays login results to a RetrofitListener with two side effects: when the request starts it
 * records the last account in HuaWeiContext, and on success it saves the LoginVO through
 * LoginSaver.
 */
package app.meeting.api;

import com.solritec.esdlumen.state.HuaWeiContext;
import com.quanetia.base.MApplication;
import com.quanetia.commom.http.BaseObserver;
import com.quanetia.commom.http.RetrofitListener;
import com.quanetia.m.login.LoginVO;

import app.main.data.cache.LoginSaver;

public final class LoginObserver extends BaseObserver<LoginVO> {
    private final RetrofitListener listener;

    public LoginObserver(RetrofitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccees(LoginVO t) throws Exception {
        super.onSuccees(t);
        // The access token is overwritten with MApplication.userName before saving, so both the
        // stored record and the listener see that value rather than the server's.
        t.setAccessToken(MApplication.userName);
        LoginSaver.save(t);
        listener.onSuccees(t);
    }

    @Override
    public void onCodeError(int code, String msg) throws Exception {
        super.onCodeError(code, msg);
        listener.onCodeError(code, msg);
    }

    @Override
    public void onComplete() {
        super.onComplete();
        listener.onComplete();
    }

    @Override
    public void onStart() {
        super.onStart();
        HuaWeiContext.Companion.getInstance().saveLastAccount();
        listener.onStart();
    }
}
