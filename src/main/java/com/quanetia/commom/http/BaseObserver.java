/*
 * Filters app-server replies from an RxJava Flowable subscription and routes each outcome to one
 * of two callbacks: onSuccees for result code 200, and onCodeError for everything else. onNext
 * handles 401 by clearing the shared MApplication.userName and posting a logout event, and it
 * reports any exception raised while handling a reply as -197. onError sorts transport failures
 * into local negative codes, checking network availability for some of them, and then calls
 * onComplete itself. The static netWorkingTime is shared by all observers.
 */
package com.quanetia.commom.http;

import android.net.ParseException;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.huawei.opensdk.commonservice.util.LogUtil;
import com.quanetia.R;
import com.quanetia.base.MApplication;
import com.quanetia.m.BaseVO;
import com.quanetia.m.RxLogoutItem;
import com.quanetia.v.activity.MainActivity;

import app.common.DebugLog;
import app.common.EventBus;
import app.common.NetworkUtils;

import io.reactivex.subscribers.DisposableSubscriber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * appserver返回数据过滤，处理相关逻辑使用
 */
public class BaseObserver<T extends BaseVO> extends DisposableSubscriber<BaseVO> {

    /**
     * Subclasses receive both server codes and local negative codes here; the default ignores
     * them. An exception thrown from the fallback paths escapes unchecked.
     */
    public void onCodeError(int code, String msg) throws Exception {
    }

    public void onSuccees(T t) throws Exception {
    }

    public BaseObserver() {

    }


    @Override
    public void onNext(BaseVO t) {
        try{
            // Only the exact string 200 counts as success. A null result code throws here and ends
            // in the -197 fallback.
            if (t.getResultCode().length() > 0 && t.getResultCode().equals("200")) {
                netWorkingTime = System.currentTimeMillis();
                onSuccees((T)t);
            }else{
                if (t.getResultCode().length() > 0 && t.getResultCode().equals("401")) {//解决 同一时间请求多个接口，都返回401,eventbus执行多次
                    // Clearing userName before posting makes any later 401 fail the length check
                    // and take the else branch, so only the first of several concurrent 401s
                    // triggers logout.
                    if(MainActivity.Companion.getInstance() != null && MApplication.userName.length() > 0) {
                        MApplication.userName = "";
                        EventBus.instance.post(new RxLogoutItem());
                    }else{
                        MApplication.userName = "";
                        // With no MainActivity instance or no logged-in name, the 401 goes to the
                        // subclass with an empty message.
                        onCodeError(Integer.parseInt(t.getResultCode()),"");
                    }
                } else {
                    // 没有提示信息时按解析出错处理
                    String resultMessage = t.getResultMessage();
                    if (resultMessage == null) {
                        throw new NullPointerException();
                    }
                    // A non-numeric result code makes parseInt throw, which also lands in the -197
                    // fallback.
                    onCodeError(Integer.parseInt(t.getResultCode()),resultMessage);
                }
            }
        }catch(Exception exception) {
            // This also catches exceptions thrown by onSuccees or onCodeError in the branches
            // above.
            Log.e("BaseObserver", "解析数据报错", exception);
            try {
                onCodeError(-197, "网络连接超时");
            } catch (Exception codeErrorException) {
                throw sneakyThrow(codeErrorException);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            LogUtil.i("BaseObserver","网络问题");
            if (e instanceof HttpException) {
                LogUtil.i("BaseObserver","网络问题  e.code()="+((HttpException) e).code());
                if (!NetworkUtils.isNetworkAvailable(MApplication.Companion.getApplication())) {
                    String retStr = MApplication.Companion.getApplication().getString(R.string.network_inavailable);
                    onCodeError(-200, retStr);
                }else if (((HttpException) e).code() == 408){
                    onCodeError(-198, "网络连接超时");
                } else {
                    DebugLog.d((("code=" + ((HttpException) e).code()) + ""));
                    onCodeError(-201, "网络连接超时");//网络连接错误
                }
            } else if (e instanceof SocketTimeoutException) {
                onCodeError(-198, "网络连接超时");//网络连接超时
            } else if (e instanceof JSONException || e instanceof JsonParseException || e instanceof ParseException) {
                onCodeError(-196, "网络连接超时");//解析错误
            } else {
                if (e instanceof ConnectException) {
                    if (!NetworkUtils.isNetworkAvailable(MApplication.Companion.getApplication())) {
                        String retStr = MApplication.Companion.getApplication().getString(R.string.network_inavailable);
                        onCodeError(-200, retStr);
                    }else{
                        onCodeError(-200, "网络连接超时");
                    }
                } else {
                    if (!NetworkUtils.isNetworkAvailable(MApplication.Companion.getApplication())) {
                        String retStr = MApplication.Companion.getApplication().getString(R.string.network_inavailable);
                        onCodeError(-200, retStr);
                    } else {
                        onCodeError(-197, "网络连接超时");//网络连接错误
                    }
                }
            }
            // This is called here so that subclass cleanup in onComplete also runs after error
            // callbacks.
            this.onComplete();
        } catch (Exception undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onComplete() {
    }

    // 不声明受检异常而将其原样抛出
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast is erased, so the original throwable propagates unchanged. The RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (E) thrown;
    }

    public static final Companion Companion = new Companion();

    /**
     * Reads and writes go straight to the single static field, not to per-instance state.
     */
    public static final class Companion {
        public final long getNetWorkingTime() {
            return netWorkingTime;
        }

        public final void setNetWorkingTime(long time) {
            netWorkingTime = time;
        }
    }

    /**
     * 网络通信时间
     */
    public static long netWorkingTime;

}
