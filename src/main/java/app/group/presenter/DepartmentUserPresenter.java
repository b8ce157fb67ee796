/*
 * Fetches the users of a department through ConferenceApi and hands them to the attached
 * DepartmentUserView. loadDepartmentUsers builds a BaseObserver that forwards a successful
 * response to showDepartmentUser, a server error code to onCodeError and completion to
 * onRequestEnd. The request is subscribed on the io scheduler with results observed on the Android
 * main thread, and the observer is then handed to the base presenter's addSubscribe.
 */
package app.group.presenter;

import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.company.ReqCompanyStructure;
import com.quanetia.m.company.RespDepartmentUserVO;

import app.mvp.base.BasePresenter;
import app.meeting.api.ConferenceApi;
import app.view.DepartmentUserContract;
import app.view.DepartmentUserView;

import io.reactivex.Flowable;

public final class DepartmentUserPresenter extends BasePresenter<DepartmentUserView> implements DepartmentUserContract {

    /**
     * Static accessor so the anonymous observer can reach the view held by the base presenter.
     */
    public static DepartmentUserView viewOf(DepartmentUserPresenter departUserPresenter) {
        return departUserPresenter.getView();
    }

    public void loadDepartmentUsers(final ReqCompanyStructure reqVO) {
        BaseObserver observer = new BaseObserver<RespDepartmentUserVO>() {

            @Override
            public void onSuccees(RespDepartmentUserVO t) {
                viewOf(DepartmentUserPresenter.this).showDepartmentUser(t);
            }

            @Override
            public void onCodeError(int code, String msg) {
                viewOf(DepartmentUserPresenter.this).onCodeError(code, msg);
            }

            @Override
            public void onComplete() {
                viewOf(DepartmentUserPresenter.this).onRequestEnd();
            }

            // Only the base start logic runs; unlike the other presenters, onRequestStart is not
            // called on the view here.
            @Override
            public void onStart() {
                super.onStart();
            }
        };
        Flowable<RespDepartmentUserVO> mNetWorkObservable = ConferenceApi.api.listDepartmentUser(reqVO).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        mNetWorkObservable.subscribeWith(observer);

        // The observer is cast to Disposable to be registered with the base presenter after the
        // subscription has started.
        this.addSubscribe((io.reactivex.disposables.Disposable) observer);
    }
}
