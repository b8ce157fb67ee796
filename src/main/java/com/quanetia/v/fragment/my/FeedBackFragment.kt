/*
 * Collects feedback text and a contact, refuses blank text, builds a ReqFeedBackVO with the device
 * model and installed version name, and hands it to FeedbackPresenter. The presenter answers
 * through onConfDone, which toasts and closes the screen, or through onCodeError, which toasts its
 * message.
 */
package com.quanetia.v.fragment.my

import android.os.Build
import app.misc.presenter.FeedbackPresenter
import app.view.ConfPlanView
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import com.quanetia.base.fragment.PSwipeBackBaseFragment
import com.quanetia.m.feedback.ReqFeedBackVO
import kotlinx.android.synthetic.main.fragment_feed_back.*
import java.io.File
import java.io.FileInputStream

/**
 * 意见反馈: sends the text and a contact through FeedbackPresenter
 * (savePortalOpinionFeedbackWithoutToken), with the device model and the app version.
 */
class FeedBackFragment : PSwipeBackBaseFragment<FeedbackPresenter>(), ConfPlanView {
    companion object {
        fun newInstance(): FeedBackFragment {
            return FeedBackFragment()
        }

        /**
         * True when the file starts with the GIF signature "GIF8"; a missing or unreadable file is
         * not a GIF.
         */
        fun isGif(file: File?): Boolean {
            if (file == null || !file.isFile) {
                return false
            }
            return try {
                val head = ByteArray(4)
                // read may return fewer than 4 bytes for a short file, and use closes the stream
                // even when read throws.
                val read = FileInputStream(file).use { it.read(head) }
                read == 4 && String(head, Charsets.US_ASCII) == "GIF8"
            } catch (e: Exception) {
                false
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_feed_back
    }

    override fun initEventAndData() {
        watchHuaWeiAndNetWork()

        toolbar.setNavigationOnClickListener {
            _mActivity.onBackPressed()
        }

        bt_send.setOnClickNoDoubleListener {
            // Text that is only whitespace counts as blank, so it is refused before any request is
            // built.
            if (et_content.text.isNullOrBlank()) {
                toast("请输入反馈内容")
                return@setOnClickNoDoubleListener
            }
            closeInput()
            val reqVO = ReqFeedBackVO()
            reqVO.content = et_content.text.toString().trim()
            // The contact field is optional; left blank, it is sent as an empty string.
            reqVO.userNumber = et_contact.text.toString().trim()
            reqVO.deviceModel = Build.MODEL ?: ""
            // versionName can be null, hence the fallback to an empty string.
            reqVO.version = _mActivity.packageManager.getPackageInfo(_mActivity.packageName, 0).versionName ?: ""
            presenter.submitFeedback(reqVO)
        }
    }

    override fun onConfDone() {
        toast("提交成功，感谢您的反馈")
        _mActivity.onBackPressed()
    }

    override fun onCodeError(id: Int, mesg: String) {
        toast(mesg)
    }
}
