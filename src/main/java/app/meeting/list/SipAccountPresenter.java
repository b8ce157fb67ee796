package app.meeting.list;

import app.meeting.api.ConferenceApi;
import app.base.view.MvpView;
import app.mvp.base.BasePresenter;
import app.meeting.contract.MeetingAccountPresenter;
import app.meeting.contract.MeetingAccountView;
import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.MemberListVO;
import com.quanetia.m.ReqSipVO;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter that requests the meeting accounts for a SIP list and hands the result to the attached
 * MeetingAccountView.
 */
public final class SipAccountPresenter extends BasePresenter<MeetingAccountView> implements MeetingAccountPresenter {
    @Override
    public void listMeetingAccountBySipList(ReqSipVO reqSipVO) {
        io.reactivex.Flowable<MemberListVO> single = ConferenceApi.api.listMeetingAccountBySipList(reqSipVO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Each callback needs an attached view. If getView() returns null when a response arrives,
        // the callback throws NullPointerException rather than dropping the result.
        BaseObserver<MemberListVO> listener = new BaseObserver<MemberListVO>() {
            @Override
            public void onSuccees(MemberListVO memberListVO) {
                MeetingAccountView view = getView();
                if (view != null) {
                    view.successListMeetingAccountBySip(memberListVO);
                } else {
                    throw new NullPointerException();
                }
            }

            @Override
            public void onCodeError(int code, String msg) {
                MvpView view = getView();
                if (view != null) {
                    view.onCodeError(code, msg);
                } else {
                    throw new NullPointerException();
                }
            }

            @Override
            public void onComplete() {
                MvpView view = getView();
                if (view != null) {
                    view.onRequestEnd();
                } else {
                    throw new NullPointerException();
                }
            }
        };
        single.subscribeWith(listener);
        // The observer is also the Disposable registered with the presenter, so the presenter can
        // cancel the pending request.
        addSubscribe((Disposable) listener);
    }
}
