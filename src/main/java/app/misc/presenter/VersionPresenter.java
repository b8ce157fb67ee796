/*
 * Asks the server whether an app update exists and reports the answer to a VersionView.
 * checkVersion passes the caller's version string and request body to isUpdateVersion, runs the
 * call on the io scheduler and delivers its callbacks on the main thread. The observer brackets
 * the request with onRequestStart and onRequestEnd, forwards server code errors, and hands the
 * VersionVO to showVersion.
 */
package app.misc.presenter;

import app.mvp.base.BasePresenter;
import app.meeting.api.ConferenceApi;
import app.view.VersionContract;
import app.view.VersionView;
import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.EmptyVO;
import com.quanetia.m.VersionVO;
import io.reactivex.Flowable;

public final class VersionPresenter extends BasePresenter<VersionView>
        implements VersionContract {

    @Override
    public void checkVersion(String appVersion, EmptyVO emptyBean) {

        Flowable<VersionVO> single = ConferenceApi.api.isUpdateVersion(appVersion, emptyBean)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        BaseObserver<VersionVO> observer = new BaseObserver<VersionVO>() {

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
            public void onSuccees(VersionVO t) {
                // The whole VersionVO goes to the view; this presenter does no version comparison
                // itself.
                getView().showVersion(t);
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
