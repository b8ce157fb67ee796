/*
 * Turns each ScheduleMeetingDetailResult from an RxJava stream into onSuccees when its return code
 * is "0", and into onCodeError otherwise. Stream errors are mapped to fixed negative codes before
 * onCodeError runs, followed by onComplete. Both callbacks are empty here and take effect only
 * when a subclass overrides them.
 */
package com.quanetia.m.video;

import android.net.ParseException;
import android.util.Log;
import app.common.DebugLog;

import com.google.gson.JsonParseException;

import io.reactivex.subscribers.DisposableSubscriber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

import retrofit2.HttpException;

public class ScheduleMettingDetailObserver<T extends ScheduleMeetingDetailResult>  extends DisposableSubscriber<ScheduleMeetingDetailResult> {


    @Override
    public void onNext(ScheduleMeetingDetailResult result) {

        DebugLog.d("onNext");

        try {
            String returnCode = result.getReturnCode();
            if (returnCode == null) {
                Intrinsics.throwNpe();
            }
            // Only the exact string "0" counts as success; an empty code skips this branch and
            // then fails in parseInt below.
            if (returnCode.length() > 0 && (("0")).equals(result.getReturnCode())) {
                onSuccees((T) result);
            }

            else {

                // For example, "1003" gives onCodeError(1003, returnDesc); a non-numeric code
                // throws NumberFormatException and is reported through the catch below instead.
                int code = Integer.parseInt(result.getReturnCode());
                String returnDesc = result.getReturnDesc();
                if (returnDesc == null) {
                    Intrinsics.throwNpe();
                }
                onCodeError(code, returnDesc);
            }

        } catch (Exception e) {
            // Any exception from the checks above or from parseInt, or one thrown by onSuccees or
            // onCodeError, lands here and is reported as -197 with the stack trace as the message.
            DebugLog.d("onNext(Throwable e)=" + Log.getStackTraceString(e));
            onCodeError(-197, Log.getStackTraceString(e));
        }
    }

    public void onSuccees(T result) throws Exception {

    }

    public void onCodeError(int state, String msg) {

    }

    @Override
    public void onError(Throwable e) {

        DebugLog.d("onError(Throwable e)="+ Log.getStackTraceString(e));

        int state;
        String msg;
        // An HTTP 408 is reported as -198, the same code as a socket timeout; any other HTTP
        // status becomes -201 after its code is logged.
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            if (httpException.code() != 408) {
                DebugLog.d("code=" + httpException.code());
                msg = "网络异常";
                state = -201;
                onCodeError(state, msg);
            } else {
                msg = "连接超时";
                onCodeError(-198, msg);
            }
        } else if (e instanceof SocketTimeoutException) {
            msg = "连接超时";
            onCodeError(-198, msg);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            // The ParseException checked here is android.net.ParseException, as imported, not
            // java.text.ParseException.
            msg = "数据解析失败";
            state = -196;
            onCodeError(state, msg);
        } else if (e instanceof ConnectException) {
            msg = "网络连接失败";
            state = -200;
            onCodeError(state, msg);
        } else {
            msg = "未知错误";
            state = -197;
            onCodeError(state, msg);
        }
        // Runs after every mapped error, so onComplete also follows failures; onNext never calls
        // it.
        onComplete();
    }

    @Override
    public void onComplete() {
        DebugLog.d("onComplete");
    }



}
