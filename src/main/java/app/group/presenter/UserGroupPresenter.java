/*
 * Drives a GroupView through three ConferenceApi requests: listing the user groups, loading the
 * users of one group, and deleting a group. Each method builds a Flowable subscribed on the io
 * scheduler and observed on the Android main thread, subscribes a BaseObserver that forwards
 * success, server error codes and completion to the view, and then passes the observer to
 * addSubscribe. Only loadGroupUsers and deleteUserGroup also call onRequestStart when their
 * request starts; listUserGroup does not.
 */
package app.group.presenter;

import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.BaseVO;
import com.quanetia.m.EmptyVO;
import com.quanetia.m.ReqGroupIdVO;
import com.quanetia.m.group.ReqDeleteUserGroupVO;
import com.quanetia.m.group.RespGroupVO;
import com.quanetia.m.group.RespListUserGroupVO;

import app.mvp.base.BasePresenter;
import app.meeting.api.ConferenceApi;
import app.view.GroupContract;
import app.view.GroupView;

import io.reactivex.Flowable;

public final class UserGroupPresenter extends BasePresenter<GroupView> implements GroupContract {
    public static GroupView viewOf(UserGroupPresenter userGroupPresenter) {
        return userGroupPresenter.getView();
    }

    /**
     * Requests the group list with an EmptyVO built from null, 1 and null; the response goes to
     * showGroupUsers.
     */
    public void listUserGroup() {
        Flowable<RespListUserGroupVO> mNetWorkObservable = ConferenceApi.api.listUserGroup(new EmptyVO(null, 1, null)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        BaseObserver listObserver = new BaseObserver<RespListUserGroupVO>() {

            @Override
            public void onSuccees(RespListUserGroupVO t) {
                viewOf(UserGroupPresenter.this).showGroupUsers(t);
                return;
            }

            @Override
            public void onCodeError(int code, String msg) {
                viewOf(UserGroupPresenter.this).onCodeError(code, msg);
            }

            @Override
            public void onComplete() {
                viewOf(UserGroupPresenter.this).onRequestEnd();
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        };
        // Subscribing starts the request; the observer is registered with the base presenter only
        // afterwards.
        mNetWorkObservable.subscribeWith(listObserver);
        this.addSubscribe((io.reactivex.disposables.Disposable) listObserver);
    }

    /**
     * Loads the users of one group. position and item are not sent to the server; the observer
     * captures them and passes them back unchanged to showGroupItem together with the response.
     */
    public void loadGroupUsers(final ReqGroupIdVO reqVO, final int position, final RespListUserGroupVO.X item) {
        Flowable<RespGroupVO> mNetWorkObservable = ConferenceApi.api.listGroupUser(reqVO).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        BaseObserver userGroupObserver = new BaseObserver<RespGroupVO>() {

            @Override
            public void onSuccees(RespGroupVO data) {
                viewOf(UserGroupPresenter.this).showGroupItem(data, position, item);
            }

            @Override
            public void onCodeError(int code, String msg) {
                viewOf(UserGroupPresenter.this).onCodeError(code, msg);
            }

            @Override
            public void onComplete() {
                viewOf(UserGroupPresenter.this).onRequestEnd();
            }

            @Override
            public void onStart() {
                super.onStart();
                // Unlike listUserGroup, this request tells the view it has started.
                viewOf(UserGroupPresenter.this).onRequestStart();
            }
        };
        mNetWorkObservable.subscribeWith(userGroupObserver);
        this.addSubscribe((io.reactivex.disposables.Disposable) userGroupObserver);
    }

    /**
     * Deletes a group by its id. group must not be null, because getId is called while building
     * the request, before anything is sent.
     */
    public void deleteUserGroup(final RespListUserGroupVO.X group) {
        Flowable<BaseVO> obs = ConferenceApi.api.deleteUserGroup(new ReqDeleteUserGroupVO(group.getId())).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        BaseObserver deleteGroupObserver = new BaseObserver<BaseVO>() {
            @Override
            public void onCodeError(int code, String msg) {
                viewOf(UserGroupPresenter.this).onCodeError(code, msg);
            }

            @Override
            public void onComplete() {
                viewOf(UserGroupPresenter.this).onRequestEnd();
            }

            @Override
            public void onStart() {
                super.onStart();
                viewOf(UserGroupPresenter.this).onRequestStart();
            }

            @Override
            public void onSuccees(BaseVO t) {
                // On success, the same group object that was passed in is handed to
                // showGroupUserItem.
                viewOf(UserGroupPresenter.this).showGroupUserItem(group);
            }
        };


        obs.subscribeWith(deleteGroupObserver);
        addSubscribe((io.reactivex.disposables.Disposable) deleteGroupObserver);

    }
}
