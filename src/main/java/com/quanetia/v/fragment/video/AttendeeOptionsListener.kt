/*
 * Handles a tap in the attendee action sheet. The sheet is dismissed first, then the tapped label
 * chooses delete, broadcast or cancel-broadcast for t.item, acting through t.binder.fragment and
 * MeetingMgr. A label matching none of the three does nothing.
 */
package com.quanetia.v.fragment.video

import android.view.View
import android.widget.AdapterView
import com.huawei.opensdk.demoservice.MeetingMgr
import com.quanetia.commom.utils.CreateDialog

class AttendeeOptionsListener(
    private val thisApply: com.flyco.dialog.widget.ActionSheetDialog,
    private val t: AdapterItemLongClickListener,
    private val arrays: Array<String>,
) : com.flyco.dialog.listener.OnOperItemClickL {
    override fun onOperItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        thisApply.dismiss()
        // Dispatch is on the label text at position in arrays, so arrays must hold exactly the
        // strings matched below.
        when (arrays[position]) {
            "删除" -> {
                // Deletion waits for confirmation: the dialog's first action is the empty
                // DeleteCancelAction, and only the second removes the attendee.
                t.binder.fragment.setBaseCircleDialog(
                    CreateDialog(
                        t.binder.fragment._mActivity,
                        title = "确认删除",
                        content = "确定将与会人移出会议吗？",
                        actions = arrayOf(
                            DeleteCancelAction,
                            {
                                t.binder.fragment.removeAttendee(t.item)
                            }
                        )
                    )
                )
            }
            "广播" -> {
                // A non-zero result from broadcastAttendee is a failure and only shows a toast;
                // zero refreshes through getTORVATIXAccount.
                if (MeetingMgr.getInstance().broadcastAttendee(t.item, true) != 0) {
                    t.binder.fragment.toast("广播失败")
                } else {
                    t.binder.fragment.getTORVATIXAccount()
                }
            }
            "取消广播" -> {
                if (MeetingMgr.getInstance().broadcastAttendee(
                        t.item,
                        false
                    ) != 0
                ) {
                    t.binder.fragment.toast("取消广播失败")
                } else {
                    t.binder.fragment.getTORVATIXAccount()
                }
            }
        }
    }
}
