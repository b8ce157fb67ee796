/*
 * Routes push-service broadcasts by intent action to three private handlers. Custom messages log
 * the meeting SDK in or out, received notifications may be forwarded over the RxBus, and opened
 * notifications choose a screen to start. Each handler parses the JSON string stored under the
 * EXTRA bundle key and reads a type field from it. The companion messageType is shared static
 * state: both notification handlers overwrite it, and one opened-notification path clears it. The
 * token property is read through PrefDelegate with an empty default.
 */
package com.quanetia.commom.push

import android.app.Activity
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.huawei.opensdk.commonservice.util.LogUtil
import com.huawei.opensdk.loginmgr.LoginMgr
import com.solritec.esdlumen.state.HuaWeiContext
import com.quanetia.base.MApplication
import com.quanetia.m.RxLogoutItem
import com.quanetia.m.RxReceiverMeeting
import com.quanetia.m.login.LoginVO
import com.quanetia.v.activity.FirstActivity
import com.quanetia.v.activity.HistoryConfListActivity
import com.quanetia.v.activity.MainActivity
import com.quanetia.v.activity.MsgActivity
import com.quanetia.v.activity.VideoHintActivity

import app.common.DebugLog
import app.common.PrefDelegate
import app.common.EventBus as RxBus

import org.json.JSONObject

class JPushReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Lives in the companion, so every receiver instance shares it. It keeps the type of the
         * last notification received or opened until the next one arrives, or until a SYSTEM or
         * BUSINESS open with a stored token resets it to empty.
         */
        var messageType = ""
    }

    /**
     * Fetched from the context on the first onReceive of this instance and reused afterwards.
     */
    var nm: NotificationManager? = null
    /**
     * Delegated, so each read goes through PrefDelegate with LoginVO.login_Token as key and "" as
     * default; openNotification treats only a non-empty value as a stored login.
     */
    private var token: String  by PrefDelegate(LoginVO.login_Token,"")

    /**
     * The three handled push actions each return right after their handler. Only the registration
     * action and unknown actions reach the single log line at the end, with the text chosen in the
     * when.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (nm == null) {
            nm = context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }

        // A broadcast without extras gets an empty Bundle, so the handlers read null for every key
        // instead of failing on a null bundle.
        val extras = intent!!.extras ?: Bundle()
        DebugLog.d("onReceive - " + intent.action)
        DebugLog.d("bundle - $extras")

        var accountCode = ""
        when (intent.action) {
            "cn.jpush.android.intent.REGISTRATION" -> accountCode = "JPush 用户注册成功"
            "cn.jpush.android.intent.MESSAGE_RECEIVED" -> {
                //接受到推送下来的自定义消息
                LogUtil.i("JPushReceiver", "接受到推送下来的自定义消息")
                this.processCustomMessage(context!!, extras)
                return
            }
            "cn.jpush.android.intent.NOTIFICATION_RECEIVED" -> {
                LogUtil.i("JPushReceiver", "接受到推送下来的通知")
                receivingNotification(context!!, extras)
                return
            }
            "cn.jpush.android.intent.NOTIFICATION_OPENED" -> {
                LogUtil.i("JPushReceiver", "用户点击打开了通知")
                openNotification(context!!, extras)
                return
            }
            else -> accountCode = "Unhandled intent - "
        }
        LogUtil.i("JPushReceiver", accountCode)
    }

    /**
     * 收到推送下来的通知
     */
    private fun receivingNotification(context: Context, bundle: Bundle) {
        // Only a SYSTEM message with a non-empty messageTemplate has an effect: it posts an
        // RxReceiverMeeting with the template, title, alert and chair field. Other types only
        // update messageType.
        val title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE") ?: ""
        // A missing title, alert or extra is read as an empty string; an empty extra fails to
        // parse inside the try.
        DebugLog.d(" title : ${title}")
        val message = bundle.getString("cn.jpush.android.ALERT") ?: ""
        DebugLog.d("message : ${message}")
        val extras = bundle.getString("cn.jpush.android.EXTRA") ?: ""
        DebugLog.d("extras : ${extras}")
        try {
            val extrasJson = JSONObject(extras)
            DebugLog.d("extrasJson=$extrasJson")
            // Set before the when, so even an unrecognized type replaces the shared value; if
            // parsing fails, the previous value stays.
            messageType = extrasJson.optString("messageType")
            when (messageType) {
                "SYSTEM" -> {
                    // 系统通知
                    val messageTemplate = extrasJson.optString("messageTemplate")
                    if (!messageTemplate.isNullOrEmpty() && messageTemplate.isNotEmpty()) {
                        RxBus.instance.post(
                            RxReceiverMeeting(
                                messageTemplate,
                                title, message,
                                extrasJson.optString("chair")
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            DebugLog.d("Unexpected: extras is not a valid json")
            return
        }
    }

    /**
     * 处理推送下来的自定义消息
     */
    private fun processCustomMessage(context: Context, bundle: Bundle) {
        // Each dataType acts only under its own state checks. accountBind calls loginToHuaWei only
        // when loginInfo exists, no video join is pending and meetingAccountVo is still null.
        // accountRelease, if the SDK reports being logged in, clears meetingAccountVo, resets
        // HuaWeiContext and logs out through LoginMgr, in that order. PCLogin posts an
        // RxLogoutItem without any check. Unknown types do nothing.
        try {
            val extras = bundle.getString("cn.jpush.android.EXTRA")
            val extrasJson = JSONObject(extras)
            DebugLog.d("extrasJson=$extrasJson")
            // optString returns "" for a missing key, so an absent dataType matches no branch; the
            // elvis return could only fire on a null result.
            when (extrasJson.optString("dataType") ?: return) {
                "accountBind" -> {
                    LogUtil.i("JPushReceiver", "绑定了华为账号")
                    if (MApplication.loginInfo == null) return
                    if (HuaWeiContext.getInstance().isPendingVideoJoin) return
                    if (MApplication.loginInfo!!.meetingAccountVo == null) {
                        DebugLog.d("请求用户信息")
                        MApplication.getInstance().loginToHuaWei()
                    }
                }
                "accountRelease" -> {
                    LogUtil.i("JPushReceiver", "解绑华为账号")
                    if (HuaWeiContext.getInstance().isSdkLoggedIn) {
                        LogUtil.i("JPushReceiver", "退出SDK")
                        MApplication.loginInfo?.meetingAccountVo = null
                        HuaWeiContext.getInstance().resetState()
                        LoginMgr.getInstance().logout()

                    }
                }
                "PCLogin" ->{
                    LogUtil.i("JPushReceiver", "pc登录账号")
                        RxBus.instance.post(RxLogoutItem())

                }
            }
        } catch (e: Exception) {
            // Any failure here, including a missing or invalid extra, is logged and ignored.
            DebugLog.d("Unexpected: custom message not handled: $e")
            return
        }
    }

    /**
     * 用户点击了通知
     */
    private fun openNotification(context: Context, bundle: Bundle) {
        // For SYSTEM and BUSINESS, a stored token first starts MsgActivity from activityHolder.
        // Then, as a separate check, FirstActivity starts when loginInfo or MainActivity.instance
        // is missing. Other types start FirstActivity in that same case; otherwise they reopen
        // VideoHintActivity if it is showing, or launch HistoryConfListActivity. Any exception in
        // the try goes to the catch, which makes its own logged-in choice.
        val extras = bundle.getString("cn.jpush.android.EXTRA")
        try {
            val extrasJson = JSONObject(extras)
            DebugLog.d("extrasJson=$extrasJson")
            messageType =
                extrasJson.optString("messageType")
            when (messageType) {
                "SYSTEM", "BUSINESS" -> {
                    if (token.isNotEmpty()&&token.length>0){
                        MApplication.userName = token
                        MsgActivity.launcher.start(MApplication.getInstance().activityHolder
                            ?: throw NullPointerException())
                        // Cleared only on this path; every other route leaves the parsed type in
                        // messageType.
                        messageType = ""
                    }
                    // Not an else of the token check, so with a token but no loginInfo or
                    // MainActivity both MsgActivity and FirstActivity are started.
                    if (MApplication.loginInfo == null || MainActivity.instance == null ) {
                        DebugLog.d("context=$context")
                        // 创建启动app的target
                        val homeIntent = Intent(context, FirstActivity::class.java)
                        // Starting an activity from a non-Activity context, such as a receiver's,
                        // needs FLAG_ACTIVITY_NEW_TASK; an Activity context can start it inside
                        // its own task.
                        if (context !is Activity) {
                            homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        context.startActivity(homeIntent)
                    }else{

                        DebugLog.d("RxBus.instance.send(RxMainItem(2))")
                    }
                }
                else -> {
                    if (MApplication.loginInfo == null || MainActivity.instance == null ) {
                        DebugLog.d("context=$context")
                        // 创建启动app的target
                        val homeIntent = Intent(context, FirstActivity::class.java)
                        if (context !is Activity) {
                            homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        context.startActivity(homeIntent)
                    }else{
                        DebugLog.d("startHistoryConfFragment")
                        // A showing VideoHintActivity takes priority and is brought up again
                        // instead of the conference history list.
                        if (VideoHintActivity.isShowing) {
                            val homeIntent =
                                Intent(MApplication.getInstance().activityHolder, VideoHintActivity::class.java)
                            if (MApplication.getInstance().activityHolder !is Activity) {
                                homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            MApplication.getInstance().activityHolder?.startActivity(homeIntent)
                        }
                        else
                            HistoryConfListActivity.launcher.launch(MApplication.getInstance().activityHolder
                                ?: throw NullPointerException())
                    }
                }
            }
        } catch (e: Exception) {
            // Reached on invalid JSON and on any exception from the launches above, such as the
            // NullPointerException thrown when activityHolder is null. It repeats the loginInfo
            // and MainActivity test but launches HistoryConfListActivity directly, without the
            // VideoHintActivity check.
            if (MApplication.loginInfo != null && MainActivity.instance != null ) {
                DebugLog.d("startHistoryConfFragment2")
                HistoryConfListActivity.launcher.launch(MApplication.getInstance().activityHolder
                    ?: throw NullPointerException())
            }else{
                DebugLog.d("context=$context")
                // 创建启动app的target
                val homeIntent = Intent(context, FirstActivity::class.java)
                if (context !is Activity) {
                    homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(homeIntent)
            }
            DebugLog.d("Unexpected: extras is not a valid json")
            return
        }
    }


}
