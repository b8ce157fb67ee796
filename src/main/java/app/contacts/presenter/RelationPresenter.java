/*
 * Feeds a RelationView with two lists: the fixed meeting-user group listing and the user relations
 * matching a request. Both methods run their ConferenceApi Flowable on the IO scheduler and
 * observe results on the Android main thread. They forward outcomes to the view through a
 * BaseObserver and register that observer via addSubscribe. The two methods repeat
 * MeetingPresenter's loadGroupUsers and loadRelations line for line.
 */
package app.contacts.presenter;

import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.contacts.RespListRelationVO;
import com.quanetia.m.group.RespListMeetingUserGroupVO;
import com.quanetia.m.search.ReqListMeetingUserVO;
import com.quanetia.m.search.ReqListUserRelationVO;

import app.addressbook.contract.RelationView;
import app.meeting.api.ConferenceApi;
import app.mvp.base.BasePresenter;

import io.reactivex.Flowable;

public final class RelationPresenter extends BasePresenter<RelationView> implements app.addressbook.contract.RelationPresenter {

    @Override
    public void loadGroupUsers() {
        // The arguments are the same fixed ones used in GroupPresenter and MeetingPresenter;
        // nothing from the caller or the view alters this request.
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
                // The group response is passed straight to successForGroup, and the view decides
                // what to show.
                getView().successForGroup(respListUserRelationVO);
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

    @Override
    public void loadRelations(ReqListUserRelationVO reqVO) {
        // reqVO is forwarded untouched, so whatever the request selects is set entirely by the
        // caller.
        Flowable<RespListRelationVO> single = ConferenceApi.api.listRelation(reqVO)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        BaseObserver<RespListRelationVO> observer = new BaseObserver<RespListRelationVO>() {
            @Override
            public void onSuccees(RespListRelationVO respListUserRelationVO) {
                // success receives the full relation response object, with no mapping done here.
                getView().success(respListUserRelationVO);
            }

            @Override
            public void onCodeError(int code, String msg) {
                getView().onCodeError(code, msg);
            }

            @Override
            public void onStart() {
                // Only the base start handling runs here. The view gets no onRequestStart, yet
                // onRequestEnd still fires when the request completes.
                super.onStart();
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
