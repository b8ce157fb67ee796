/*
 * Fetches the members of one department and hands them to DepartmentView. loadDepartmentUsers
 * places the given id in the second argument of ReqCompanyStructure, runs the request on the IO
 * scheduler with callbacks on the main thread and registers the observer with addSubscribe. The
 * view receives showDepartmentUser or onCodeError, then onRequestEnd on completion.
 */
package app.company.apply;

import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.company.ReqCompanyStructure;
import com.quanetia.m.company.RespDepartmentUserVO;

import app.meeting.api.ConferenceApi;
import app.mvp.base.BasePresenter;
import app.view.DepartmentContract;
import app.view.DepartmentView;

/**
 * 加载部门成员
 */

public final class DepartmentUserPresenter extends BasePresenter<DepartmentView> implements DepartmentContract {

    @Override
    public void loadDepartmentUsers(String id) {

        BaseObserver<RespDepartmentUserVO> observe = new BaseObserver<RespDepartmentUserVO>() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onSuccees(RespDepartmentUserVO respDepartmentUserVO) {
                getView().showDepartmentUser(respDepartmentUserVO);
            }

            @Override
            public void onCodeError(int code, String msg) {
                getView().onCodeError(code, msg);
            }

            @Override
            public void onComplete() {
                getView().onRequestEnd();

            }
        };
        // The id is forwarded unchecked; sending "0" reproduces the request of
        // CompanyStructurePresenter.loadRootDepartmentUsers.
        ConferenceApi.api.
                listDepartmentUser(new ReqCompanyStructure(null, id, null, null, null)).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(observe);

        addSubscribe(observe);


    }
}
