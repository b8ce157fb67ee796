/*
 * Presenter that loads meeting-user groups for a MeetingGroupView using a constant request.
 * loadGroups builds an observer that passes start, result, error codes and completion on to the
 * view. It then sends the request through ConferenceApi.listMeetingUser on the IO scheduler, with
 * callbacks on the Android main thread, and registers the observer with BasePresenter.
 */
package app.meeting.list;

import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.group.RespListMeetingUserGroupVO;
import com.quanetia.m.search.ReqListMeetingUserVO;

import org.jetbrains.annotations.NotNull;

import app.meeting.contract.MeetingGroupPresenter;
import app.meeting.contract.MeetingGroupView;
import app.mvp.base.BasePresenter;
import app.meeting.api.ConferenceApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class GroupListPresenter extends BasePresenter<MeetingGroupView> implements MeetingGroupPresenter {

    @Override
    public void loadGroups() {
        BaseObserver<RespListMeetingUserGroupVO> baseObserver = new BaseObserver<RespListMeetingUserGroupVO>() {
            @Override
            public void onSuccees(@NotNull RespListMeetingUserGroupVO t) {
                MeetingGroupView view = getView();
                if(view == null) {
                    throw null;
                }
                // The listMeetingUser response arrives typed as RespListMeetingUserGroupVO and is
                // passed to successForGroup as it is.
                view.successForGroup(t);

            }

            @Override
            public void onCodeError(int code, @NotNull String msg) {
                MeetingGroupView view = getView();
                if(view == null) {
                    throw null;
                }
                view.onCodeError(code, msg);
            }

            @Override
            public void onComplete() {
                MeetingGroupView view = getView();
                if(view == null) {
                    throw null;
                }
                view.onRequestEnd();
            }

            @Override
            public void onStart() {
                // super.onStart() runs before the view is told that the request has started.
                super.onStart();
                MeetingGroupView view = getView();
                if(view == null) {
                    throw null;
                }
                view.onRequestStart();
            }
        };

        // Every argument is a constant, so each call to loadGroups sends an identical request;
        // changing what gets listed means editing these values.
        ReqListMeetingUserVO vo = new ReqListMeetingUserVO(1, 15, null, "3", 4, null);

        ConferenceApi.api.listMeetingUser(vo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);

        addSubscribe(baseObserver);

    }
}
