/*
 * Serves a GroupListView with two independent requests: a fixed-argument meeting-user group
 * listing, and the address-book user listing for a name request. Both methods build a
 * ConferenceApi Flowable, run it on the IO scheduler and observe it on the Android main thread.
 * Each subscribes a BaseObserver whose callbacks report start, success, code error and completion
 * to the view, then passes that observer to addSubscribe. The two methods share no fields of this
 * class, so they can be called in either order.
 */
package app.contacts.presenter;

import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.ReqNameVO;
import com.quanetia.m.group.RespListMeetingUserGroupVO;
import com.quanetia.m.search.ReqListMeetingUserVO;
import com.quanetia.m.search.RespListAddressBookAllUserVO;

import app.addressbook.contract.GroupListView;
import app.meeting.api.ConferenceApi;
import app.mvp.base.BasePresenter;

import io.reactivex.Flowable;

public final class GroupPresenter extends BasePresenter<GroupListView> implements app.addressbook.contract.GroupListPresenter {
    @Override
    public void loadGroupUsers() {
        // The arguments are fixed literals with no caller input, so repeated calls send an
        // identical request.
        Flowable<RespListMeetingUserGroupVO> single = ConferenceApi.api.listMeetingUser(
                new ReqListMeetingUserVO(1,
                        15,
                        null,
                        "3",
                        4,
                        null))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        BaseObserver<RespListMeetingUserGroupVO> observer = new BaseObserver<RespListMeetingUserGroupVO>() {
            @Override
            public void onSuccees(RespListMeetingUserGroupVO respListUserRelationVO) {
                // The response object is handed to successForGroup without inspection, so any
                // filtering is left to the view.
                getView().successForGroup(respListUserRelationVO);
            }

            @Override
            public void onCodeError(int code, String msg) {
                getView().onCodeError(code, msg);
            }

            @Override
            public void onStart() {
                // super.onStart() runs first, so BaseObserver's own start handling finishes before
                // the view is told that a request has begun.
                super.onStart();
                getView().onRequestStart();
            }

            @Override
            public void onComplete() {
                getView().onRequestEnd();
            }
        };
        single.subscribeWith(observer);
        addSubscribe(observer);
    }

    @Override
    public void loadAddressBook(ReqNameVO reqVO) {
        // This matches AddressBookPresenter.loadAddressBook line for line, so both views get the
        // same successAddressBook callback for the same request.
        Flowable<RespListAddressBookAllUserVO> single = ConferenceApi.api.listAddressBookAllUser(reqVO)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        BaseObserver<RespListAddressBookAllUserVO> observer = new BaseObserver<RespListAddressBookAllUserVO>() {
            @Override
            public void onSuccees(RespListAddressBookAllUserVO respListAddressBookAllUserVO) {
                getView().successAddressBook(respListAddressBookAllUserVO);
            }

            @Override
            public void onCodeError(int code, String msg) {
                getView().onCodeError(code, msg);
            }

            @Override
            public void onStart() {
                super.onStart();
                getView().onRequestStart();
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
