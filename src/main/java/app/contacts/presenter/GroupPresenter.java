package app.contacts.presenter;

import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.ReqNameVO;
import com.quanetia.m.group.RespListMeetingUserGroupVO;
import com.quanetia.m.search.ReqListMeetingUserVO;
import com.quanetia.m.search.RespListAddressBookAllUserVO;

import app.addressbook.contract.GroupListView;
import app.meeting.api.RetrofitFactory;
import app.mvp.base.BasePresenter;

import j.a.e_2;

/**
 * Runs the same two requests as MeetingPresenter.loadGroupUsers and
 * AddressBookPresenter.loadAddressBook, reporting both to GroupListView through the same start,
 * error and end callbacks.
 */
public final class GroupPresenter extends BasePresenter<GroupListView> implements app.addressbook.contract.GroupListPresenter {
    @Override
    public void loadGroupUsers() {
        // These fixed request arguments are the same as in MeetingPresenter and RelationPresenter.
        // Keep all three in step.
        e_2<RespListMeetingUserGroupVO> single = RetrofitFactory.api.listMeetingUser(
                new ReqListMeetingUserVO(1,
                        15,
                        null,
                        "3",
                        4,
                        null))
                .b(j.a.e0.b.b())
                .a(j.a.w.c.a.a());
        BaseObserver<RespListMeetingUserGroupVO> observer = new BaseObserver<RespListMeetingUserGroupVO>() {
            @Override
            public void onSuccees(RespListMeetingUserGroupVO respListUserRelationVO) {
                getView().successForGroup(respListUserRelationVO);
            }

            @Override
            public void onCodeError(int code, String msg) {
                getView().onCodeError(code, msg);
            }

            @Override
            public void onStart() {
                // The base start logic runs before the view is told a request has begun.
                super.onStart();
                getView().onRequestStart();
            }

            @Override
            public void onComplete() {
                getView().onRequestEnd();
            }
        };
        single.c(observer);
        addSubscribe(observer);
    }

    @Override
    public void loadAddressBook(ReqNameVO reqVO) {
        // The caller builds the name request, and it goes to the API unchanged.
        e_2<RespListAddressBookAllUserVO> single = RetrofitFactory.api.listAddressBookAllUser(reqVO)
                .b(j.a.e0.b.b())
                .a(j.a.w.c.a.a());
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
                // The base start logic runs first. The view's start state is paired with
                // onRequestEnd in onComplete.
                super.onStart();
                getView().onRequestStart();
            }

            @Override
            public void onComplete() {
                getView().onRequestEnd();
            }
        };
        single.c(observer);
        addSubscribe(observer);
    }
}
