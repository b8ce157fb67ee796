/*
 * Hosts an X5 web view that loads the URL passed to newInstance and exposes a JavaScript bridge
 * named "client" so the page can call back into the app. The bridge methods in JsOperation each
 * hop to the UI thread with runOnUiThread before they show dialogs, navigate or start a download.
 * The invite bridge call asks the presenter to load a meeting activity, and the result comes back
 * through showActiveItem, which opens a share dialog. The chrome client's progress drives a
 * progress bar, and goBackOrExit steps through web history before handing back navigation to the
 * activity.
 */
package com.quanetia.v.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.LinearLayout
import android.widget.ProgressBar
import app.common.AppStorage
import app.common.ShareUtils2
import app.download.task.DownloadTask
import zoom.toast.ToastUtils
import app.res.ViewIds
import app.view.GroupListView
import app.meeting.statistics.presenter.MeetingActivityPresenter
import com.solritec.esdlumen.commom.http.download.DownloadRetrofitFactory
import com.torvatix.sjoem.download.db.DBFileVO
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.fragment.PSwipeBackBaseFragment
import com.quanetia.commom.utils.AndroidUtils
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.commom.widget.ShareDialog
import com.quanetia.commom.widget.X5WebView
import com.quanetia.m.active.RespActiveListVO
import com.quanetia.v.fragment.my.FeedBackFragment
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import java.io.File

class HttpFragment : PSwipeBackBaseFragment<MeetingActivityPresenter>(), GroupListView {
    companion object {
        /**
         * The URL is stored in the fragment arguments under "url", the same key initEventAndData
         * reads it back from.
         */
        fun newInstance(uri: String): HttpFragment {
            val bundle = Bundle()
            bundle.putSerializable("url", uri)
            val fragment = HttpFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var webView: X5WebView? = null
    /**
     * Stays empty until initEventAndData copies it from the arguments just before loadUrl.
     */
    private var url: String = ""
    override fun showActiveItem(data: RespActiveListVO.X) {
        // The share dialog needs all three fields, so if any one is null or empty only a toast is
        // shown.
        if (data.activityName.isNullOrEmpty() || data.introduction.isNullOrEmpty() || data.inviteUrlIntact.isNullOrEmpty()) {
            toast("暂无活动")
            return
        }
        ShareDialog(
            _mActivity,
            "MEETLY ${data.activityName}",
            data.introduction,
            "https://www.meetly.example/${data.inviteUrlIntact}"
        ).show()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_http
    }

    override fun initEventAndData() {
        arguments?.apply {
            url = getString("url")
        }
        webView = mView.findViewById(R.id.WebView_my_help)
        webView?.apply {
            // The bridge is registered before loadUrl so that the first page loaded can already
            // reach the client object.
            addJavascriptInterface(JsOperation(_mActivity), "client")
            loadUrl(this@HttpFragment.url)
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(p0: WebView?, p1: Int) {
                    super.onProgressChanged(p0, p1)

                    // A value of 100 means loading finished and hides the bar; any other value,
                    // for example 40, shows the bar and sets it to 40.
                    if (p1 == 100) {
                        requireView().findViewById<ProgressBar>(ViewIds.progressBar1).visibility = View.GONE//加载完网页进度条消失
                    } else {
                        requireView().findViewById<ProgressBar>(ViewIds.progressBar1).visibility = View.VISIBLE//开始加载网页时显示进度条
                        requireView().findViewById<ProgressBar>(ViewIds.progressBar1).progress = p1//设置进度值
                    }
                }
            }
        }
    }

    /**
     * Steps back through the web view's own history first, and only when there is no earlier page
     * does it let the activity handle back.
     */
    fun goBackOrExit() {
        webView?.apply {
            if (canGoBack()) {
                goBack()
                return
            }
        }
        _mActivity.onBackPressed()
    }

    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    override fun onDestroyView() {
        try {
            // The view is destroyed, taken out of its container and the field nulled, so a later
            // goBackOrExit skips straight to the activity; any exception is swallowed so
            // super.onDestroyView still runs.
            webView?.destroy()
            requireView().findViewById<LinearLayout>(ViewIds.ll).removeView(webView)
            webView=null
        } catch (e: Exception) {

        }
        super.onDestroyView()

    }

    inner class JsOperation(val mActivity: Activity) {

        //拨打电话
        @JavascriptInterface
        fun call(phoneNum: String) {
            _mActivity.runOnUiThread {
                // A two-button confirm dialog: the first action does nothing, and the second
                // checks the phone permission for the given number through AndroidUtils.
                setBaseCircleDialog(
                    CreateDialog(
                        _mActivity,
                        false,
                        "拨打电话",
                        phoneNum,
                        0,
                        0f,
                        0,
                        0f,
                        arrayOf("取消", "拨打"),
                        null,
                        false,
                        false,
                        null,
                        null,
                        arrayOf({

                        }, { AndroidUtils.checkPhonePermission(mActivity, phoneNum) })
                    )
                )
            }
        }

        //跳转意见反馈界面
        @JavascriptInterface
        fun gofeedback() {
            _mActivity.runOnUiThread { start(FeedBackFragment.newInstance()) }

        }

        //返回上一页
        @JavascriptInterface
        fun goback() {
            // Unlike goBackOrExit, this leaves through the activity's back handling directly and
            // does not step through the web history.
            mActivity.runOnUiThread { mActivity.onBackPressed() }
        }

        //保存二维码
        @JavascriptInterface
        fun qrcode(imgUrl: String) {
            _mActivity.runOnUiThread(object : Runnable {
                override fun run() {
                    // The loading dialog opened here is dismissed in both onSuccess and onFailure.
                    showLoadingDialog()
                    val dbFileVO = DBFileVO()
                    dbFileVO.uploadUrl = imgUrl
                    dbFileVO.filename = "meetly二维码.jpg"
                    // The hash name reuses the fixed file name, so every saved QR code is given
                    // the same name.
                    dbFileVO.hashName = dbFileVO.filename
                    dbFileVO.filesize = 0
                    dbFileVO.businessType = ""
                    dbFileVO.url = dbFileVO.uploadUrl
                    // The image is downloaded into the app's files directory and, on success,
                    // added to the gallery under the same file name.
                    dbFileVO.path = AppStorage.getFilesDirPath()
                    dbFileVO.userToken = MApplication.userName
                    addSubscribe(
                        DownloadRetrofitFactory.getApiFunction()
                            .download2(dbFileVO, object : DownloadTask<File>() {

                                override fun onSuccess(file: File) {
                                    dismissLoadingDialog()
                                    ToastUtils.showShort("保存成功")
                                    ShareUtils2.addToGallery(_mActivity, file, dbFileVO.filename)

                                }

                                override fun onFailure(throwable: Throwable) {
                                    dismissLoadingDialog()
                                    ToastUtils.showShort("保存失败")
                                }
                            })
                    )
                }

            })
        }


        @JavascriptInterface
        fun invite(id: String) {
            // The presenter's result is delivered to showActiveItem.
            _mActivity.runOnUiThread { presenter.loadMeetingActivity(id) }
        }

    }
}
