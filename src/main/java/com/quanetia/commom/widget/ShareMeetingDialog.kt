/*
 * Shows a full-width dialog pinned to the bottom of the screen with four share options. onCreate
 * inflates the layout, sets up the window, then wires the clicks in initView. Each option closes
 * the dialog and calls the matching ShareMeetingListener method.
 */
package com.quanetia.commom.widget

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import kotlinx.android.synthetic.main.dialog_share_meeting.*

class ShareMeetingDialog(val mContext: Activity,
                         val listener: ShareMeetingListener) : Dialog(mContext, R.style.MyDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_share_meeting)
        setCanceledOnTouchOutside(true)

        // The dialog window exists once onCreate runs, and the !! throws if it is ever null.
        val window = window!!
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.dialog_animation) //添加动画

        //去掉dialog默认的padding
        val dialogWindow = window
        val lp = dialogWindow.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT //设置宽度，高度自适应
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // Clearing the decor view's padding lets the MATCH_PARENT width reach both screen edges.
        dialogWindow.decorView.setPadding(0, 0, 0, 0)
        // Assigning attributes back to the window is what applies the new width and height.
        dialogWindow.attributes = lp
        // Must run after setContentView, since the synthetic view properties look views up in the
        // inflated layout.
        initView()
    }

    private fun initView() {
        tv_weChat_share.setOnClickNoDoubleListener {
            // The dialog is dismissed before the callback, so the listener's work runs with the
            // dialog already closing.
            dismiss()
            listener.weChatShare()
        }

        tv_link_share.setOnClickNoDoubleListener {
            dismiss()
            listener.linkShare()
        }

        tv_qr_code.setOnClickNoDoubleListener {
            dismiss()
            listener.qrCode()
        }

        tv_more_share.setOnClickNoDoubleListener {
            dismiss()
            listener.moreShare()
        }
    }

    interface ShareMeetingListener {

        fun weChatShare()

        fun linkShare()

        fun qrCode()

        fun moreShare()

    }
}
