/*
 * onNext runs three checks per Long tick against state shared with ConfManagerFragment: members,
 * presenter.confID, sureJoinDataConference, circleDialog2 and the remote video layouts. The first
 * two checks act only once the tick value exceeds 10, while the frame-rate check runs on every
 * tick. Because each check repeats on every tick, a failed leave or a still-open timeout condition
 * is looked at again on the next tick rather than handled once. Errors and completion are only
 * logged.
 */
package com.quanetia.v.fragment.video

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.huawei.opensdk.callmgr.CallMgr
import com.huawei.opensdk.commonservice.util.LogUtil
import com.huawei.opensdk.demoservice.MeetingMgr
import com.solritec.esdlumen.state.HuaWeiContext
import com.quanetia.R
import com.quanetia.commom.utils.BuglySDKException
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.commom.window.WindowUtil
import com.quanetia.v.activity.ConfManagerActivity
import com.quanetia.v.activity.RejoinConfActivity
import com.tencent.bugly.crashreport.CrashReport
import app.core.base.state.ClientInfo
import io.reactivex.subscribers.DisposableSubscriber

/**
 * Runs on every tick: leaves the conference when it has no attendees or id, offers a retry when the
 * data conference has not joined, and swaps each remote video layout with its placeholder by frame rate.
 */
class CurrentCallStatisticSubscriber(private val fragment: ConfManagerFragment) :
    DisposableSubscriber<Long>() {
    /**
     * An error ends the subscription, so the per-tick checks stop and nothing here restarts them.
     */
    override fun onError(t: Throwable) {
        LogUtil.i(fragment.TAG, "每秒检测各个视频的帧率 出错")
    }

    override fun onComplete() {
        LogUtil.i(fragment.TAG, "每秒检测各个视频的帧率 完成")
    }

    /**
     * t is force-unwrapped at once, so a null tick throws; after that it is smart-cast to non-null
     * for the later comparison.
     */
    override fun onNext(t: Long?) {

        if (t!! > 10) {//10秒之后
            // Reads as: leave when members is null or empty, or confID is null or empty. Example:
            // three members and confID "" give !(true && false), which is true, so the conference
            // is closed.
            if (!(!(fragment.members.isNullOrEmpty()) && !(fragment.presenter.confID.isNullOrEmpty()))) {
                LogUtil.i(fragment.TAG, "与会人为空时，离开会议")
                //离开会议，退出视频界面
                val result = fragment.presenter.closeConf()
                // A failed close is reported to crash reporting with both accounts and the
                // conference id; the screen finishes only for result 0x04000013, otherwise the
                // next tick calls closeConf again.
                if (result != 0) {
                    LogUtil.i(fragment.TAG, "离开会议失败 result=$result")
                    CrashReport.postCatchedException(
                        BuglySDKException("离开会议失败，" + result + "，" + ClientInfo.instance.account + "，华为：" + HuaWeiContext.account.account + "，会议id：" + fragment.presenter.confID)
                    )
                    if (result == 0x04000013) {
                        fragment.finishAct("网络异常！")
                    }
                } else {
                    fragment.finishAct("网络异常！")
                }
            }
        }

        // While the data conference has not joined and sureJoinDataConference stays true,
        // LEAVE_CONF_DATA is sent again on every tick past 10; the showing check below keeps
        // dialogs from stacking.
        if (t > 10 && !WindowUtil.DATA_CONFERENCE_JOIN_SUCCESS && fragment.sureJoinDataConference == true) {//10秒之后
            fragment.mHandler.sendEmptyMessage(fragment.LEAVE_CONF_DATA)
            // A new dialog is built only when circleDialog2 is null or not showing.
            if (fragment.circleDialog2 == null || !fragment.circleDialog2!!.isShowing) {
                fragment.circleDialog2 = CreateDialog(
                    fragment._mActivity,
                    title = "温馨提示",
                    content = "加入数据会议超时，请重试",
                    buttons = arrayOf("取消", "重试"),
                    cancelable = false,
                    actions = arrayOf({
                        // Clearing sureJoinDataConference is what stops this block on later ticks.
                        fragment.sureJoinDataConference = false
                        val ivToSee = fragment.requireView().findViewById<LinearLayout>(R.id.iv_to_see)
                        ivToSee.visibility = View.GONE
                    }, {
                        // Retry closes the current conference first; a failure is reported and
                        // finishes the screen only for that same result code.
                        val result = fragment.presenter.closeConf()
                        if (result != 0) {
                            LogUtil.i(fragment.TAG, "离开会议失败 result=$result")
                            CrashReport.postCatchedException(
                                BuglySDKException("离开会议失败，" + result + "，" + ClientInfo.instance.account + "，华为：" + HuaWeiContext.account.account + "，会议id：" + fragment.presenter.confID)
                            )
                            if (result == 0x04000013) {
                                fragment.finishAct(fragment.leaveToast)
                            }
                        } else {
                            // Rejoining needs both the stored conference id and password; if
                            // either is null or empty, a successful close leaves the activity open
                            // and does nothing more.
                            if (!(HuaWeiContext.account.confPassword.isNullOrEmpty() || HuaWeiContext.account.confId.isNullOrEmpty())) {
                                LogUtil.e(fragment.TAG, "重试加入数据会议离开会议")
                                // Teardown before rejoining: share float windows are removed,
                                // WindowUtil is reset, the launcher is marked not running and the
                                // old conference is left; only then is the rejoin started and this
                                // activity finished.
                                fragment.removeAllScreenShareFloatWindow()
                                WindowUtil.initSwitch()
                                ConfManagerActivity.launcher.setRunning(false)
                                //离开旧会议
                                MeetingMgr.getInstance().leaveConf()
                                // The rejoin counts as chairman when the presenter reports
                                // chairman or this fragment created the conference.
                                RejoinConfActivity.startRejoinConf(
                                    fragment._mActivity,
                                    true,
                                    fragment.presenter.isChairMan || fragment.createNewConf,
                                    HuaWeiContext.account.confId,
                                    HuaWeiContext.account.confPassword,
                                    fragment.leaveToast
                                )
                                fragment._mActivity.finish()
                            }


                        }
                    })
                )
            }
        }


        val callStatisticInfo = CallMgr.getInstance().currentCallStatisticInfo
        callStatisticInfo?.let {
            var svcStreamInfos = callStatisticInfo.svcStreamInfo
            if(svcStreamInfos == null){
                // A null stream list becomes an empty one, so every size check below fails and no
                // layout changes.
                svcStreamInfos = ArrayList()
            }
            // Stream 0 drives the big remote layout and streams 1 to 3 drive small layouts 01 to
            // 03. With two streams, only the big and 01 layouts update, and 02 and 03 keep their
            // last state.
            if (svcStreamInfos.size > 0) {
                // The placeholder shows only when conf_mute_iv_1 is visible and the frame rate is
                // zero or less; otherwise the video layout shows. Example: icon visible and rate 0
                // give the placeholder, icon visible and rate 15 give the video.
                if (fragment.requireView().findViewById<ImageView>(R.id.conf_mute_iv_1).visibility == View.VISIBLE
                    && svcStreamInfos[0].recvFrameRate <= 0L
                ) {
                    //视频停止，打开占位白图
                    fragment.mConfRemoteBigVideoLayout2.visibility = View.VISIBLE

                    //关闭视频图层
                    fragment.mConfRemoteBigVideoLayout.visibility = View.GONE

                } else {
                    //视频播放，打开视频图层
                    fragment.mConfRemoteBigVideoLayout.visibility = View.VISIBLE

                    //关闭占位白图
                    fragment.mConfRemoteBigVideoLayout2.visibility = View.GONE
                }

            }

            if (svcStreamInfos.size > 1) {
                // Unlike stream 0, a hidden conf_mute_iv_2 only hides the placeholder and leaves
                // the video layout as it was; streams 2 and 3 follow the same rule.
                if (fragment.requireView().findViewById<ImageView>(R.id.conf_mute_iv_2).visibility == View.VISIBLE) {
                    if (svcStreamInfos[1].recvFrameRate <= 0L) {
                        //关闭视频图层
                        fragment.mConfRemoteSmallVideoLayout_01.visibility = View.GONE
                        //视频停止，打开占位白图
                        fragment.mConfRemoteSmallVideoLayout_01_2.visibility = View.VISIBLE
                    } else {
                        //视频播放，打开视频图层
                        fragment.mConfRemoteSmallVideoLayout_01.visibility = View.VISIBLE
                        //关闭占位白图
                        fragment.mConfRemoteSmallVideoLayout_01_2.visibility = View.GONE
                    }
                } else {
                    //关闭占位白图
                    fragment.mConfRemoteSmallVideoLayout_01_2.visibility = View.GONE
                }
            }
            if (svcStreamInfos.size > 2) {
                if (fragment.requireView().findViewById<ImageView>(R.id.conf_mute_iv_3).visibility == View.VISIBLE) {
                    if (svcStreamInfos[2].recvFrameRate <= 0L) {
                        //关闭视频图层
                        fragment.mConfRemoteSmallVideoLayout_02.visibility = View.GONE
                        //视频停止，打开占位白图
                        fragment.mConfRemoteSmallVideoLayout_02_2.visibility = View.VISIBLE
                    } else {
                        //视频播放，打开视频图层
                        fragment.mConfRemoteSmallVideoLayout_02.visibility = View.VISIBLE
                        //关闭占位白图
                        fragment.mConfRemoteSmallVideoLayout_02_2.visibility = View.GONE
                    }
                } else {
                    //关闭占位白图
                    fragment.mConfRemoteSmallVideoLayout_02_2.visibility = View.GONE
                }
            }
            if (svcStreamInfos.size > 3) {
                if (fragment.requireView().findViewById<ImageView>(R.id.conf_mute_iv_4).visibility == View.VISIBLE) {
                    if (svcStreamInfos[3].recvFrameRate <= 0L) {
                        //关闭视频图层
                        fragment.mConfRemoteSmallVideoLayout_03.visibility = View.GONE
                        //视频停止，打开占位白图
                        fragment.mConfRemoteSmallVideoLayout_03_2.visibility = View.VISIBLE
                    } else {
                        //视频播放，打开视频图层
                        fragment.mConfRemoteSmallVideoLayout_03.visibility = View.VISIBLE
                        //关闭占位白图
                        fragment.mConfRemoteSmallVideoLayout_03_2.visibility = View.GONE
                    }
                } else {
                    //关闭占位白图
                    fragment.mConfRemoteSmallVideoLayout_03_2.visibility = View.GONE
                }
            }
        }
    }
}
