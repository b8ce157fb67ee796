/*
 * Drives the company application screen: each method builds a BaseObserver, or a RetrofitListener
 * for the login, whose callbacks forward results and error codes to the attached CompanyView,
 * starts one request through ConferenceApi and registers the subscription with addSubscribe. The
 * requests built here run on the RxJava IO scheduler and deliver their callbacks on the Android
 * main thread, which is where the view may be touched. The class holds no fields, so the methods
 * share no state and can be called in any order. The only shared input is the global
 * MApplication.loginInfo, which loadUserInfo reads to choose the id it sends.
 */
package app.company.apply;

import com.quanetia.base.MApplication;
import com.quanetia.commom.http.APIFunction;
import com.quanetia.commom.http.BaseObserver;
import com.quanetia.commom.http.RetrofitListener;
import com.quanetia.m.BaseVO;
import com.quanetia.m.EmptyVO;
import com.quanetia.m.ReqIdVO;
import com.quanetia.m.company.ReqExamineApplyVO;
import com.quanetia.m.company.ReqJoinCompanyApplyVO;
import com.quanetia.m.company.RespCompanyInfoVO;
import com.quanetia.m.company.RespExistsApplyVO;
import com.quanetia.m.company.RespJoinCompanyApplyVO;
import com.quanetia.m.login.LoginVO;

import app.meeting.api.ConferenceApi;
import app.mvp.base.BasePresenter;
import app.view.CompanyContract;
import app.view.CompanyView;

/**
 * 企业申请：申请状态、登录信息、企业信息、加入申请列表及审核
 */

public final class CompanyApplyPresenter extends BasePresenter<CompanyView> implements CompanyContract {


    @Override
    public void loadExistsApply() {
        // onStart only defers to BaseObserver, so the view gets no onRequestStart for this check,
        // only onRequestEnd when it completes.
        BaseObserver<RespExistsApplyVO> observe = new BaseObserver<RespExistsApplyVO>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccees(RespExistsApplyVO respExistsApplyVO) {
                getView().showExistsApply(respExistsApplyVO);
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
        // The body is a fresh EmptyVO; subscribeOn puts the network call on the IO scheduler and
        // observeOn moves the callbacks to the main thread, since every callback touches the view.
        ConferenceApi.api.getExistsApply(new EmptyVO()).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(observe);

        // subscribeWith returns the observer it was given, so registering observe tracks the
        // subscription that is now live.
        addSubscribe(observe);


    }

    @Override
    public void loadLoginInfo() {
        // This call does not return its subscription; it is handed back through
        // addSubscribeListener, and registration with the presenter happens there.
        ConferenceApi.INSTANCE.loadLoginUser(new RetrofitListener<LoginVO>() {
            @Override
            public void addSubscribeListener(io.reactivex.disposables.Disposable subscription) {
                addSubscribe(subscription);
            }

            @Override
            public void onStart() {

                getView().onRequestStart();
            }

            @Override
            public void onSuccees(LoginVO loginVO) {
                getView().showLogin(loginVO);

            }

            @Override
            public void onCodeError(int code, String msg) {
                getView().onCodeError(code, msg);

            }

            @Override
            public void onComplete() {
                getView().onRequestEnd();

            }
        });
    }

    @Override
    public void loadUserInfo() {
        BaseObserver<RespCompanyInfoVO> observer = new BaseObserver<RespCompanyInfoVO>() {
            @Override
            public void onStart() {
                super.onStart();
                getView().onRequestStart();
            }

            @Override
            public void onSuccees(RespCompanyInfoVO respCompanyInfoVO) {
                getView().showCompanyInfo(respCompanyInfoVO);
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
        // When MApplication.loginInfo is not set, the first branch is taken and the request is sent
        // with no id.
        APIFunction api = ConferenceApi.api;
        ReqIdVO reqExamineApplyVO = new ReqIdVO();
        // parentId 为 "0" 时使用自身 id，否则使用上级 id
        if (MApplication.loginInfo == null || "0".equals(MApplication.loginInfo.getParentId())) {
            // For a login with parentId "0" and id "42" the request carries "42"; the inner null
            // check keeps this branch from dereferencing a missing login.
            reqExamineApplyVO.setId(MApplication.loginInfo == null ? null : MApplication.loginInfo.getId());
        } else {
            // For parentId "17" the request carries "17", whatever the account's own id is.
            reqExamineApplyVO.setId(MApplication.loginInfo.getParentId());
        }

        api.getUserInfo(reqExamineApplyVO).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(observer);
        addSubscribe(observer);
    }

    @Override
    public void loadJoinApplies() {
        // There is no onStart override, so this listing reports no start, and its errors go to
        // showError rather than onCodeError.
        BaseObserver<RespJoinCompanyApplyVO> observer = new BaseObserver<RespJoinCompanyApplyVO>() {

            @Override
            public void onSuccees(RespJoinCompanyApplyVO respJoinCompanyApplyVO) {
                getView().showJoinApply(respJoinCompanyApplyVO);
            }

            @Override
            public void onCodeError(int code, String msg) {
                getView().showError(code, msg);
            }

            @Override
            public void onComplete() {
                getView().onRequestEnd();
            }
        };
        // The ReqJoinCompanyApplyVO is sent as freshly constructed, with no status set, so nothing
        // narrows the listing on this side.
        ConferenceApi.api.
                listJoinCompanyApply(new ReqJoinCompanyApplyVO()).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribeWith(observer);
        addSubscribe(observer);
    }

    @Override
    public void examineApply(ReqExamineApplyVO reqVO) {
        BaseObserver<BaseVO> observe = new BaseObserver<BaseVO>() {
            @Override
            public void onStart() {
                super.onStart();
                getView().onRequestStart();
            }

            @Override
            public void onSuccees(BaseVO baseVO) {
                // The BaseVO body is not inspected; a success only hides the loading indicator,
                // while onComplete separately reports onRequestEnd.
                getView().hideLoading();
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
        ConferenceApi.api.
                examineApply(reqVO).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(observe);
        addSubscribe(observe);
    }


}
