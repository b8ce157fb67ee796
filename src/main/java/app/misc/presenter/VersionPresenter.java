package app.misc.presenter;

import app.mvp.base.BasePresenter;
import app.core.lib.net.retrofit.RetrofitFactory;
import app.view.VersionContract;
import app.view.VersionView;
import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.EmptyVO;
import com.quanetia.m.VersionVO;
import j.a.e_2;

/**
 * Sends appVersion and emptyBean to isUpdateVersion. The VersionVO reply goes to showVersion
 * unchanged, between onRequestStart and onRequestEnd.
 */
public final class VersionPresenter extends BasePresenter<VersionView>
        implements VersionContract {

    @Override
    public void checkVersion(String appVersion, EmptyVO emptyBean) {

        e_2<VersionVO> single = RetrofitFactory.api.isUpdateVersion(appVersion, emptyBean)
                .b(j.a.e0.b.b())
                .a(j.a.w.c.a.a());

        BaseObserver<VersionVO> observer = new BaseObserver<VersionVO>() {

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
            public void onSuccees(VersionVO t) {
                getView().showVersion(t);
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
