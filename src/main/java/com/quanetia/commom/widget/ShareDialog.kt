/*
 * Bottom-sheet dialog that offers four ways to share one title, content and url: a WeChat link,
 * copied text, WeChat Moments and the system share sheet, each handled by ShareUtils. onCreate
 * sizes the window and then wires the buttons in initView.
 */
package com.quanetia.commom.widget

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import com.quanetia.commom.share.ShareUtils

class ShareDialog(
        val mContext: Activity,
        private val title: String,
        private val content: String,
        private val url: String
) : Dialog(mContext, R.style.MyDialog) {

    private fun initView(){
        findViewById<TextView>(R.id.tv_weChat_share).setOnClickNoDoubleListener {
            dismiss()
            // Link share and copy dismiss before calling ShareUtils, while the other two options
            // call first and dismiss afterwards.
            ShareUtils.shareWechatURL(context, title, content, url)
        }
        findViewById<TextView>(R.id.tv_link_share).setOnClickNoDoubleListener {
            dismiss()
            // The copied text joins the three fields with commas, so title A, content B and url C
            // give "A,B,C".
            ShareUtils.copy(context, "$title,$content,$url")
        }
        findViewById<TextView>(R.id.tv_weixin_friends).setOnClickNoDoubleListener {
            // Moments receives title and content joined with no separator.
            ShareUtils.shareWechatMomentsName(context, title+content, url)
            dismiss()
        }

        findViewById<TextView>(R.id.tv_more_share).setOnClickNoDoubleListener {
            // System share is passed mContext as an Activity, while the other options use the
            // dialog's context.
            ShareUtils.sendSystemShareText(mContext, "$title,$content,$url")
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_share)
        setCanceledOnTouchOutside(true)
        // This uses the same full-width bottom window setup as ConfGroupDialog, and initView runs
        // after it so the layout's views exist.
        val window = window ?: throw NullPointerException()
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.dialog_animation)
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        initView()
    }

}
