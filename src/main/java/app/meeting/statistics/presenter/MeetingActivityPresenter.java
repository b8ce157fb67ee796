/*
 * Fetches one meeting activity by id for a GroupListView. The request runs on the RxJava io
 * scheduler and its callbacks arrive on the Android main thread. The anonymous BaseObserver turns
 * each stage into a view call: start shows progress, a server code error is passed on, the result
 * goes to showActiveItem and completion ends progress.
 */
package app.meeting.statistics.presenter;

import app.mvp.base.BasePresenter;
import app.meeting.api.ConferenceApi;
import app.view.GroupListContract;
import app.view.GroupListView;
import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.active.RespActiveListVO;
import java.util.HashMap;
import io.reactivex.Flowable;

public final class MeetingActivityPresenter extends BasePresenter<GroupListView>
        implements GroupListContract {

    @Override
    public void loadMeetingActivity(String id) {
        // The id travels as the only "id" entry of a string map, so loadMeetingActivity("7") sends
        // {id=7}; HashMap also accepts a null id, and nothing checks it here.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        Flowable<RespActiveListVO.X> single = ConferenceApi.api.getMeetingActivity(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        BaseObserver<RespActiveListVO.X> observer = new BaseObserver<RespActiveListVO.X>() {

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
            public void onSuccees(RespActiveListVO.X x) {
                getView().showActiveItem(x);
            }

            @Override
            public void onComplete() {
                getView().onRequestEnd();
            }
        };
        // Subscribing starts the request, and the observer is then handed to the presenter's
        // addSubscribe.
        single.subscribeWith(observer);
        addSubscribe(observer);
    }
}
