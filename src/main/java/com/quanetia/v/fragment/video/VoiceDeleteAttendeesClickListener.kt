/*
 * Delete button of the voice conference's member list: picked attendees get a non-cancelable
 * confirm dialog, whose confirm removes them; with none picked it only shows a toast.
 */
package com.quanetia.v.fragment.video

import android.view.View
import com.quanetia.commom.utils.CreateDialog

class VoiceDeleteAttendeesClickListener(val fragment: ConfManagerVoiceFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.selectAttendees.isNotEmpty()) {
            // Actions pair with buttonTexts by index: 取消 runs CancelDeleteAction, 确定 runs
            // DeleteAttendeesConfirmAction.
            fragment.baseCircleDialog = CreateDialog(
                fragment._mActivity,
                titleText = "确认删除",
                messageText = "确定将与会人移出会议吗？",
                buttonTexts = arrayOf("取消", "确定"),
                cancelable = false,
                actions = arrayOf(
                    CancelDeleteAction,
                    DeleteAttendeesConfirmAction(this)
                )
            )
        } else {
            fragment.toast("请选择想要删除的与会人")
        }
    }
}
