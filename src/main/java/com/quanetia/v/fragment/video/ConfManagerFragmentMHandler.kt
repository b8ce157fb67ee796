/*
 * Handler that drives a conference fragment's UI from message codes. It runs a self-rescheduling
 * meeting timer, hides the toolbar, shows a network timeout prompt and repeats weak-signal
 * warnings. It also handles the start, stop and failure steps of screen sharing. Each branch reads
 * or writes fields on the owning ConfManagerFragment, and some branches post follow-up messages
 * back to this same handler.
 */
package com.quanetia.v.fragment.video

import android.annotation.SuppressLint
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.huawei.ecterminalsdk.base.TsdkConfAsActionType
import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcast
import com.huawei.opensdk.commonservice.util.LogUtil
import com.huawei.opensdk.demoservice.MeetingMgr
import com.huawei.opensdk.ec_sdk_demo.floatView.screenShare.FloatWindowsManager
import com.huawei.opensdk.ec_sdk_demo.floatView.util.DeviceUtil
import com.huawei.opensdk.ec_sdk_demo.util.DateUtil
import com.solritec.esdlumen.state.HuaWeiContext
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.commom.window.WindowUtil

class ConfManagerFragmentMHandler(private val owner: ConfManagerFragment, mFragment: Fragment) :
    MApplication.Companion.FragmentHandler(mFragment) {
    @SuppressLint("SetTextI18n")
    override fun handleMessage(msg: Message) {
        // Messages are dropped once the held fragment reference returns null, so no view lookups
        // run after release.
        if (mFragment.get() == null) {
            return
        }
        // Branches are tested top to bottom and the first match wins, so an owner constant equal
        // to 1, 5 or 6 would be caught by those literal branches.
        when (msg.what) {
            1 -> {
                val sTf: String = DateUtil.timeStamp2Date(System.currentTimeMillis() - WindowUtil.startTimeL)
                if (owner.view?.findViewById<View>(R.id.tv_meeting_time) != null) {
                    val timeTV: TextView = owner.view?.findViewById<View>(R.id.tv_meeting_time) as TextView
                    timeTV.text = "会议中  $sTf"
                }
                // The timer re-posts itself every second whether or not the label exists, so one
                // initial code-1 message keeps it ticking until removed.
                sendEmptyMessageDelayed(1, 1000)
            }
            owner.SHOW_HIDE_BAR -> {
                val bar: ViewGroup = owner.view?.findViewById<View>(R.id.toolbar) as Toolbar
                // Only a visible toolbar is hidden; queued SHOW_HIDE_BAR messages are then cleared
                // so a duplicate does not fire.
                if (bar.visibility == View.VISIBLE) {
                    owner.hideButton()
                    removeMessages(owner.SHOW_HIDE_BAR)
                }
            }
            5 -> {
                // A missing bundle key reads as 0. Only 2 acts: it closes the dialog, shows the
                // timeout toast and resets the status to 0.
                owner.OKORNO = msg.data.getLong("OKORNO")
                if (owner.OKORNO == 2L) {
                    owner.dismissLoadingDialog2()
                    owner.toast("网络连接超时，请重试")
                    owner.OKORNO = 0L
                }
            }
            // Warns only while recorded signal strength is below 3; at 3 or more nothing is shown
            // and no next check is posted, ending the loop.
            6 -> if (owner.signalStrengthRecord < 3) {
                owner.networkToast++
                val isMute = owner.view?.findViewById<View>(R.id.iv_close_open_camera) as TextView
                val bl = isMute.isSelected
                val toString: String = if (bl) {
                    owner.resources.getString(R.string.signal_prompt2)
                } else {
                    owner.resources.getString(R.string.signal_prompt)
                }
                owner.toast(toString)
                // each repeated warning waits longer than the previous one
                try {
                    // Delay grows linearly: with the counter at 1 the next check is 5000 ms away,
                    // at 2 it is 10000 ms.
                    sendEmptyMessageDelayed(6, owner.networkToast * 5000.toLong())
                } catch (e: Exception) {
                }
            }
            owner.WAIT_SHARE -> {
                // The status is refreshed only if sharing is still on when this delayed message
                // arrives.
                if (owner.isSharing) {
                    owner.updateSharingStatus(true)
                }
            }
            owner.LEAVE_CONF_DATA -> {
                WindowUtil.DATA_CONFERENCE_JOIN_SUCCESS = false
                val ivToSee = owner.view?.findViewById<View>(R.id.iv_to_see) as LinearLayout
                ivToSee.visibility = View.GONE
                val tvShare = owner.view?.findViewById<View>(R.id.tv_share) as TextView
                tvShare.visibility = View.GONE
                LogUtil.i(owner.TAG, "离开数据会议")
                MeetingMgr.getInstance().stopScreenShare() //结束手机共享
                owner.screenShare = false
                FloatWindowsManager.getInstance()
                    .removeAllScreenShareFloatWindow(MApplication.getInstance())
            }
            owner.SHARE_ERROR -> {
                owner.dismissLoadingDialog()
                owner.shareError()
                LogUtil.i(owner.TAG, "手机共享失败")
                MeetingMgr.getInstance().stopScreenShare() //结束手机共享
                // The leave cleanup is queued, not called directly, so it runs as a separate later
                // message.
                sendEmptyMessage(owner.LEAVE_CONF_DATA)
                LocBroadcast.getInstance().sendBroadcast("com.huawei.opensdk.conf.leave_conf_data_quanetia", 1)
            }
            owner.START_SCREEN_SHARE_HANDLE -> {
                owner.baseCircleDialog?.dismiss()
                HuaWeiContext.getInstance().isDataConfFlag = false
                owner.screenShare = true
                owner.dismissLoadingDialog()
                // Drops any queued SHARE_ERROR so a successful start is not followed by the
                // failure cleanup.
                removeMessages(owner.SHARE_ERROR)
                owner.isAllowAnnot = true
                FloatWindowsManager.getInstance()
                    .createScreenShareFloatWindow(MApplication.getInstance())
                DeviceUtil.jumpToHomeScreen()
            }
            owner.STOP_SCREEN_SHARE_HANDLE -> {
                owner.screenShare = false
                // The task is brought forward only when the app is in the background; the floating
                // windows are removed either way.
                if (!DeviceUtil.isAppForeground()) {
                    //将应用切回前台
                    DeviceUtil.bringTaskBackToFront()
                }
                FloatWindowsManager.getInstance()
                    .removeAllScreenShareFloatWindow(MApplication.getInstance())
            }
            owner.ROB_STOP_SCREEN_SHARE_HANDLE -> {
                owner.screenShare = false
                if (!DeviceUtil.isAppForeground()) {
                    //将应用切回前台
                    DeviceUtil.bringTaskBackToFront()
                }
                FloatWindowsManager.getInstance()
                    .removeAllScreenShareFloatWindow(MApplication.getInstance())
            }
            owner.REQUEST_SCREEN_SHARE_HANDLE -> {
                // The setAsOwner call below runs whether or not the overlay permission was
                // granted.
                if (!FloatWindowsManager.getInstance().checkPermission(owner._mActivity)) {
                    FloatWindowsManager.getInstance().applyPermission(owner._mActivity) //引导用户打开悬浮窗权限
                }
                MeetingMgr.getInstance().setAsOwner(
                    MeetingMgr.getInstance().self.number,
                    TsdkConfAsActionType.TSDK_E_CONF_AS_ACTION_DELETE
                )
            }
            else -> {
            }
        }
    }

}
