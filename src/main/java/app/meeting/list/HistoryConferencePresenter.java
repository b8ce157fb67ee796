package app.meeting.list;

import app.meeting.api.ConferenceApi;
import app.mvp.base.BasePresenter;
import app.meeting.contract.HistoryConferenceView;
import app.base.view.MvpView;
import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.ReqIdVO;
import com.quanetia.m.video.RespHistoryConferenceInfoVO;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter that loads the info for one past conference, identified by the id request, and
 * forwards it to HistoryConferenceView.
 */
public class HistoryConferencePresenter extends BasePresenter<HistoryConferenceView> implements app.meeting.contract.HistoryConferencePresenter {
    @Override
    public void loadHistoryConferenceInfo(ReqIdVO reqVo){
        io.reactivex.Flowable<RespHistoryConferenceInfoVO> single = ConferenceApi.api.getHistoryConferenceInfo(reqVo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Every callback throws NullPointerException when no view is attached, so a response
        // arriving after the view has gone fails loudly.
        BaseObserver<RespHistoryConferenceInfoVO> listener = new BaseObserver<RespHistoryConferenceInfoVO>() {
            @Override
            public void onSuccees(RespHistoryConferenceInfoVO t) {
                HistoryConferenceView view = getView();
                if (view != null) {
                    view.successHistoryConferenceInfo(t);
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
        // Registering the observer lets the presenter dispose of the request. The cast relies on
        // BaseObserver being a Disposable.
        addSubscribe((Disposable) listener);
    }
}
