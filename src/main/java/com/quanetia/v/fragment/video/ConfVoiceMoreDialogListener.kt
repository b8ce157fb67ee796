/*
 * Handles the actions of the voice conference's more-options dialog: inviting members, viewing a
 * share, starting a screen share and showing a join QR code. Every action reads state from
 * ConfManagerVoiceFragment and its presenter. Before launching another activity, the invite, view
 * and QR actions unregister the proximity listener when the host is a ConfManagerVoiceActivity.
 * see and share use the same guard, which rebuilds fragment.screenShare from the member list
 * before deciding whether to stop. Starting a share is left to
 * VoiceRequestScreenSharePermissionAction; this listener only builds the dialog and stores it on
 * the fragment.
 */
package com.quanetia.v.fragment.video

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.res.ViewIds
import com.huawei.opensdk.commonservice.util.LogUtil
import com.huawei.opensdk.demoservice.MeetingMgr
import com.solritec.esdlumen.state.HuaWeiContext
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.commom.utils.startActivity
import com.quanetia.commom.widget.ConfVoiceMoreDialog
import com.quanetia.v.activity.ConfManagerVoiceActivity
import com.quanetia.v.activity.DataConfActivity
import com.quanetia.v.activity.GenerateQrCodeActivity
import com.quanetia.v.activity.InviteMeetingListActivity

class ConfVoiceMoreDialogListener(val fragment: ConfManagerVoiceFragment) : ConfVoiceMoreDialog.ConfVoiceMoreListener {
    override fun addMember() {
        // Refuses to open the invite screen while the member list is null or empty, and shows a
        // toast asking the user to retry.
        if (MeetingMgr.getInstance().getCurrentConferenceMemberList().isNullOrEmpty()) {
            fragment.toast("正在初始化会议信息，请稍后再试")
        } else {
            if (fragment._mActivity is ConfManagerVoiceActivity) {
                (fragment._mActivity as ConfManagerVoiceActivity).unregisterProximityListener()
            }
            // The chair flag passed here is true when the presenter reports chairman or the
            // fragment created this conference.
            InviteMeetingListActivity.launcher.launch(
                fragment._mActivity,
                fragment.presenter.confID,
                fragment.guestPwd,
                false,
                fragment.isDateConf,
                fragment.presenter.isChairMan() || fragment.createNewConf,
                true
            )
            // Disposes the statistics subscription after launching. The call is null-safe, so
            // nothing happens if the subscription never started.
            fragment.getCurrentCallStatisticInfoDisposable?.dispose()
        }
    }

    override fun see() {
        // The guard clears screenShare, then sets it back only when a share owner is the local
        // user, either by isSelf or by a number equal to the SIP account; in that case it toasts
        // and returns. For example, if screenShare is true but another participant owns the share,
        // screenShare ends false and the method goes on.
        if (fragment.screenShare) {
            fragment.screenShare = false
            for (member in fragment.members) {
                if (member.isShareOwner && member.isSelf) {
                    fragment.screenShare = true
                    fragment.toast("屏幕分享中")
                    LogUtil.i(fragment.TAG, "tv_share 自己在共享")
                    return
                }
                if (member.isShareOwner && !member.number.isNullOrEmpty() && member.getNumber() == HuaWeiContext.getInstance().sipAccount) {
                    fragment.screenShare = true
                    fragment.toast("屏幕分享中")
                    LogUtil.i(fragment.TAG, "tv_share 自己在共享 sip")
                    return
                }
            }
        }
        if (fragment._mActivity is ConfManagerVoiceActivity) {
            (fragment._mActivity as ConfManagerVoiceActivity).unregisterProximityListener()
        }
        val bundle = Bundle().apply {
            // The title is the share owner's userName, else displayName, else TA. If several
            // members own a share the last one wins; with no owner, no title is put.
            for (member in fragment.members) {
                if (member.isShareOwner) {
                    putString(
                        "title",
                        if (member.userName.isNullOrEmpty()) {
                            if (member.displayName.isNullOrEmpty()) "TA" else member.displayName
                        } else {
                            member.userName
                        }
                    )
                }
            }
            putString("conf_id", fragment.confID)
            putBoolean("is_video_conf", false)
            // Both flags come from the global context, which the handler's
            // START_SCREEN_SHARE_HANDLE branch resets to false.
            putBoolean("is_start_share_conf", HuaWeiContext.getInstance().shareActive)
            putBoolean("is_allow_annot", HuaWeiContext.getInstance().isDataConfFlag)

        }
        startActivity(fragment._mActivity, DataConfActivity::class.java, bundle)
        fragment.getCurrentCallStatisticInfoDisposable?.dispose()
    }

    override fun share() {
        if (fragment.screenShare) {
            fragment.screenShare = false
            for (member in fragment.members) {
                if (member.isShareOwner && member.isSelf) {
                    fragment.screenShare = true
                    fragment.toast("屏幕分享中")
                    LogUtil.i(fragment.TAG, "tv_share 自己在共享")
                    return
                }
                if (member.isShareOwner && !member.number.isNullOrEmpty() && member.getNumber() == HuaWeiContext.getInstance().sipAccount) {
                    fragment.screenShare = true
                    fragment.toast("屏幕分享中")
                    LogUtil.i(fragment.TAG, "tv_share 自己在共享 sip")
                    return
                }
            }
        }
        val ivToSee = fragment.requireView().findViewById<LinearLayout>(ViewIds.iv_to_see)
        // The bandwidth tip leading to the permission request appears when iv_to_see is hidden, or
        // when the user created the conference or is chairman. Otherwise an info dialog whose
        // button does nothing is shown.
        val baseCircleDialog = if (ivToSee.visibility == View.GONE || fragment.createNewConf || fragment.presenter.isChairMan()) {
            CreateDialog(
                fragment._mActivity,
                titleText = "温馨提示",
                messageText = "请确保您当前网络带宽不小于2M，以便流畅地体验 共享屏幕。",
                buttonTexts = arrayOf("好的"),
                actions = arrayOf(
                    VoiceRequestScreenSharePermissionAction(this@ConfVoiceMoreDialogListener)
                )
            )
        } else {
            CreateDialog(
                fragment._mActivity,
                messageText = "查看分享中，该功能暂无法使用！",
                buttonTexts = arrayOf("好的"),
                actions = arrayOf(ShareTipOkAction)
            )
        }
        // Stored so the handler's START_SCREEN_SHARE_HANDLE branch can dismiss it once the share
        // begins.
        fragment.baseCircleDialog = baseCircleDialog
    }

    override fun toScan() {
        // Fills guestPwd from the presenter only when the fragment has none. Then a user who is
        // neither chairman nor creator gets an empty string, so no password reaches the QR screen.
        if (fragment.guestPwd.isNullOrEmpty()
            && null != fragment.presenter.guestPwd
        ) {
            fragment.guestPwd = fragment.presenter.guestPwd
        }
        if (!fragment.createNewConf && !fragment.presenter.isChairMan()) {
            fragment.guestPwd = ""
        }
        if (fragment._mActivity is ConfManagerVoiceActivity) {
            (fragment._mActivity as ConfManagerVoiceActivity).unregisterProximityListener()
        }
        GenerateQrCodeActivity.launcher.launch(
            fragment._mActivity,
            fragment.presenter.subject,
            fragment.presenter.confID,
            fragment.guestPwd,
            "语音会议"
        )
    }
}
