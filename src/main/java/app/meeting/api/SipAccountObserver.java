package app.meeting.api;

import com.quanetia.commom.http.BaseObserver;
import com.quanetia.commom.http.RetrofitListener;
import com.quanetia.m.RespSipVO;

/**
 * Passes each callback to the RetrofitListener after BaseObserver's own handling and adds nothing
 * else; ConferenceApi uses it for the SIP account request.
 */
public final class SipAccountObserver extends BaseObserver<RespSipVO> {
    /**
     * Raw RetrofitListener type, so the result type is not checked at compile time.
     */
    private final RetrofitListener listener;

    public SipAccountObserver(RetrofitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccees(RespSipVO t) throws Exception {
        super.onSuccees(t);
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
        listener.onStart();
    }
}
