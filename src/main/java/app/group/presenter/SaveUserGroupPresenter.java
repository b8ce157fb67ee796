/*
 * Sends a user group to ConferenceApi.saveOrUpdateUserGroup and reports progress to a MeetingView.
 * The BaseObserver calls onRequestStart when the request starts, onMeetingDone on success,
 * onCodeError on a server error code and onRequestEnd on completion. The request runs on the io
 * scheduler and calls back on the Android main thread.
 */
package app.group.presenter;

import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.BaseVO;
import com.quanetia.m.group.ReqUserGroupVO;

import app.mvp.base.BasePresenter;
import app.meeting.api.ConferenceApi;
import app.view.MeetingContract;
import app.view.MeetingView;

public final class SaveUserGroupPresenter extends BasePresenter<MeetingView> implements MeetingContract {

    public void saveUserGroup(ReqUserGroupVO reqVO) {
        BaseObserver subscribe = ConferenceApi.api.saveOrUpdateUserGroup(reqVO).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new BaseObserver<BaseVO>() {
            public void onCodeError(int code, String msg) {
                SaveUserGroupPresenter.viewOf(SaveUserGroupPresenter.this).onCodeError(code, msg);
            }

            public void onComplete() {
                SaveUserGroupPresenter.viewOf(SaveUserGroupPresenter.this).onRequestEnd();
            }

            public void onStart() {
                super.onStart();
                SaveUserGroupPresenter.viewOf(SaveUserGroupPresenter.this).onRequestStart();
            }

            public void onSuccees(BaseVO t) {
                viewOf(SaveUserGroupPresenter.this).onMeetingDone();
            }
        });

        // subscribeWith returns the same observer it was given, so this registers the running
        // request with the base presenter.
        this.addSubscribe((io.reactivex.disposables.Disposable) subscribe);

    }

    /**
     * Static accessor so the anonymous observer can reach the view held by the base presenter.
     */
    public static MeetingView viewOf(SaveUserGroupPresenter presenter) {
        return presenter.getView();
    }
}
