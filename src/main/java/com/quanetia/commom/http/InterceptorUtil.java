/*
 * Exposes, through one shared instance, an OkHttp interceptor that rebuilds each outgoing request
 * with fixed common headers before passing it down the chain.
 */
package com.quanetia.commom.http;

import com.quanetia.base.MApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class InterceptorUtil {

    public static final InterceptorUtil INSTANCE = new InterceptorUtil();

    private InterceptorUtil() {
    }

    /**
     * 为每个请求添加公共请求头的拦截器
     */
    public final Interceptor cacheInterceptor2() {
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                //设置header
                builder.addHeader("Content-Type", "application/json");
                // userName is read on every request, so once a 401 clears it, later requests send
                // an empty token. addHeader appends, so any existing value with the same name is
                // kept alongside.
                builder.addHeader("userToken", MApplication.userName);
                builder.addHeader("ostype", "2");
                builder.addHeader("recovery", "2");
                Request request = builder.build();
                return chain.proceed(request);
            }
        };
        return interceptor;
    }
}
