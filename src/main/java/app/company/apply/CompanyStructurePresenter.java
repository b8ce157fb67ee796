/*
 * Loads the data for an organisation-structure screen: the company structure for the logged-in
 * account, the members listed for department id "0", and join applications filtered by status 2,
 * each delivered to StructureView through its own BaseObserver. Every request runs on the IO
 * scheduler with results on the main thread, and each observer is registered with addSubscribe.
 * loadCompanyStructure and loadEnterpriseJoinApplies read MApplication.loginInfo with no null
 * check, so login must be complete before either is called. None of the observers signal
 * onRequestStart; each reports onRequestEnd on completion.
 */
package app.company.apply;

import com.quanetia.base.MApplication;
import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.company.ReqCompanyStructure;
import com.quanetia.m.company.ReqJoinCompanyApplyVO;
import com.quanetia.m.company.RespCompanyStructureVO;
import com.quanetia.m.company.RespDepartmentUserVO;
import com.quanetia.m.company.RespJoinCompanyApplyVO;

import app.meeting.api.ConferenceApi;
import app.mvp.base.BasePresenter;
import app.view.StructureContract;
import app.view.StructureView;

/**
 * 组织架构、根部门成员及企业加入申请
 */

public final class CompanyStructurePresenter extends BasePresenter<StructureView> implements StructureContract {

    @Override
    public void loadCompanyStructure() {
        BaseObserver<RespCompanyStructureVO> observe = new BaseObserver<RespCompanyStructureVO>() {
            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onSuccees(RespCompanyStructureVO respCompanyStructureVO) {
                getView().showStructure(respCompanyStructureVO);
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
        // The first constructor argument selects whose structure is listed: parentId "0" with id
        // "42" gives "42", and parentId "17" gives "17". The other four arguments stay null.
        ConferenceApi.api.
                listCompanyStructureByUserId(new ReqCompanyStructure(
                        "0".equals(MApplication.loginInfo.getParentId()) ? MApplication.loginInfo.getId() :
                                MApplication.loginInfo.getParentId(), null, null, null, null)).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(observe);

        addSubscribe(observe);

    }

    @Override
    public void loadRootDepartmentUsers() {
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
        // Here "0" fills the second argument, the slot DepartmentUserPresenter fills with a
        // department id, and the first is null, so this request does not depend on the login.
        ConferenceApi.api.
                listDepartmentUser(new ReqCompanyStructure(null, "0", null, null, null)).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(observe);

        addSubscribe(observe);
    }

    @Override
    public void loadEnterpriseJoinApplies() {
        // 仅主账号且为企业认证时加载
        if (!"0".equals(MApplication.loginInfo.getParentId()))
            return;
        // Reached only for parentId "0"; any other certification, including null, returns here
        // with no request and no view callback, so the view gets no onRequestEnd either.
        if (!"ENTERPRISE".equals(MApplication.loginInfo.getCertification()))
            return;
        BaseObserver<RespJoinCompanyApplyVO> observer = new BaseObserver<RespJoinCompanyApplyVO>() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccees(RespJoinCompanyApplyVO respJoinCompanyApplyVO) {
                getView().showStructureJoinApply(respJoinCompanyApplyVO);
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
        ReqJoinCompanyApplyVO reqVO = new ReqJoinCompanyApplyVO();
        // The listing is narrowed to status 2, unlike CompanyApplyPresenter.loadJoinApplies, which
        // sends no status, and its results go to showStructureJoinApply.
        reqVO.setStatus(2);
        ConferenceApi.api.
                listJoinCompanyApply(reqVO).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribeWith(observer);
        addSubscribe(observer);
    }


}
