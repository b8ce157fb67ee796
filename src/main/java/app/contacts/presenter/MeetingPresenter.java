/*
 * Drives a MeetingParticipantsView. It loads the fixed group listing, loads user relations for a
 * request, submits a participants request, and reads the current conference subject. The three
 * network methods each build a ConferenceApi Flowable, run it on the IO scheduler and observe it
 * on the Android main thread. Each attaches a BaseObserver that reports to the view, then
 * registers that observer through addSubscribe. getSubject is the one synchronous member, and it
 * reads from the MeetingMgr singleton instead of the API.
 */
package app.contacts.presenter;

import com.huawei.opensdk.demoservice.MeetingMgr;
import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.BaseVO;
import com.quanetia.m.ReqHParticipantsVO;
import com.quanetia.m.contacts.RespListRelationVO;
import com.quanetia.m.group.RespListMeetingUserGroupVO;
import com.quanetia.m.search.ReqListMeetingUserVO;
import com.quanetia.m.search.ReqListUserRelationVO;

import app.meeting.api.ConferenceApi;
import app.meeting.contract.MeetingParticipantsPresenter;
import app.meeting.contract.MeetingParticipantsView;
import app.mvp.base.BasePresenter;

import io.reactivex.Flowable;

public final class MeetingPresenter extends BasePresenter<MeetingParticipantsView> implements MeetingParticipantsPresenter {
    @Override
    public void loadGroupUsers() {
        // These are the same fixed arguments used by the group loaders in GroupPresenter and
        // RelationPresenter, so all three presenters request an identical listing.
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
    public void submitParticipants(ReqHParticipantsVO reqVo) {
        // reqVo goes to the hparticipants endpoint as given, and the reply is typed only as a
        // plain BaseVO.
        Flowable<BaseVO> single = ConferenceApi.api.hparticipants(reqVo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        BaseObserver<BaseVO> observer = new BaseObserver<BaseVO>() {
            @Override
            public void onSuccees(BaseVO respListUserRelationVO) {
                // Only the fact of success is reported; the BaseVO payload is dropped, so the view
                // receives no response data from a submission.
                getView().successHParticipants();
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
        // reqVO is passed through unchanged, so the caller alone decides which relations are
        // requested.
        Flowable<RespListRelationVO> single = ConferenceApi.api.listRelation(reqVO)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        BaseObserver<RespListRelationVO> observer = new BaseObserver<RespListRelationVO>() {
            @Override
            public void onSuccees(RespListRelationVO respListUserRelationVO) {
                getView().success(respListUserRelationVO);
            }

            @Override
            public void onCodeError(int code, String msg) {
                getView().onCodeError(code, msg);
            }

            @Override
            public void onStart() {
                // Unlike the other two requests here, onStart does not call onRequestStart. The
                // view therefore sees only onRequestEnd for a relations load.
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

    @Override
    public String getSubject() {
        // Reads the subject from the conference info that MeetingMgr currently holds. It makes no
        // network request and returns whatever MeetingMgr reports at call time, on the caller's
        // thread.
        return MeetingMgr.getInstance().getCurrentConferenceBaseInfo().getSubject();
    }
}
