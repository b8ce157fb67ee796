/*
 * Dispatches UI-thread messages for the voice conference fragment: a once-per-second elapsed-time
 * tick, network statistics results, and the screen-share steps of request, start, stop, error and
 * leaving the data conference. Each branch reads or writes flags on the fragment, such as
 * screenShare, OKORNO and isAllowAnnot, and calls MeetingMgr, FloatWindowsManager and DeviceUtil
 * to act on the share. The handler also posts to itself: the tick reschedules itself, and a share
 * error forwards to the leave-data-conference branch. Because the literal ids 1 and 5 are tested
 * first, a fragment id equal to either never reaches its own branch.
 */
package com.quanetia.v.fragment.video

import android.annotation.SuppressLint
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.res.ViewIds
import com.huawei.ecterminalsdk.base.TsdkConfAsActionType
import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcast
import com.huawei.opensdk.commonservice.util.LogUtil
import com.huawei.opensdk.demoservice.MeetingMgr
import com.huawei.opensdk.ec_sdk_demo.floatView.screenShare.FloatWindowsManager
import com.huawei.opensdk.ec_sdk_demo.floatView.util.DeviceUtil
import com.huawei.opensdk.ec_sdk_demo.util.DateUtil
import com.solritec.esdlumen.state.HuaWeiContext
import com.quanetia.base.MApplication
import com.quanetia.commom.window.WindowUtil

class ConfManagerVoiceHandler(
    private val fragment: ConfManagerVoiceFragment,
    context: Fragment
) : MApplication.Companion.FragmentHandler(context) {

    @SuppressLint("SetTextI18n")
    override fun handleMessage(msg: Message) {
        // Drops the message whenever mFragment.get() returns null. The tick is then not re-posted,
        // so its loop stops.
        if (mFragment.get() == null) {
            return
        }
        // Network statistics result: downKb and upKb are only logged. When OKORNO is 2, the
        // handler closes the second loading dialog and shows a retry toast. It then resets OKORNO
        // to 0 so the next result starts from a clean value.
        if (msg.what == 5) {
            val upKb = msg.data.getLong("upKb")
            Log.w("DDDD", "downKb=" + msg.data.getLong("downKb"))
            Log.w("DDDD", "upKb=$upKb")
            fragment.OKORNO = msg.data.getLong("OKORNO")
            if (fragment.OKORNO == 2L) {
                fragment.dismissLoadingDialog2()
                fragment.toast("网络连接超时，请重试")
                fragment.OKORNO = 0
            }
        } else if (msg.what == 1) {
            // Elapsed meeting time is now minus WindowUtil.startTimeL, formatted by
            // DateUtil.timeStamp2Date; a start 65000 ms ago passes 65000.
            val date = DateUtil.timeStamp2Date(System.currentTimeMillis() - WindowUtil.startTimeL)
            // Looks up the view null-safely first, so the tick skips the label while the fragment
            // has no view instead of letting requireView throw.
            if (null != fragment.view?.findViewById<TextView>(ViewIds.tv_meeting_tip)) {
                val tv_meeting_tip = fragment.requireView().findViewById<TextView>(ViewIds.tv_meeting_tip)
                tv_meeting_tip.text = "会议中  $date"
            }
            // Reschedules itself every 1000 ms, so once started the tick keeps running until
            // message 1 is removed or the check above returns early.
            sendEmptyMessageDelayed(1, 1000)
        } else if (msg.what == fragment.WAIT_SHARE) {
            // Ignored unless isSharing is already true.
            if (fragment.isSharing) {
                fragment.updateSharingStatus(true)
            }
        } else if (msg.what == fragment.LEAVE_CONF_DATA) {
            // Marks the data conference as not joined, hides iv_to_see, stops any screen share and
            // removes its floating windows; requireView throws here if the fragment has no view.
            WindowUtil.DATA_CONFERENCE_JOIN_SUCCESS = false
            val iv_to_see = fragment.requireView().findViewById<LinearLayout>(ViewIds.iv_to_see)
            iv_to_see.visibility = View.GONE
            LogUtil.i(fragment.TAG, "离开数据会议")
            MeetingMgr.getInstance().stopScreenShare()
            fragment.removeAllScreenShareFloatWindow()
        } else if (msg.what == fragment.SHARE_ERROR) {
            // On a share failure, stops the share and queues LEAVE_CONF_DATA on this handler so
            // cleanup runs in that branch. It also broadcasts the leave event with value 1.
            fragment.dismissLoadingDialog()
            fragment.shareError()
            LogUtil.i(fragment.TAG, "手机共享失败")
            MeetingMgr.getInstance().stopScreenShare()
            sendEmptyMessage(fragment.LEAVE_CONF_DATA)
            LocBroadcast.getInstance().sendBroadcast("com.huawei.opensdk.conf.leave_conf_data_quanetia", 1)
        } else if (msg.what == fragment.START_SCREEN_SHARE_HANDLE) {
            // Once the share has started, clears shareActive and isDataConfFlag. It removes any
            // SHARE_ERROR still queued so that failure path cannot tear the new share down. It
            // then shows the floating window and goes to the home screen.
            fragment.baseCircleDialog?.dismiss()
            HuaWeiContext.getInstance().shareActive = false
            HuaWeiContext.getInstance().isDataConfFlag = false
            fragment.dismissLoadingDialog()
            this.removeMessages(fragment.SHARE_ERROR)
            fragment.screenShare = true
            fragment.isAllowAnnot = true
            FloatWindowsManager.getInstance()
                .createScreenShareFloatWindow(MApplication.application)
            /**
             * 跳转到 Home Screen
             */
            DeviceUtil.jumpToHomeScreen()
        } else if (msg.what == fragment.STOP_SCREEN_SHARE_HANDLE) {
            // This branch and the ROB stop branch act the same: each clears screenShare, brings
            // the task back if the app is in the background, and removes every floating share
            // window.
            fragment.screenShare = false
            if (!DeviceUtil.isAppForeground()) {
                DeviceUtil.bringTaskBackToFront()
            }
            FloatWindowsManager.getInstance()
                .removeAllScreenShareFloatWindow(MApplication.application)
        } else if (msg.what == fragment.ROB_STOP_SCREEN_SHARE_HANDLE) {
            fragment.screenShare = false
            if (!DeviceUtil.isAppForeground()) {
                DeviceUtil.bringTaskBackToFront()
            }
            FloatWindowsManager.getInstance()
                .removeAllScreenShareFloatWindow(MApplication.application)
        } else if (msg.what == fragment.REQUEST_SCREEN_SHARE_HANDLE) {
            // Requests the floating-window permission only if it is not already granted, then
            // calls setAsOwner for the local member's number with the DELETE action.
            if (!FloatWindowsManager.getInstance().checkPermission(fragment._mActivity)) {
                FloatWindowsManager.getInstance().applyPermission(fragment._mActivity)
            }
            MeetingMgr.getInstance().setAsOwner(
                MeetingMgr.getInstance().getSelf().number,
                TsdkConfAsActionType.TSDK_E_CONF_AS_ACTION_DELETE
            )
        }
    }
}
