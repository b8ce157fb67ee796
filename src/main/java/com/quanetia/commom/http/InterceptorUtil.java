package com.quanetia.commom.http;

import com.quanetia.base.MApplication;

import java.io.IOException;

import p.t;
import p.x;
import p.z;

public final class InterceptorUtil {

    public static final InterceptorUtil INSTANCE = new InterceptorUtil();

    private InterceptorUtil() {
    }

    /**
     * 为每个请求添加公共请求头的拦截器
     */
    public final t cacheInterceptor2() {
        t interceptor = new t() {
            @Override
            public z intercept(t.a chain) throws IOException {
                x.a builder = chain.request().g();
                //设置header
                builder.a("Content-Type", "application/json");
                builder.a("userToken", MApplication.userToken);
                builder.a("ostype", "2");
                builder.a("recovery", "2");
                x request = builder.a();
                return chain.proceed(request);
            }
        };
        return interceptor;
    }
}
