package com.quanetia.commom.http;

import com.quanetia.m.BaseVO;

import j.a.x.b;

public interface RetrofitListener<T extends BaseVO> {

    void onStart();

    void onSuccees(T t);

    void onCodeError(int code, String msg);

    void onComplete();

    void addSubscribeListener(b subscription);

    public final class DefaultImpls {

        public static <T extends BaseVO> void onStart(RetrofitListener<T> listener) {
        }

        public static <T extends BaseVO> void onSuccees(RetrofitListener<T> listener, T t) {
        }

        public static <T extends BaseVO> void onCodeError(
                RetrofitListener<T> listener, int code,
                String msg) {
        }

        public static <T extends BaseVO> void onComplete(RetrofitListener<T> listener) {
        }

        public static <T extends BaseVO> void addSubscribeListener(RetrofitListener<T> listener,
                b subscription) {
        }
    }
}
