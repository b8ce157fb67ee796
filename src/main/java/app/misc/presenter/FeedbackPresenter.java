/*
 * Submits a user feedback form and reports the outcome to a ConfPlanView. The ReqFeedBackVO is
 * sent as given through savePortalOpinionFeedbackWithoutToken on the io scheduler, with callbacks
 * on the main thread. The observer shows progress on start, passes server code errors to
 * onCodeError, signals success through onConfDone without handing over the response, and ends
 * progress on completion.
 */
package app.misc.presenter;

import app.mvp.base.BasePresenter;
import app.meeting.api.ConferenceApi;
import app.view.ConfPlanContract;
import app.view.ConfPlanView;
import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.BaseVO;
import com.quanetia.m.feedback.ReqFeedBackVO;
import io.reactivex.Flowable;

public final class FeedbackPresenter extends BasePresenter<ConfPlanView>
        implements ConfPlanContract {

    @Override
    public void submitFeedback(ReqFeedBackVO reqVo) {
        Flowable<BaseVO> single = ConferenceApi.api.savePortalOpinionFeedbackWithoutToken(reqVo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        BaseObserver<BaseVO> observer = new BaseObserver<BaseVO>() {

            @Override
            public void onStart() {
                // super.onStart() runs first, so BaseObserver's own start handling stays in place
                // before the view shows progress.
                super.onStart();
                getView().onRequestStart();
            }

            @Override
            public void onCodeError(int code, String msg) {
                getView().onCodeError(code, msg);
            }

            @Override
            public void onSuccees(BaseVO t) {
                getView().onConfDone();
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
