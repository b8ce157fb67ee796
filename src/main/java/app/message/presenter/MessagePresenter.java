/*
 * Drives a MsgListView through five server calls: loading a message list, batch deletion, marking
 * all messages or one message read, and fetching the logged-in user. Each Rx-based method builds a
 * Flowable that runs on the io scheduler and reports on the main thread, subscribes an observer
 * that maps its stages onto view callbacks, and registers that observer with addSubscribe. The
 * login lookup goes through ConferenceApi.loadLoginUser instead, which takes a RetrofitListener
 * and hands its Disposable back through addSubscribeListener. The methods share no state, so they
 * can be called in any order.
 */
package app.message.presenter;

import app.mvp.base.BasePresenter;
import app.meeting.api.ConferenceApi;
import app.view.MsgListContract;
import app.view.MsgListView;
import com.quanetia.commom.http.BaseObserver;
import com.quanetia.commom.http.RetrofitListener;
import com.quanetia.m.BaseVO;
import com.quanetia.m.ReqIdVO;
import com.quanetia.m.ReqMsgVO;
import com.quanetia.m.login.LoginVO;
import com.quanetia.m.msg.RespMsgListVO;
import java.util.ArrayList;
import io.reactivex.Flowable;

public final class MessagePresenter extends BasePresenter<MsgListView>
        implements MsgListContract {

    @Override
    public void loadMessageList(ReqMsgVO reqVo) {
        // Whatever the caller put into reqVo is sent as is.
        Flowable<RespMsgListVO> single = ConferenceApi.api.listPortalUserMessage(reqVo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        // Only code errors, the result and completion are mapped here, so a list load does not
        // call onRequestStart.
        BaseObserver<RespMsgListVO> observer = new BaseObserver<RespMsgListVO>() {

            @Override
            public void onCodeError(int code, String msg) {
                getView().onCodeError(code, msg);
            }

            @Override
            public void onSuccees(RespMsgListVO t) {
                getView().showMsgList(t);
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
    public void deleteMessages(ArrayList<ReqIdVO> list, RespMsgListVO.X item) {
        // All ids in the list go out in one batch request; the item argument is used only to tell
        // the view which entry the deletion belongs to.
        Flowable<BaseVO> single = ConferenceApi.api.deletePortalUserMessageBatch(list)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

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
                // The view gets back the item the caller passed in, not the BaseVO body, so it
                // learns which entry was deleted; the response content is not read.
                getView().showMsgItem(item);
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
    public void markAllMessagesRead(ReqMsgVO reqVo) {
        Flowable<BaseVO> single = ConferenceApi.api.changeReadPortalUserMessageAll(reqVo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        // ReadAllObserver overrides nothing, so success, error and completion run BaseObserver's
        // inherited callbacks and no view method is called from here.
        ReadAllObserver observer = new ReadAllObserver();
        single.subscribeWith(observer);
        addSubscribe(observer);
    }

    @Override
    public void markMessageRead(ReqIdVO reqVo) {
        Flowable<BaseVO> single = ConferenceApi.api.changeReadPortalUserMessage(reqVo)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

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
                // A single read mark is reported through onMsgDone, without passing the response
                // on.
                getView().onMsgDone();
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
    public void loadLogin() {
        // Loads the current login user through the ConferenceApi helper rather than a Flowable
        // built here; success goes to showUserLogin and code errors go to onCodeError.
        ConferenceApi.loadLoginUser(new RetrofitListener<LoginVO>() {

            @Override
            public void onSuccees(LoginVO t) {
                getView().showUserLogin(t);
            }

            @Override
            public void onCodeError(int code, String msg) {
                getView().onCodeError(code, msg);
            }

            @Override
            public void addSubscribeListener(io.reactivex.disposables.Disposable subscription) {
                // The helper hands over its Disposable through this callback, and it is registered
                // the same way the Rx observers are.
                addSubscribe(subscription);
            }

            // Kotlin interface defaults
            @Override
            public void onComplete() {
                RetrofitListener.DefaultImpls.onComplete(this);
            }

            @Override
            public void onStart() {
                RetrofitListener.DefaultImpls.onStart(this);
            }
        });
    }
}
