/*
 * Presenter that fetches a department's users for a DepartmentView. listDepartmentUsers sends the
 * caller's request through ConferenceApi on the IO scheduler, observes on the Android main thread,
 * and passes success, error codes and completion on to the view. There is no onStart override, so
 * this request never calls onRequestStart.
 */
package app.meeting.list;

import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.search.ReqListUserRelationVO;
import com.quanetia.m.search.RespListMeetingDepartmentUserVO;

import org.jetbrains.annotations.NotNull;

import app.meeting.contract.DepartmentPresenter;
import app.meeting.contract.DepartmentView;
import app.mvp.base.BasePresenter;
import app.meeting.api.ConferenceApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class DepartmentUserPresenter extends BasePresenter<DepartmentView> implements DepartmentPresenter {

    @Override
    public void listDepartmentUsers(@NotNull ReqListUserRelationVO reqVO) {
        BaseObserver<RespListMeetingDepartmentUserVO> baseObserver = new BaseObserver<RespListMeetingDepartmentUserVO>() {
            @Override
            public void onSuccees(@NotNull RespListMeetingDepartmentUserVO t) throws Exception {
                DepartmentView view = getView();
                if(view == null) {
                    throw null;
                }

                // The whole response object goes to view.success unchanged.
                view.success(t);
            }
            /**
             * 请求失败的回调
             *
             * @param code code
             * @param msg msg
             */
            @Override
            public void onCodeError(int code, @NotNull String msg) {

                DepartmentView view = getView();
                if(view == null) {
                    throw null;
                }
                view.onCodeError(code, msg);
            }

            @Override
            public void onComplete() {
                // Here super.onComplete() runs before the view is notified, so the base observer's
                // completion handling stays in this path.
                super.onComplete();
                DepartmentView view = getView();
                if(view == null) {
                    throw null;
                }
                view.onRequestEnd();
            }
        };

        ConferenceApi.api.listMeetingDepartmentUser(reqVO)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);

        // The observer is registered with BasePresenter only after the request has been
        // subscribed.
        addSubscribe(baseObserver);
    }
}
