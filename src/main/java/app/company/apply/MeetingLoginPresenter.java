/*
 * Logs into a meeting: login sends the caller's request to huaWeiMeetingLogin on the IO scheduler,
 * checks the returned meeting password on the main thread, and only then hands the login to
 * HuaweiView. The observer is registered with addSubscribe.
 */
package app.company.apply;

import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.ReqHuaWeiMeetingLoginVO;
import com.quanetia.m.video.MeetingLoginVO;

import app.meeting.api.ConferenceApi;
import app.mvp.base.BasePresenter;
import app.view.HuaweiContract;
import app.view.HuaweiView;

import kotlin.text.StringsKt;

/**
 * 登录会议
 */

public final class MeetingLoginPresenter extends BasePresenter<HuaweiView> implements HuaweiContract {


    @Override
    public void login(ReqHuaWeiMeetingLoginVO reqVO) {
        BaseObserver<MeetingLoginVO> observe = new BaseObserver<MeetingLoginVO>() {
            @Override
            public void onSuccees(MeetingLoginVO meetingLoginVO) {
                String meetingPassword = meetingLoginVO.getMeetingPassword();
                // 没有会议密码时视为会议已结束
                if (meetingPassword != null && !StringsKt.isBlank(meetingPassword)) {
                    // The caller's reqVO is mutated here, its password overwritten with the
                    // server's, so the object passed to showMeetingLogin carries it.
                    reqVO.setPassWord(meetingLoginVO.getMeetingPassword());
                    getView().showMeetingLogin(reqVO, meetingLoginVO);
                } else {
                    // A null, empty or whitespace-only password such as "  " lands here with code
                    // -1; with no onComplete override, this presenter never calls onRequestEnd.
                    getView().onCodeError(-1, "会议已结束");
                }
            }

            @Override
            public void onCodeError(int code, String msg) {
                getView().onCodeError(code, msg);
            }


        };
        ConferenceApi.api.
                huaWeiMeetingLogin(reqVO).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(observe);

        addSubscribe(observe);
    }


}
