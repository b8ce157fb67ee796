/*
 * Gates starting or joining a conference behind three checks: the network type, a service-plan
 * quota request, and a SIP account load followed by waiting for a login event. checkConference
 * picks a dialog or a direct path by network type, and every non-blocked path reaches
 * userserviceplanForCreate. That method stores the plan counters on MApplication and either calls
 * startConference or shows a quota dialog. startConference subscribes to network-change events
 * first, then sets HuaWeiContext's isPendingVideoJoin flag and loads SIP accounts, and sureAction
 * runs only when an event with item 1 arrives. Every dialog and subscription is registered with
 * the ConfCallback through addDialogListener or addSubscribeListener.
 */
package com.quanetia.state.huawei

import android.content.Intent
import android.provider.Settings
import app.common.EventBus
import app.common.NetworkUtils
import zoom.toast.ToastUtils
import app.conf.ui.ConfCallback
import app.meeting.api.ConferenceApi as RetrofitFactory
import com.solritec.esdlumen.state.HuaWeiContext
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.commom.http.BaseObserver
import com.quanetia.commom.http.RetrofitListener
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.m.ReqUserServicePlanVO
import com.quanetia.m.RespSipVO
import com.quanetia.m.RxNetworkChangedLoginingHuaWei
import com.quanetia.m.my.UserServicePlanVO
import com.quanetia.v.activity.ConfActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Holds no instance state; all behaviour lives in companion functions that share the ConfCallback
 * passed in.
 */
class HuaWeiCheckUtils {

    companion object {
        /**
         * 检查会议
         */
        fun checkConference(confListener: ConfCallback, confId: String?, sureAction: () -> Unit) {
            // 0：无网络，1：WiFi
            when (NetworkUtils.getNetworkType(confListener.confActivity)) {
                // With no network the quota check never runs; the dialog either cancels through
                // cancelCreateConf or opens the system settings screen, and the caller must call
                // checkConference again to retry.
                0 -> {
                    CreateDialog(
                        confListener.confActivity,
                        title = "网络提示",
                        content = MApplication.application.getString(R.string.network_inavailable),
                        btns = arrayOf("取消", "前往设置"),
                        sure_actions = arrayOf(
                            { confListener.cancelCreateConf() },
                            { confListener.confActivity.startActivity(Intent(Settings.ACTION_SETTINGS)) }
                        )
                    ).apply {
                        confListener.addDialogListener(this)
                    }
                }
                // Type 1 skips any confirmation and goes straight to the quota request.
                1 -> {
                    userserviceplanForCreate(confListener, confId, sureAction)
                }
                else -> {
                    // Any other network type asks first, and only the second button continues to
                    // the same quota request used for type 1.
                    CreateDialog(
                        confListener.confActivity,
                        title = MApplication.application.getString(R.string.net_tip),
                        content = MApplication.application.getString(R.string.not_wifi_tip),
                        btns = arrayOf(
                            MApplication.application.getString(R.string.cancel),
                            MApplication.application.getString(R.string.go_on)
                        ),
                        sure_actions = arrayOf(
                            { confListener.cancelCreateConf() },
                            { userserviceplanForCreate(confListener, confId, sureAction) }
                        )
                    ).apply {
                        confListener.addDialogListener(this)
                    }
                }
            }
        }

        /**
         * Disposes itself when an event with item 1, 2 or 3 arrives, and ignores other item values
         * while it keeps listening; it also returns the Disposable so startConference can close it
         * when account loading fails.
         */
        private fun waitForNetworkChange(confListener: ConfCallback, sureAction: () -> Unit): Disposable {
            // Declared before assignment so the anonymous Consumer can reach the Disposable that
            // subscribe2 returns and dispose its own subscription from inside accept.
            var disposable: Disposable? = null
            disposable = EventBus.instance.subscribe2(RxNetworkChangedLoginingHuaWei::class.java, AndroidSchedulers.mainThread(), object :
                Consumer<RxNetworkChangedLoginingHuaWei> {
                override fun accept(t: RxNetworkChangedLoginingHuaWei) {
                    when (t.item) {
                        1 -> {
                            // The flag is cleared before sureAction runs, so sureAction already
                            // sees no pending join.
                            HuaWeiContext.getInstance().isPendingVideoJoin = false
                            sureAction()
                            disposable?.dispose()
                        }
                        // Items 2 and 3 end the wait without calling sureAction; only the loading
                        // dialog is closed.
                        2, 3 -> {
                            confListener.dismissConfLoadingDialog()
                            HuaWeiContext.getInstance().isPendingVideoJoin = false
                            disposable?.dispose()
                        }
                    }
                }
            })
            confListener.addSubscribeListener(disposable!!)
            return disposable!!
        }

        /**
         * Public because the non-WiFi dialog calls it too; onStart shows the loading dialog, and
         * each outcome either continues into startConference or ends with a toast or dialog.
         */
        fun userserviceplanForCreate(confListener: ConfCallback, confId: String?, sureAction: () -> Unit) {
            var request =
                RetrofitFactory.api.userserviceplan(ReqUserServicePlanVO(confId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : BaseObserver<UserServicePlanVO>() {

                        override fun onSuccees(t: UserServicePlanVO) {
                            // All three values are stored before any branch, even when the join or
                            // creation is then refused.
                            MApplication.errorCount = t.peopleNumberAll
                            MApplication.syncCount = t.roomQuantity
                            MApplication.lastEventTime = t.callDuration
                            // 加入已有会议，或会议室数量和时长都有剩余
                            if (!confId.isNullOrEmpty() || (t.roomQuantity != 0 && t.callDuration != 0L)) {

                                // 限制人数
                                if (!confId.isNullOrEmpty() && t.peopleNumber <= 0) {
                                    // Only a join to an existing confId checks peopleNumber; for
                                    // example peopleNumber 0 with confId set stops here, while
                                    // creation with an empty confId never looks at it.
                                    ToastUtils.showShort("会议房间人数已满，无法入会")
                                    confListener.dismissConfLoadingDialog()
                                } else {
                                    // The loading dialog from onStart stays open on this path, and
                                    // startConference shows it again.
                                    startConference(confListener, sureAction)
                                }

                            } else {
                                // Reached only when creating (confId null or empty) and
                                // roomQuantity or callDuration is zero.
                                confListener.dismissConfLoadingDialog()
                                // A zero callDuration wins: with roomQuantity 0 and callDuration 0
                                // the duration title is used; with callDuration nonzero and
                                // roomQuantity 0 the room title is used.
                                CreateDialog(
                                    confListener.confActivity,
                                    title = if (t.callDuration == 0L) {
                                        MApplication.application.getString(R.string.duration_not_enought)
                                    } else if (t.roomQuantity != 0) {
                                        "无法创建会议"
                                    } else {
                                        MApplication.application.getString(R.string.meetingroom_not_enought)
                                    },
                                    content = when {
                                        // Content follows the same precedence as the title, so
                                        // zero duration is always reported first.
                                        t.callDuration == 0L -> {
                                            MApplication.application.getString(R.string.meetingtime_not_enough_tip)
                                        }
                                        else -> {
                                            MApplication.application.getString(R.string.meettingroom_not_enough_tip_cannot_creat)
                                        }
                                    },
                                    btns = if (MApplication.loginInfo!!.parentId == "0") {
                                        arrayOf(
                                            MApplication.application.getString(R.string.i_know),
                                            if (t.callDuration == 0L) {
                                                MApplication.application.getString(R.string.increase_meettingtime)
                                            } else {
                                                MApplication.application.getString(R.string.increase_meettingroom)
                                            }
                                        )
                                    } else {
                                        arrayOf(MApplication.application.getString(R.string.i_know))
                                    },
                                    sure_actions = arrayOf(
                                        { confListener.cancelCreateConf() },
                                        {
                                            // The same screen opens for both room and duration
                                            // shortages.
                                            ConfActivity.startMeetingTimePackage(confListener.confActivity)
                                        }
                                    )
                                ).apply {
                                    confListener.addDialogListener(this)
                                }
                            }
                        }

                        // A business error ends the flow: its message is shown and the loading
                        // dialog closed, with no retry.
                        override fun onCodeError(code: Int, msg: String) {
                            super.onCodeError(code, msg)
                            ToastUtils.showShort(msg)
                            confListener.dismissConfLoadingDialog()
                        }

                        override fun onStart() {
                            super.onStart()
                            confListener.showConfLoadingDialog(
                                confListener.confActivity.resources.getString(R.string.network_loading),
                                false
                            )
                        }
                    })
                    // Registered so the ConfCallback holds the request's Disposable.
                    confListener.addSubscribeListener(request)
        }

        /**
         * Order matters: the event subscription exists before the flag is set and before the
         * accounts load.
         */
        fun startConference(confListener: ConfCallback, sureAction: () -> Unit) {
            // 此处加载华为登录认证的Subscribe
            val loginWait = waitForNetworkChange(confListener, sureAction)
            // Stays true until the event handler sees item 1, 2 or 3, the account count check
            // fails, or loading reports a code error.
            HuaWeiContext.getInstance().isPendingVideoJoin = true
            HuaWeiContext.getInstance().saveLastAccount()
            RetrofitFactory.loadSipAccounts(object : RetrofitListener<RespSipVO> {
                override fun addSubscribeListener(subscription: Disposable) {
                    confListener.addSubscribeListener(subscription)
                }
                override fun onSuccees(t: RespSipVO) {
                    // Exactly one account is accepted; an empty list or, for example, two accounts
                    // falls into the else branch.
                    if (t.list.size == 1) {
                        MApplication.loginInfo!!.meetingAccountVo = t.list[0]
                        // Success is not reported here; the flow continues only when the
                        // network-change consumer later receives an event.
                        HuaWeiContext.getInstance().syncAccount()
                    } else {
                        // No login event follows here either, so the pending flag is cleared and
                        // the login-event subscription is closed.
                        HuaWeiContext.getInstance().isPendingVideoJoin = false
                        loginWait.dispose()
                        ToastUtils.showLong("人数过多，请稍后重试")
                        confListener.dismissConfLoadingDialog()
                    }
                }
                // Clears the flag, shows the message and closes the loading dialog.
                override fun onCodeError(code: Int, msg: String) {
                    HuaWeiContext.getInstance().isPendingVideoJoin = false
                    ToastUtils.showLong(msg)
                    confListener.dismissConfLoadingDialog()
                }
                // Shows the loading dialog again when the account request subscribes.
                override fun onStart() {
                    super.onStart()
                    confListener.showConfLoadingDialog(
                        confListener.confActivity.resources.getString(
                            R.string.network_loading
                        ), false
                    )
                }
            })
        }
    }
}
