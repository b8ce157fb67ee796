/*
 * A click toggles mute for any member other than the local one; clicks on the local member are
 * ignored.
 */
package com.quanetia.v.fragment.video

import android.view.View
import android.widget.ImageView
import com.quanetia.R
import com.huawei.opensdk.demoservice.MeetingMgr
import com.huawei.opensdk.demoservice.Member

class MemberClickListener(
    val t: AdapterItemBinder,
    val bindView: View,
    val item: Member
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!item.isSelf) {
            // The requested mute state is the inverse of the conf_mute_iv selected state. Success
            // shows a non-cancelable loading dialog, and a non-zero result shows a failure toast.
            val result = MeetingMgr.getInstance().muteAttendee(
                item,
                !bindView.findViewById<ImageView>(R.id.conf_mute_iv).isSelected
            )
            if (result != 0) {
                t.fragment.toast("操作失败")
            } else {
                t.fragment.showLoadingDialog2(isCancelable = false)
            }
        }
    }
}
