package app.misc.presenter;

import app.mvp.base.BasePresenter;
import app.core.lib.net.retrofit.RetrofitFactory;
import app.view.ConfPlanContract;
import app.view.ConfPlanView;
import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.BaseVO;
import com.quanetia.m.feedback.ReqFeedBackVO;
import j.a.e_2;

/**
 * This class implements ConfPlanContract with ConfPlanView, but its only request submits feedback.
 * Success reaches the view as onConfDone.
 */
public final class FeedbackPresenter extends BasePresenter<ConfPlanView>
        implements ConfPlanContract {

    @Override
    public void submitFeedback(ReqFeedBackVO reqVo) {
        // The call goes to the WithoutToken endpoint. Its reply body is never read, and only
        // success is reported.
        e_2<BaseVO> single = RetrofitFactory.api.savePortalOpinionFeedbackWithoutToken(reqVo)
                .b(j.a.e0.b.b())
                .a(j.a.w.c.a.a());

        BaseObserver<BaseVO> observer = new BaseObserver<BaseVO>() {

            @Override
            public void onStart() {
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
        single.c(observer);
        addSubscribe(observer);
    }
}
