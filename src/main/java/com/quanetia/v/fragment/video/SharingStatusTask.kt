/*
 * Runnable that decides whether to open DataConfActivity for someone else's screen share. It
 * returns at once unless the activity exists and the data conference has joined; when not sharing,
 * it hides iv_to_see and clears seeSharing. When sharing, it waits 1000 ms, rechecks conditions,
 * then scans members for the share owner. If the owner is this user it stops; if a named owner's
 * stream is not yet received, it schedules WAIT_SHARE and stops; otherwise it fills a Bundle and
 * launches the activity.
 */
package com.quanetia.v.fragment.video

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.res.ViewIds
import com.huawei.opensdk.commonservice.util.LogUtil
import com.huawei.opensdk.demoservice.MeetingMgr
import com.huawei.opensdk.ec_sdk_demo.floatView.util.DeviceUtil
import com.solritec.esdlumen.state.HuaWeiContext
import com.quanetia.commom.utils.startActivity
import com.quanetia.commom.window.WindowUtil
import com.quanetia.v.activity.DataConfActivity

class SharingStatusTask(private val fragment: ConfManagerVoiceFragment) : Runnable {
    override fun run() {
        if (fragment.activity == null) {
            return
        }
        if (WindowUtil.DATA_CONFERENCE_JOIN_SUCCESS.not()) {
            return
        }
        if (fragment.isSharing) { //共享中
            fragment.mHandler.postDelayed({
                // Each failed check also clears isSharing, so the next run takes the non-sharing
                // branch unless the flag is set again.
                if (fragment.activity == null || fragment.view == null || DataConfActivity.isShowing() || fragment.requireView().findViewById<LinearLayout>(ViewIds.iv_to_see).visibility == View.VISIBLE || fragment.isSharing.not()) {
                    fragment.isSharing = false
                    LogUtil.i(fragment.TAG, "判断共享条件不成功")
                    return@postDelayed
                }
                val bundle = Bundle()
                if (fragment.members.isEmpty()) {
                    fragment.getTORVATIXAccount2()
                }
                // The loop does not break at the owner. If several members are marked as owner,
                // the last title written wins.
                for (member in fragment.members) {
                    if (member.isShareOwner) {
                        if (member.isSelf) { //是自己共享
                            LogUtil.i(fragment.TAG, "updateSharingStatus 自己在共享")
                            return@postDelayed
                        }
                        if (!member.number.isNullOrEmpty() && member.number == HuaWeiContext.getInstance().sipAccount) { //sip id是自己
                            LogUtil.i(fragment.TAG, "updateSharingStatus 自己在共享 sip")
                            return@postDelayed
                        }
                        if (member.userName.isNullOrEmpty().not()) { //有用户名时检查共享分辨率
                            //先调用一次，再通过getCurrentShareStatisticInfo()获取分辨率
                            MeetingMgr.getInstance().shareStatisticInfo
                            val sts = MeetingMgr.getInstance().currentShareStatisticInfo
                            // Counts as received only when status equals 2 and recvFrameSizeHeight
                            // is positive. For example, status 2 with height 0 goes to the wait
                            // branch.
                            if (sts != null && !(sts.status != 2L
                                    || sts.recvFrameSizeHeight <= 0L)
                            ) {
                                bundle.putString("title", member.userName)
                                // Frames are arriving, so any pending WAIT_SHARE retry is dropped.
                                fragment.mHandler.removeMessages(fragment.WAIT_SHARE)
                            } else {
                                //如果没有收到共享，延迟等待
                                fragment.mHandler.sendEmptyMessageDelayed(fragment.WAIT_SHARE, 1000)

                                // Hidden because the recheck above bails out while iv_to_see is
                                // VISIBLE, which would block a later attempt.
                                fragment.requireView().findViewById<LinearLayout>(ViewIds.iv_to_see).visibility =
                                    View.GONE
                                return@postDelayed
                            }
                        } else {
                            // An owner without a userName skips the stream check and is titled by
                            // displayName, or "TA" when that is empty.
                            bundle.putString("title",
                                if (member.displayName.isNullOrEmpty()) "TA" else member.displayName)
                        }
                    }
                }
                bundle.putString("conf_id", fragment.confID)
                bundle.putBoolean("is_start_share_conf", HuaWeiContext.getInstance().shareActive)
                bundle.putBoolean("is_active_share", fragment.isActiveShare)
                bundle.putBoolean("is_allow_annot", HuaWeiContext.getInstance().isDataConfFlag)
                // If no member is marked as owner, the bundle has no title.
                startActivity(fragment._mActivity,
                    DataConfActivity::class.java, bundle)

                //释放资源
                fragment.getCurrentCallStatisticInfoDisposable?.dispose()
                // Once VISIBLE, later delayed runs stop at the recheck until the view is hidden
                // again.
                fragment.requireView().findViewById<LinearLayout>(ViewIds.iv_to_see).visibility =
                    View.VISIBLE
                fragment.mHandler.removeMessages(fragment.WAIT_SHARE)
                // 应用不在前台时切回前台
                if (!DeviceUtil.isAppForeground()) {
                    // Brings the task forward so the launched activity is seen when the app was in
                    // the background.
                    DeviceUtil.bringTaskBackToFront()
                }
            }, 1000)
        } else {
            fragment.requireView().findViewById<LinearLayout>(ViewIds.iv_to_see).visibility = View.GONE
            fragment.seeSharing = false
        }
    }
}
