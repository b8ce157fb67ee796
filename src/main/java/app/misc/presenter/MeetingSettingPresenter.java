/*
 * Reads and writes the user's meeting settings for a SettingView. Both calls return a
 * MeetingSettingVO that is passed to showSetting, so after a save the view is redrawn from what
 * the server sends back, just as after a load. The load runs quietly, with no progress or error
 * callbacks, while the save shows progress and reports server code errors.
 */
package app.misc.presenter;

import app.mvp.base.BasePresenter;
import app.meeting.api.ConferenceApi;
import app.view.SettingContract;
import app.view.SettingView;
import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.my.MeetingSettingVO;
import java.util.HashMap;
import io.reactivex.Flowable;

public final class MeetingSettingPresenter extends BasePresenter<SettingView>
        implements SettingContract {

    @Override
    public void loadMeetingSetting() {
        Flowable<MeetingSettingVO> single = ConferenceApi.api.getMeetingSetting()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        BaseObserver<MeetingSettingVO> observer = new BaseObserver<MeetingSettingVO>() {


            // Code errors on load make no view call, so the view keeps whatever it showed before.
            @Override
            public void onCodeError(int code, String msg) {
            }

            @Override
            public void onSuccees(MeetingSettingVO t) {
                getView().showSetting(t);
            }

            @Override
            public void onComplete() {
            }
        };

        single.subscribeWith(observer);
        addSubscribe(observer);
    }

    @Override
    public void saveMeetingSetting(HashMap<String, Boolean> map) {
        // Each entry pairs a String key with its Boolean value, and the whole map is sent in one
        // request.
        Flowable<MeetingSettingVO> single = ConferenceApi.api.saveMeetingSetting(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        BaseObserver<MeetingSettingVO> observer = new BaseObserver<MeetingSettingVO>() {

            @Override
            public void onStart() {
                super.onStart();
                getView().onRequestStart();
            }

            @Override
            public void onCodeError(int code, String msg) {
                getView().onCodeError(code, msg);
            }

            @Override
            public void onSuccees(MeetingSettingVO t) {
                // The response replaces the view's settings through the same callback the load
                // uses.
                getView().showSetting(t);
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
