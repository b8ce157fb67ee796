/*
 * Hosts the shared-screen view: initView reads the title extra, sets the static showing flag and
 * asks the presenter to attach its surface into the frame, finishing at once if that fails.
 * onDestroy clears the flag.
 */
package com.quanetia.v.activity

import android.widget.FrameLayout
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.DataConfPresenter
import com.quanetia.R
import com.quanetia.base.activity.PBaseActivity

/**
 * Shows the screen someone shares in the conference, under the sharer's name as title; back
 * leaves it.
 */
class DataConfActivity : PBaseActivity<DataConfPresenter>() {

    companion object {
        /**
         * Static, so it outlives any one instance; with two instances open, the first onDestroy
         * clears it.
         */
        private var showing = false

        @JvmStatic
        fun isShowing(): Boolean = showing
    }

    override fun getLayoutId(): Int = R.layout.activity_frame

    override fun initView() {
        showing = true
        title = intent.getStringExtra("title") ?: ""
        if (!presenter.attachSurfaceView(findViewById<FrameLayout>(R.id.frameLayout), this)) {
            finish()
        }
    }

    override fun onDestroy() {
        showing = false
        super.onDestroy()
    }

    override fun onRequestStart() {
    }

    override fun onRequestEnd() {
    }

    override fun onCodeError(id: Int, mesg: String) {
    }
}
