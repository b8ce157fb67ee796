/*
 * Callback contract for a request's lifecycle: start, success, error code, completion, and receipt
 * of the Disposable for cancellation. Every method defaults to doing nothing, so implementers
 * override only what they need.
 */
package com.quanetia.commom.http;

import com.quanetia.m.BaseVO;

import io.reactivex.disposables.Disposable;

public interface RetrofitListener<T extends BaseVO> {

    default void onStart() {
    }

    default void onSuccees(T t) {
    }

    default void onCodeError(int code, String msg) {
    }

    default void onComplete() {
    }

    default void addSubscribeListener(Disposable subscription) {
    }

    /**
     * Static no-op counterparts that take the listener as their first argument and ignore it along
     * with every other parameter.
     */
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
                Disposable subscription) {
        }
    }
}
