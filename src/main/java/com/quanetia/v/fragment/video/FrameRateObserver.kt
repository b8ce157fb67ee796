/*
 * Watches a stream of Long ticks for a voice conference fragment and checks for two stuck states
 * once the tick value exceeds 10. If the member list or conference ID is empty, it closes the
 * conference and leaves the page. If the data conference join flag in WindowUtil is still false
 * (DataConferenceJoinSuccess sets it), it shows a timeout dialog. The dialog's retry leaves the
 * call and restarts it through RejoinConfActivity. Errors and completion are only logged.
 */
package com.quanetia.v.fragment.video

import android.util.Log
import com.huawei.opensdk.commonservice.util.LogUtil
import com.huawei.opensdk.demoservice.MeetingMgr
import com.solritec.esdlumen.state.HuaWeiContext
import app.core.base.state.ClientInfo
import com.quanetia.commom.utils.BuglySDKException
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.commom.window.WindowUtil
import com.quanetia.v.activity.ConfManagerActivity
import com.quanetia.v.activity.RejoinConfActivity
import com.tencent.bugly.crashreport.CrashReport

class FrameRateObserver(
    private val fragment: ConfManagerVoiceFragment,
) : io.reactivex.subscribers.DisposableSubscriber<Long>() {
    override fun onError(e: Throwable) {
        Log.w("DDDD", "每秒检测各个视频的帧率 出错")
    }

    override fun onComplete() {
        Log.w("DDDD", "每秒检测各个视频的帧率 完成")
    }

    override fun onNext(t: Long) {
        // Ticks 0 to 10 are ignored as a grace period. From 11 on, an empty member list or a
        // missing conference ID triggers leaving, and this repeats on every tick while it stays
        // true.
        if (t > 10 && (fragment.members.isNullOrEmpty() || fragment.presenter.confID.isNullOrEmpty())) {
            LogUtil.i("ConfManagerVoiceFragment", "与会人为空时，离开会议")
            val result = fragment.presenter.closeConf()
            // On failure the result code and accounts are reported to the crash service. Only the
            // one code below ends the page; any other failure lets the next tick try again.
            if (result != 0) {
                LogUtil.i("ConfManagerVoiceFragment", "离开会议失败 result=" + result)
                CrashReport.postCatchedException(
                    BuglySDKException(
                        "离开会议失败，" + result + "，" + ClientInfo.instance.account +
                            "，华为：" + HuaWeiContext.instance.account +
                            "，会议id：" + fragment.presenter.confID
                    )
                )
                if (result == 67108883) {
                    fragment.finishAct("网络异常！")
                }
            } else {
                // 离开页面
                fragment.finishAct("网络异常！")
            }
        }
        // This check runs independently of the block above, so both can act on the same tick.
        if (t > 10 && !WindowUtil.DATA_CONFERENCE_JOIN_SUCCESS) {
            // The dialog's cancel button clears this flag, so cancelling stops every later prompt.
            if (fragment.sureJoinDataConference) {
                // Returning while the dialog is up keeps one prompt at a time instead of stacking
                // a new one each tick.
                if (fragment.circleDialog2 != null && fragment.circleDialog2!!.isShowing) {
                    return
                }
                fragment.circleDialog2 = CreateDialog(
                    fragment._mActivity,
                    title = "温馨提示",
                    content = "加入数据会议超时，请重试",
                    buttons = arrayOf(
                        "取消",
                        "重试"
                    ),
                    cancelable = false,
                    listeners = arrayOf(
                        {
                            fragment.sureJoinDataConference = false
                        },
                        retry@{
                            //  加入数据会议
                            val result = fragment.presenter.closeConf()
                            if (result != 0) {
                                LogUtil.i(
                                    "ConfManagerVoiceFragment",
                                    "离开会议失败 result=" + result
                                )
                                CrashReport.postCatchedException(
                                    BuglySDKException(
                                        "离开会议失败，" + result + "，" + ClientInfo.instance.account +
                                            "，华为：" + HuaWeiContext.instance.account +
                                            "，会议id：" + fragment.presenter.confID
                                    )
                                )
                                if (result == 67108883) {
                                    fragment.finishAct(fragment.leaveToast)
                                }
                                return@retry
                            }

                            //  加入数据会议
                            val confPassword = HuaWeiContext.instance.confPassword
                            // Rejoining needs both the password and the ID from the shared
                            // conference context. Without either, the retry does nothing after the
                            // close.
                            if (confPassword.isNullOrEmpty()) {
                                return@retry
                            }
                            val confId = HuaWeiContext.instance.confId
                            if (confId.isNullOrEmpty()) {
                                return@retry
                            }
                            LogUtil.e("ConfManagerVoiceFragment", "重试加入数据会议离开会议")
                            // Tears down floating share windows, the WindowUtil switches and the
                            // activity's running flag before leaving. It then hands the saved ID,
                            // password and chairman-or-creator status to RejoinConfActivity and
                            // finishes this activity.
                            fragment.removeAllScreenShareFloatWindow()
                            WindowUtil.initSwitch()
                            ConfManagerActivity.setRunning(false)
                            MeetingMgr.getInstance().leaveConf()
                            RejoinConfActivity.startRejoinConf(
                                fragment._mActivity,
                                true,
                                fragment.presenter.isChairMan || fragment.createNewConf,
                                HuaWeiContext.instance.confId,
                                HuaWeiContext.instance.confPassword,
                                fragment.leaveToast
                            )
                            fragment._mActivity.finish()
                        }
                    )
                )
            }
        }
    }
}
