/*
 * Acts as an RxJava subscriber for a conference creation result. It turns both transport failures
 * and non-success reply codes into a single onCodeError(code, message) callback, and only replies
 * whose returnCode is "0" reach onSuccees. Both hooks are empty here, so subclasses override them.
 * onError picks a negative code by exception type and then calls onComplete itself.
 */
package com.quanetia.m.video;

import android.net.ParseException;
import android.util.Log;
import app.common.DebugLog;

import com.google.gson.JsonParseException;

import io.reactivex.subscribers.DisposableSubscriber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.json.JSONException;

import retrofit2.HttpException;

// 会议创建 - 返回
/*处理请求错误结果*/
public class ConfCreateObserver<T extends ConfCreateResult> extends DisposableSubscriber<ConfCreateResult> {
    public void onCodeError(int code, String msg) {
    }

    @Override
    public void onComplete() {
        DebugLog.d("onComplete");
    }

    @Override
    public void onError(Throwable e) {
        DebugLog.d("onError(Throwable e)=" + Log.getStackTraceString(e));
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            // HTTP 408 maps to -198, the same code as a socket timeout; any other HTTP status maps
            // to -201.
            if (code != 408) {
                DebugLog.d("code=" + httpException.code());
                onCodeError(-201, "网络异常");
            } else {
                onCodeError(-198, "连接超时");
            }
        } else if (e instanceof SocketTimeoutException) {
            onCodeError(-198, "连接超时");
        } else if (e instanceof JsonParseException ? true : e instanceof JSONException ? true : e instanceof ParseException) {
            onCodeError(-196, "数据解析失败");
        } else if (e instanceof ConnectException) {
            onCodeError(-200, "网络连接失败");
        } else {
            onCodeError(-197, "未知错误");
        }
        // Runs after every error branch, so any work a subclass does in onComplete also happens on
        // failure.
        onComplete();
    }

    @Override
    public void onNext(ConfCreateResult confCreateResult) {
        DebugLog.d("onNext");
        try {
            // a missing code or description ends up in the catch below
            CharSequence returnCodeText = confCreateResult.getReturnCode();
            if (returnCodeText == null) {
                throw new NullPointerException();
            }
            // An empty code or any code other than "0" counts as a failure. For example, "1001"
            // with a description gives onCodeError(1001, description), while an empty or
            // non-numeric code makes parseInt throw and lands in the catch.
            if (!(returnCodeText.length() > 0) || !"0".equals(confCreateResult.getReturnCode())) {
                String returnCode = confCreateResult.getReturnCode();
                if (returnCode != null) {
                    int parseInt = Integer.parseInt(returnCode);
                    String returnDesc = confCreateResult.getReturnDesc();
                    if (returnDesc != null) {
                        onCodeError(parseInt, returnDesc);
                        return;
                    }
                    throw new NullPointerException();
                }
                throw new NullPointerException();
            }
            onSuccees((T) confCreateResult);
        } catch (Exception e) {
            DebugLog.d("onNext(Throwable e)=" + Log.getStackTraceString(e));
            String stackTraceString = Log.getStackTraceString(e);
            onCodeError(-197, stackTraceString);
        }
    }

    public void onSuccees(T t) throws Exception {
    }
}
