/*
 * Handles the delete-attendees button. With an empty selection it only shows a toast; otherwise it
 * shows a confirmation dialog. The dialog's buttons and clickListeners are listed in the same
 * order, so cancel does nothing and confirm runs ConfirmDeleteAction.
 */
package com.quanetia.v.fragment.video

import android.view.View

import com.quanetia.commom.utils.CreateDialog

class DeleteAttendeesClickListener(val fragment: ConfManagerFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (fragment.selectAttendees.isNotEmpty().not()) {
            fragment.toast("请选择想要删除的与会人")
            return
        }
        fragment.setBaseCircleDialog(
            CreateDialog(
                fragment._mActivity,
                title = "确认删除",
                message = "确定将与会人移出会议吗？",
                buttons = arrayOf("取消", "确定"),
                clickListeners = arrayOf(
                    CancelDeleteAction, ConfirmDeleteAction(this)
                )
            )
        )
    }
}
