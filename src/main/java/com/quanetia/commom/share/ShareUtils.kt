/*
 * Wraps JShareInterface and system intents for sharing content. Each WeChat helper first returns
 * silently when WXEntryActivity reports the app is not installed. It then fills a ShareParams and
 * passes it to JShareInterface.share with mPlatActionListener; only shareWechatImage accepts a
 * listener in its place. The other helpers copy text to the clipboard, or build mail, SMS and
 * plain-text share intents and start them through startIntent.
 */
package com.quanetia.commom.share

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.PlatActionListener
import cn.jiguang.share.android.api.Platform
import cn.jiguang.share.android.api.ShareParams
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments

import com.quanetia.R
import com.quanetia.wxapi.WXEntryActivity

import app.common.DebugLog
import zoom.toast.ToastUtils

import java.util.HashMap

class ShareUtils {
    companion object {

        /**
         * A null activity makes this a no-op. Only ActivityNotFoundException is caught and
         * printed, so other failures from startActivity propagate to the caller.
         */
        fun startIntent(activity: Activity?, intent: Intent) {
            try {
                activity?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }

        }

        /**
         * 分享文件到微信
         */
        @JvmStatic
        fun shareWechatFilePath(context: Context, filePath: String, fileName: String) {
            // Both this check and the empty-path check return silently, so callers get no signal
            // that nothing was shared.
            if (!WXEntryActivity.isWxAppInstalled(context)) {
                return
            }
            if (filePath.isEmpty()) {
                return
            }
            val shareParams = ShareParams()
            shareParams.shareType = 7
            shareParams.filePath = filePath
            shareParams.title = fileName
            JShareInterface.share(Wechat.Name, shareParams, mPlatActionListener)
        }

        /**
         * Completion and cancel are ignored; an error logs only the error code i1 and the
         * throwable's message.
         */
        private val mPlatActionListener = object : PlatActionListener {
            override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
            }

            override fun onError(platform: Platform, i: Int, i1: Int, throwable: Throwable?) {
                DebugLog.d("分享失败:$i1    ${throwable!!.message}")
            }

            override fun onCancel(platform: Platform, i: Int) {
            }
        }

        /**
         * 分享链接到微信
         */
        fun shareWechatURL(context: Context, share_title: String, share_text: String, share_url: String) {
            if (!WXEntryActivity.isWxAppInstalled(context)) {
                return
            }

            val shareParams = ShareParams()
            shareParams.title = share_title
            shareParams.text = share_text
            // If decoding the launcher icon or setting the image throws, shareType and url stay
            // unset, but share below still runs with only the title and text.
            try {
                val localBitmap1 = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
                shareParams.setImageData(localBitmap1)
                shareParams.shareType = 3
                shareParams.url = share_url
            } catch (e: Exception) {
                e.printStackTrace()
            }
            JShareInterface.share(Wechat.Name, shareParams, mPlatActionListener)
        }

        /**
         * 分享微信朋友圈
         */
        fun shareWechatMomentsName(context: Context, share_title: String, share_url: String, bitmap: Bitmap? = null) {
            if (!WXEntryActivity.isWxAppInstalled(context)) {
                return
            }

            val shareParams = ShareParams()
            shareParams.title = share_title
            // This shares the bitmap parameter, or the launcher icon when it is null.
            try {
                val localBitmap1 = bitmap ?: BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
                shareParams.setImageData(localBitmap1)
                shareParams.shareType = 3
                shareParams.url = share_url
            } catch (e: Exception) {
                e.printStackTrace()
            }
            JShareInterface.share(WechatMoments.Name, shareParams, mPlatActionListener)
        }

        /**
         * 发送文本
         */
        fun shareWechatText(context: Context, share_text: String) {
            if (!WXEntryActivity.isWxAppInstalled(context)) {
                return
            }
            val shareParams = ShareParams()
            shareParams.text = share_text
            shareParams.shareType = 1
            JShareInterface.share(Wechat.Name, shareParams, mPlatActionListener)
        }

        /**
         * 发送图片
         */
        @JvmStatic
        fun shareWechatImage(context: Context, bitmap: Bitmap, listener: PlatActionListener? = null) {
            if (!WXEntryActivity.isWxAppInstalled(context)) {
                return
            }
            val shareParams = ShareParams()
            shareParams.shareType = 2
            // Unlike the link helpers, share sits inside the try, so if setImageData throws,
            // nothing is shared and no listener is invoked.
            try {
                shareParams.setImageData(bitmap)
                JShareInterface.share(Wechat.Name, shareParams, listener
                    ?: mPlatActionListener)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


        fun copy(context: Context, msg: String) {
            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Leading and trailing whitespace is trimmed before storing; the toast is shown
            // without checking the result.
            cm.text = msg.trim()
            ToastUtils.showShort("复制成功")
        }

        /**
         * 使用系统发邮件
         */
        fun sendEmailWithMsg(activity: Activity, title: String, msg: String) {
            val intent = Intent()
            // The mailto: URI carries no address; the subject and body travel as extras, and the
            // chooser lets the user pick a handler.
            intent.data = Uri.parse("mailto:")
            intent.putExtra(Intent.EXTRA_SUBJECT, title)
            intent.putExtra(Intent.EXTRA_TEXT, msg)
            startIntent(activity, Intent.createChooser(intent, "请选择邮件类应用"))
        }

        /**
         * 使用系统发短信
         */
        fun sendSmsWithMsg(activity: Activity, msg: String, number: String = "") {

            // The URI given to the constructor is replaced on the next line, so the caller's
            // number ends up in smsto:. With the default empty number, no recipient is filled in.
            val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
            smsIntent.data = Uri.parse("smsto:$number")
            smsIntent.putExtra("sms_body", msg)
            startIntent(activity, smsIntent)
        }

        /**
         * 使用系统分享文字
         */
        fun sendSystemShareText(activity: Activity, msg: String) {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, msg)
            // The chooser is titled with the app name; ACTION_SEND with text/plain and EXTRA_TEXT
            // is the standard way to share plain text.
            startIntent(activity, Intent.createChooser(shareIntent, activity.getString(R.string.app_name)))
        }


    }
}
