/*
 * Builds one Retrofit client for the conference backend when the class loads and exposes static
 * calls that run its requests. Each call wraps an APIFunction Flowable in a subscriber that relays
 * start, success, code errors and completion to the caller's RetrofitListener, then hands the
 * resulting Disposable to that listener. Most calls deliver results on the Android main thread;
 * refreshConferenceSize and the per-minute time update stay on IO threads.
 */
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

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

import okhttp3.logging.HttpLoggingInterceptor;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ConferenceApi {

    public static final ConferenceApi INSTANCE = new ConferenceApi();

    /**
     * Created once in the static block and shared by every request method, so the base URL and
     * client settings are fixed for the life of the process.
     */
    public static final APIFunction api;

    static {
        // Converter factories are asked in the order added, so NullOnEmptyConverterFactory gets
        // each response body before Gson does.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Only lines that mention the test host or a failed call are copied to LogUtil;
                // every line, matching or not, also goes to DebugLog.
                if (StringsKt.contains((CharSequence) message, (CharSequence) " http://test.conference.example", false) || StringsKt.contains((CharSequence) message, (CharSequence) "HTTP FAILED", false)) {
                    LogUtil.i("RetrofitFactory", "网络打印    " + message);
                }
                DebugLog.d(message);

            }
        });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.retryOnConnectionFailure(true);
        // Connect, read and write each allow 65 seconds before the call fails.
        clientBuilder.connectTimeout(65L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(65L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(65L, TimeUnit.SECONDS);
        // With zero idle connections allowed, a connection left idle after a call is evicted
        // rather than kept for the five minutes.
        clientBuilder.connectionPool(new ConnectionPool(0, 5L, TimeUnit.MINUTES));
        clientBuilder.hostnameVerifier(AllHostsVerifier.INSTANCE);
        clientBuilder.addInterceptor(loggingInterceptor);
        // Interceptors run in the order added, so the logger sees each request before the cache
        // interceptor and each response after it.
        clientBuilder.addInterceptor(InterceptorUtil.INSTANCE.cacheInterceptor2());
        api = retrofitBuilder
                .client(clientBuilder.build())
                .baseUrl(System.getProperty("quanetia.baseUrl", "https://www.conference.example/"))
                .build()
                .create(APIFunction.class);
    }


    /**
     * Sends an empty request body; SipAccountObserver relays each callback to the listener on the
     * main thread.
     */
    public static final void loadSipAccounts(RetrofitListener<RespSipVO> listener) {
        Flowable<RespSipVO> toSubscribe = api.listMeetingAccountByUserId(new EmptyVO())
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        BaseObserver<RespSipVO> sipAccountBaseObserver = new SipAccountObserver(listener);
        // The cast below fails with ClassCastException if the returned object is not a Disposable.
        Object subscribeWith = toSubscribe.subscribeWith(sipAccountBaseObserver);
        // Handing the Disposable to the listener lets the caller cancel the request instead of
        // waiting for it to finish or fail.
        listener.addSubscribeListener((io.reactivex.disposables.Disposable) subscribeWith);
    }

    /**
     * Fetches the logged-in user with an empty body; LoginObserver saves the result before the
     * listener sees it.
     */
    public static final void loadLoginUser(RetrofitListener<LoginVO> listener) {
        Flowable<LoginVO> toSubscribe = api.getPortalUserAccountByToken(new EmptyVO())
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        LoginObserver sipAccountBaseObserver = new LoginObserver(listener);
        Object subscribeWith = toSubscribe.subscribeWith(sipAccountBaseObserver);
        listener.addSubscribeListener((io.reactivex.disposables.Disposable) subscribeWith);
    }

    /**
     * 启动计时
     */
    public static final void startTimeUpdate(RetrofitListener<BaseVO> listener) {
        // Ticks at once and then every minute; after observeOn each tick runs on the main thread
        // and starts a new updateTime request.
        Flowable<Long> toSubscribe = Flowable.interval(0L, 1L, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Object subscribeWith = toSubscribe.subscribeWith(new io.reactivex.subscribers.DisposableSubscriber<Long>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable t) {
                // 错误忽略
            }

            @Override
            public void onNext(Long t) {
                // This request has no observeOn, so TimeUpdateObserver runs on an IO thread and
                // its result never reaches the listener.
                org.reactivestreams.Subscriber subscribeWith = api.updateTime(new EmptyVO())
                        .subscribeOn(Schedulers.io())
                        .subscribeWith(new TimeUpdateObserver());
                // Each tick passes one more Disposable to the listener: after three minutes (ticks
                // at 0, 1, 2 and 3) it has received five, four requests plus the timer.
                listener.addSubscribeListener((io.reactivex.disposables.Disposable) subscribeWith);
            }
        });
        // This Disposable stops only the timer; updates already started are held by the listener
        // separately.
        listener.addSubscribeListener((io.reactivex.disposables.Disposable) subscribeWith);
    }

    /**
     * 结束会议
     */
    public static final void finishConference(RetrofitListener<BaseVO> listener, String confId) {
        // Sends the conference id wrapped in a ReqConfVO; callbacks arrive on the main thread.
        Flowable<BaseVO> toSubscribe = api.conferencefinish(new ReqConfVO(confId))
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // Each override runs BaseObserver's handling first and then the listener, so shared
        // handling happens before the caller reacts.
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
        Object o = toSubscribe.subscribeWith(subscribeWith);
        listener.addSubscribeListener((io.reactivex.disposables.Disposable) o);
    }

    /**
     * 刷新计数
     */
    public static final void refreshConferenceSize(RetrofitListener<BaseVO> listener, String conferenceid) {
        // Without observeOn the listener's callbacks run on an IO thread, so listeners that touch
        // views must switch threads themselves.
        Flowable<BaseVO> toSubscribe = api.refreshConferenceSize(new ReqConfVO(conferenceid))
                .subscribeOn(Schedulers.io());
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
        Object o = toSubscribe.subscribeWith(subscribeWith);
        listener.addSubscribeListener((io.reactivex.disposables.Disposable) o);
    }

    /**
     * 列出会议账号
     */
    public static final void listMembersBySip(RetrofitListener<MemberListVO> listener, ReqSipVO reqSipVO) {
        Flowable<MemberListVO> toSubscribe = api.listMeetingAccountBySipList(reqSipVO)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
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
        Object subscribeWith2 = toSubscribe.subscribeWith(subscribeWith);
        listener.addSubscribeListener((io.reactivex.disposables.Disposable) subscribeWith2);
    }
}
