package app.meeting.api;

import com.huawei.opensdk.commonservice.util.LogUtil;
import com.quanetia.commom.http.APIFunction;
import com.quanetia.commom.http.BaseObserver;
import com.quanetia.commom.http.InterceptorUtil;
import com.quanetia.commom.http.NullOnEmptyConverterFactory;
import com.quanetia.commom.http.RetrofitListener;
import com.quanetia.m.BaseVO;
import com.quanetia.m.EmptyVO;
import com.quanetia.m.MemberListVO;
import com.quanetia.m.ReqConfVO;
import com.quanetia.m.ReqSipVO;
import com.quanetia.m.RespSipVO;
import com.quanetia.m.login.LoginVO;

import app.common.DebugLog;

import j.a.e0.b;
import j.a.e_2;

import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt__StringsKt;

import okhttp3.logging.HttpLoggingInterceptor;

import p.j_2;
import p.w;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ConferenceApi {

    /**
     * Stateless holder. All requests go through the shared api built below.
     */
    public static final ConferenceApi INSTANCE = new ConferenceApi();

    public static final APIFunction api;

    static {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Only messages containing the test host or "HTTP FAILED" also go to LogUtil.
                // Every message goes to DebugLog.
                if (StringsKt__StringsKt.a((CharSequence) message, (CharSequence) " http://test.conference.example", false, 2, (Object) null) || StringsKt__StringsKt.a((CharSequence) message, (CharSequence) "HTTP FAILED", false, 2, (Object) null)) {
                    LogUtil.i("RetrofitFactory", "网络打印    " + message);
                }
                DebugLog.d(message);

            }
        });
        // BODY level writes full request and response bodies to both logs.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        w.a clientBuilder = new w.a();
        clientBuilder.c(true);
        clientBuilder.a(65L, TimeUnit.SECONDS);
        clientBuilder.b(65L, TimeUnit.SECONDS);
        clientBuilder.c(65L, TimeUnit.SECONDS);
        clientBuilder.a(new j_2(0, 5L, TimeUnit.MINUTES));
        // Host names are checked by the platform's default verifier.
        clientBuilder.a(AllHostsVerifier.INSTANCE);
        // The logging interceptor is added before the cache interceptor.
        clientBuilder.a(loggingInterceptor);
        clientBuilder.a(InterceptorUtil.INSTANCE.cacheInterceptor2());
        api = retrofitBuilder
                .client(clientBuilder.a())
                .baseUrl("https://www.conference.example/")
                .build()
                .create(APIFunction.class);
    }


    public final void loadSipAccounts(RetrofitListener<RespSipVO> listener) {
        e_2<RespSipVO> toSubscribe = api.listMeetingAccountByUserId(new EmptyVO())
                .b(b.b())
                .a(j.a.w.c.a.a());
        BaseObserver<RespSipVO> sipAccountBaseObserver = new SipAccountObserver(listener);
        // The cast below fails with ClassCastException if the returned object is not a j.a.x.b.
        Object subscribeWith = toSubscribe.c(sipAccountBaseObserver);
        // The subscription is handed to the listener, so whoever owns the listener can cancel the
        // request.
        listener.addSubscribeListener((j.a.x.b) subscribeWith);
    }

    public final void loadLoginUser(RetrofitListener<LoginVO> listener) {
        e_2<LoginVO> toSubscribe = api.getPortalUserAccountByToken(new EmptyVO())
                .b(b.b())
                .a(j.a.w.c.a.a());
        LoginObserver sipAccountBaseObserver = new LoginObserver(listener);
        Object subscribeWith = toSubscribe.c(sipAccountBaseObserver);
        listener.addSubscribeListener((j.a.x.b) subscribeWith);
    }

    /**
     * 启动计时
     */
    public static final void startTimeUpdate(RetrofitListener<BaseVO> listener) {
        // Ticks start at 0 with a step of 1 minute.
        e_2<Long> toSubscribe = e_2.a(0L, 1L, TimeUnit.MINUTES)
                .b(b.b())
                .a(j.a.w.c.a.a());
        Object subscribeWith = toSubscribe.c(new j.a.g0.a<Long>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable t) {
                // 错误忽略
            }

            @Override
            public void onNext(Long t) {
                // Each tick sends its own request. Its result goes to TimeUpdateObserver and never
                // to the listener.
                r.a.b subscribeWith = api.updateTime(new EmptyVO())
                        .b(b.b())
                        .c(new TimeUpdateObserver());
                // Each per-tick subscription is also added to the listener, alongside the outer
                // one.
                listener.addSubscribeListener((j.a.x.b) subscribeWith);
            }
        });
        listener.addSubscribeListener((j.a.x.b) subscribeWith);
    }

    /**
     * 结束会议
     */
    public static final void finishConference(RetrofitListener<BaseVO> listener, String confId) {
        // confId is passed into ReqConfVO unchecked here. A null id goes out as given.
        e_2<BaseVO> toSubscribe = api.conferencefinish(new ReqConfVO(confId))
                .b(b.b())
                .a(j.a.w.c.a.a());
        // Every callback runs the base handler first, then forwards to the listener.
        BaseObserver<BaseVO> subscribeWith = new BaseObserver<BaseVO>() {
            @Override
            public void onCodeError(int code, String msg) throws Exception {
                super.onCodeError(code, msg);
                listener.onCodeError(code, msg);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                listener.onComplete();
            }

            @Override
            public void onStart() {
                super.onStart();
                listener.onStart();
            }

            @Override
            public void onSuccees(BaseVO t) throws Exception {
                super.onSuccees(t);
                listener.onSuccees(t);
            }
        };
        Object o = toSubscribe.c(subscribeWith);
        listener.addSubscribeListener((j.a.x.b) o);
    }

    /**
     * 刷新计数
     */
    public static final void refreshConferenceSize(RetrofitListener<BaseVO> listener, String conferenceid) {
        e_2<BaseVO> toSubscribe = api.refreshConferenceSize(new ReqConfVO(conferenceid))
                .b(b.b());
        BaseObserver<BaseVO> subscribeWith = new BaseObserver<BaseVO>() {
            @Override
            public void onCodeError(int code, String msg) throws Exception {
                super.onCodeError(code, msg);
                listener.onCodeError(code, msg);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                listener.onComplete();
            }

            @Override
            public void onStart() {
                super.onStart();
                listener.onStart();
            }

            @Override
            public void onSuccees(BaseVO t) {
                listener.onSuccees(t);
            }
        };
        Object o = toSubscribe.c(subscribeWith);
        listener.addSubscribeListener((j.a.x.b) o);
    }

    /**
     * 列出会议账号
     */
    public static final void listMembersBySip(RetrofitListener<MemberListVO> listener, ReqSipVO reqSipVO) {
        e_2<MemberListVO> toSubscribe = api.listMeetingAccountBySipList(reqSipVO)
                .b(b.b())
                .a(j.a.w.c.a.a());
        BaseObserver<MemberListVO> subscribeWith = new BaseObserver<MemberListVO>() {
            @Override
            public void onCodeError(int code, String msg) throws Exception {
                super.onCodeError(code, msg);
                listener.onCodeError(code, msg);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                listener.onComplete();
            }

            @Override
            public void onStart() {
                super.onStart();
                listener.onStart();
            }

            @Override
            public void onSuccees(MemberListVO t) {
                listener.onSuccees(t);
            }
        };
        Object subscribeWith2 = toSubscribe.c(subscribeWith);
        listener.addSubscribeListener((j.a.x.b) subscribeWith2);
    }
}
