/*
 * Decides whether to open DataConfActivity to show a remote screen share and writes the outcome as
 * a code into the shared logFlag holder. It stops at once when the fragment is detached or the
 * share button is hidden. While isSharing is set, it waits one second, then looks for the share
 * owner among the members. It returns quietly for the user's own share and keeps retrying through
 * WAIT_SHARE until a named owner's frames arrive. Otherwise it opens the viewer. When isSharing is
 * not set, it hides the viewer layout instead.
 */
package com.quanetia.v.fragment.video

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.res.ViewIds
import com.huawei.opensdk.commonservice.util.LogUtil
import com.huawei.opensdk.demoservice.MeetingMgr
import com.huawei.opensdk.ec_sdk_demo.floatView.util.DeviceUtil
import com.solritec.esdlumen.state.HuaWeiContext
import com.quanetia.commom.utils.startActivity
import com.quanetia.v.activity.DataConfActivity
import kotlin.jvm.internal.Ref

class UpdateSharingStatusRunnable(private val fragment: ConfManagerFragment,private val logFlag: Ref.IntRef) : java.lang.Runnable {
    override fun run() {
        // Code 2 means detached and code 3 means the share button is hidden. Neither case changes
        // isSharing.
        if (fragment.activity == null){
            logFlag.element = 2
            return
        }
        val shareView = fragment.view?.findViewById<TextView>(ViewIds.tv_share)!!
        if (shareView.visibility != View.VISIBLE){
            logFlag.element = 3
            return
        }
        if (fragment.isSharing) {
            fragment.mHandler.postDelayed({
                // If any of these checks fails, control falls through to code 4 and isSharing is
                // cleared.
                if (fragment.activity != null && fragment.view != null && !DataConfActivity.isShowing()) {
                    val ll = fragment.view?.findViewById<LinearLayout>(ViewIds.iv_to_see)!!
                    // A visible iv_to_see layout means the viewer was already opened, which keeps
                    // a second launch from happening.
                    if (ll.visibility != View.VISIBLE && fragment.isSharing) {
                        val bundle = Bundle()

                        if (fragment.members.isEmpty()) {
                            fragment.getTORVATIXAccount2()
                        }
                        // Only share-owner members change the outcome. If no member owns the
                        // share, the bundle gets no title and the launch still goes ahead.
                        for (member in fragment.members) {
                            if (member.isShareOwner) {
                                // When the user owns the share, the run returns without setting
                                // logFlag or clearing isSharing.
                                if (member.isSelf) {
                                    LogUtil.i(fragment.TAG, "updateSharingStatus 自己在共享")
                                    return@postDelayed
                                }
                                // This second self check matches the member number against the SIP
                                // account, which covers the case where isSelf is not set.
                                if (!member.number.isNullOrEmpty() && member.number == HuaWeiContext.instance.sipAccount) {
                                    LogUtil.i(fragment.TAG, "updateSharingStatus 自己在共享 sip")
                                    return@postDelayed
                                }
                                // An owner without a userName gets a title from displayName, or
                                // "TA" if that is empty, with no statistics check.
                                if (member.userName.isNullOrEmpty()) {
                                    bundle.putString(
                                        "title",
                                        if (member.displayName.isNullOrEmpty()) "TA" else member.displayName
                                    )

                                } else {
                                    MeetingMgr.getInstance().shareStatisticInfo
                                    val info = MeetingMgr.getInstance().currentShareStatisticInfo
                                    // The share counts as ready only if statistics exist, the
                                    // status equals 2 and the received frame height is positive.
                                    // Otherwise WAIT_SHARE is sent after one second so the handler
                                    // can try again, and logFlag becomes 5.
                                    if (info == null || info.status != 2L || info.recvFrameSizeHeight <= 0) {
                                        logFlag.element = 5
                                        fragment.mHandler.sendEmptyMessageDelayed(fragment.WAIT_SHARE, 1000)
                                        ll.visibility = View.GONE
                                        return@postDelayed
                                    }
                                    bundle.putString("title", member.userName)
                                    // Once the share is ready, any pending WAIT_SHARE retry is
                                    // dropped.
                                    fragment.mHandler.removeMessages(fragment.WAIT_SHARE)
                                }
                            }
                        }
                        bundle.putString("conf_id", fragment.confID)
                        bundle.putBoolean(
                            "is_start_share_conf",
                            HuaWeiContext.instance.shareActive
                        )
                        bundle.putBoolean("is_active_share", fragment.isActiveShare)
                        bundle.putBoolean("is_allow_annot", HuaWeiContext.instance.isDataConfFlag)
                        startActivity(fragment._mActivity, DataConfActivity::class.java, bundle)
                        logFlag.element = 200
                        // The statistics subscription is disposed once the viewer has opened.
                        fragment.getCurrentCallStatisticInfoDisposable?.let {
                            it.dispose()
                        }
                        ll.visibility = View.VISIBLE
                        fragment.mHandler.removeMessages(fragment.WAIT_SHARE)
                        // If the app is in the background, its task is brought to the front so the
                        // viewer can be seen.
                        if (!DeviceUtil.isAppForeground()) {
                            DeviceUtil.bringTaskBackToFront()
                        }
                        return@postDelayed

                    }
                }
                logFlag.element = 4

                // With isSharing cleared, the next run takes the else branch and hides the layout.
                fragment.isSharing = false
                LogUtil.i(fragment.TAG, "判断共享条件不成功")
            }, 1000)
        } else {
            logFlag.element = 6

            // Not sharing means code 6: the viewer layout is hidden and seeSharing is reset.
            val ll = fragment.view?.findViewById<LinearLayout>(ViewIds.iv_to_see)!!
            ll.visibility = View.GONE
            fragment.seeSharing = false
        }
    }
}
