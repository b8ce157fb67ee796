/*
 * Builds one shared OkHttp client and Retrofit DownloadApi in the init block of a lazily created
 * singleton, then uses them to stream a file described by a DBFileVO into a DownloadTask. The
 * companion fields are lateinit and are only assigned when instance is first read, so instance or
 * getApiFunction() must be touched before mHandler, mOkHttpClient or mAPIFunction are used.
 * download2 picks either a ranged request or a token request. It runs the network call on the io
 * scheduler and the file writing on computation, and it delivers results on the main thread.
 */
package com.solritec.esdlumen.commom.http.download

import android.os.Handler
import android.os.Looper
import app.download.DownloadApi
import app.download.task.DownloadTask
import com.torvatix.sjoem.download.db.DBFileVO
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.File
import java.util.concurrent.TimeUnit

class DownloadRetrofitFactory private constructor() {
    companion object {
        val instance: DownloadRetrofitFactory by lazy(LazyThreadSafetyMode.NONE) { DownloadRetrofitFactory() }
        /**
         * Handed to DownloadTask.download so that it can post to the main looper while the body is
         * still being written on a worker thread.
         */
        lateinit var mHandler: Handler
        lateinit var mOkHttpClient: OkHttpClient
        lateinit var mAPIFunction: DownloadApi

        fun getApiFunction(): DownloadRetrofitFactory = instance
    }

    init {
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.connectTimeout(30, TimeUnit.SECONDS)
        clientBuilder.readTimeout(60, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(60, TimeUnit.SECONDS)
        mOkHttpClient = clientBuilder.build()
        // The base URL comes from the "quanetia.baseUrl" system property, and the literal is used
        // only when that property is unset.
        val retrofit = Retrofit.Builder().baseUrl(System.getProperty("quanetia.baseUrl", "http://192.168.3.245/")).apply {
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            client(mOkHttpClient)
        }.build()
        mAPIFunction = retrofit.create(DownloadApi::class.java)
        mHandler = Handler(Looper.getMainLooper())// 主线程handler
    }

    fun API(): DownloadApi {
        return mAPIFunction
    }

    /**
     * The returned Disposable lets the caller cancel the transfer. In the ranged branch,
     * dbFileVO.downloading is the byte offset: 1024 gives the header "bytes=1024-", so the server
     * sends from byte 1024 onward.
     */
    fun download2(dbFileVO: DBFileVO, fileDownLoadObserver: DownloadTask<File>): Disposable {
        return if (dbFileVO.userToken.isNullOrEmpty()) {
            // without a token, request the file from the already downloaded offset
            API().downloadRange("bytes=${dbFileVO.downloading}-", dbFileVO.url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map { responseBody ->
                    fileDownLoadObserver.download(responseBody, dbFileVO, mHandler)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { t ->
                    t?.let { fileDownLoadObserver.onSuccess(t) }//转主线程回调onSuccess方法
                }, Consumer { t ->
                    //转主线程回调onFailure方法
                    fileDownLoadObserver.onFailure(t)
                }, Action {
                    //转主线程回调onComplete方法
                    fileDownLoadObserver.onComplete()
                })
        } else {
            // With a token, the whole file is requested with no Range header, and the token is
            // passed to downloadFile along with the url.
            API().downloadFile(dbFileVO.userToken, dbFileVO.url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map { responseBody ->
                    fileDownLoadObserver.download(responseBody, dbFileVO, mHandler)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { t ->
                    t?.let { fileDownLoadObserver.onSuccess(t) }//转主线程回调onSuccess方法
                }, Consumer { t ->
                    //转主线程回调onFailure方法
                    fileDownLoadObserver.onFailure(t)
                }, Action {//转主线程回调onComplete方法
                    fileDownLoadObserver.onComplete()
                })
        }
    }
}
