/*
 * Handles the screen-share button. When the fragment's screenShare flag is set, it first checks
 * whether the local user already owns a share and, if so, only shows a toast. Otherwise it shows
 * either a bandwidth tip that leads to the permission request or a notice that the feature is
 * unavailable.
 */
package com.quanetia.v.fragment.video

import android.view.View
import android.widget.LinearLayout

import com.huawei.opensdk.commonservice.util.LogUtil
import com.solritec.esdlumen.state.HuaWeiContext
import com.quanetia.R
import com.quanetia.commom.utils.CreateDialog

class ShareMenuClickListener(val fragment: ConfManagerFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        // The flag is cleared here and set back only when a member proves the user is still
        // sharing; with no match it stays false and the dialog path runs.
        if (fragment.screenShare){
            fragment.screenShare = false
            fragment.run {
                for (member in members) {
                    if (member.isShareOwner && member.isSelf) {
                        screenShare = true
                        toast("屏幕分享中")
                        LogUtil.i(TAG, "tv_share 自己在共享")
                        // run is inline, so this return exits onClick and no dialog is shown.
                        return
                    } else if (member.isShareOwner && member.number.isNullOrEmpty().not()) {
                        // The user's own share is also recognised by the member's number equalling
                        // the SIP account, not only by isSelf.
                        if (member.number == HuaWeiContext.getInstance().sipAccount) {
                            screenShare = true
                            toast("屏幕分享中")
                            LogUtil.i(TAG, "tv_share 自己在共享 sip")
                            return
                        }
                    }
                }
            }
        }

        val seeLayout = fragment.requireView().findViewById<LinearLayout>(R.id.iv_to_see)
        val dialog = if (seeLayout.visibility == View.GONE || fragment.createNewConf ||
            fragment.presenter.isChairMan()
        )
            CreateDialog(
                fragment._mActivity, title = "温馨提示", message = "请确保您当前网络带宽不小于2M，以便流畅地体验 共享屏幕。",
                buttons = arrayOf("好的"),
                clickListeners = arrayOf(
                    RequestScreenSharePermissionAction(this)
                )
            )
        else
            CreateDialog(
                fragment._mActivity, message = "查看分享中，该功能暂无法使用！",
                buttons = arrayOf("好的"),
                clickListeners = arrayOf(
                    OkShareTipAction
                )
            )
        fragment.setBaseCircleDialog(dialog)
    }
}
