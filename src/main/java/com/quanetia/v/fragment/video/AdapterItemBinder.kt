/*
 * Binds one conference attendee row: avatar, the first non-empty of userName or displayName (else
 * a fixed placeholder), broadcast badge, selection checkbox, mute toggle and chairman badge. It
 * reads selection mode, the selected set and chairman status from the owning ConfManagerFragment.
 * The listeners it attaches (MemberCheckedListener, MemberClickListener,
 * AdapterItemLongClickListener) receive this binder so they can reach that fragment. Every branch
 * sets visibility in both directions, so a reused row view keeps nothing from an earlier member.
 */
package com.quanetia.v.fragment.video

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.huawei.ecterminalsdk.base.TsdkConfRole
import com.huawei.opensdk.demoservice.Member
import com.torvatix.sjoem.loadUrl
import com.quanetia.R
import app.core.base.state.ClientInfo

class AdapterItemBinder(val fragment: ConfManagerFragment) :
    (View, Member, Int) -> Unit {

    override fun invoke(bindView: View, item: Member, position: Int) {

        bindView.findViewById<ImageView>(R.id.iv_icon).loadUrl(
            item.icon, R.drawable.my_man, R.drawable.my_man,
            isCircle = true
        )
        bindView.findViewById<TextView>(R.id.tv_member_name).text =
            when {
                item.userName.isNullOrEmpty().not() -> item.userName
                item.displayName.isNullOrEmpty().not() -> item.displayName
                else -> "未知"
            }
        bindView.findViewById<TextView>(R.id.tv_broadcast).visibility =
            if (item.isBroadcast) View.VISIBLE else View.GONE

        if (fragment.isSelecting) {
            // Detach the old listener first, because setting isChecked below would otherwise fire
            // whatever listener the row already carried.
            bindView.findViewById<CheckBox>(R.id.checkbox).setOnCheckedChangeListener(null)
            bindView.findViewById<CheckBox>(R.id.checkbox).isChecked =
                fragment.selectAttendees.contains(item)
            bindView.findViewById<CheckBox>(R.id.checkbox).visibility = View.VISIBLE

            bindView.findViewById<CheckBox>(R.id.checkbox)
                .setOnCheckedChangeListener(MemberCheckedListener(this, item))
        } else {
            bindView.findViewById<CheckBox>(R.id.checkbox).visibility = View.GONE
        }


        if (fragment.presenter.isChairMan()) {
            // The mute toggle shows only to a chairman outside selection mode and never on the
            // user's own row, and its selected state mirrors item.isMute.
            if (!fragment.isSelecting && item.quanetiaAccount != ClientInfo.getInstance().account) {
                bindView.findViewById<ImageView>(R.id.conf_mute_iv).isSelected = item.isMute
                bindView.findViewById<ImageView>(R.id.conf_mute_iv).visibility = View.VISIBLE
            } else {
                bindView.findViewById<ImageView>(R.id.conf_mute_iv).visibility = View.GONE
            }
            bindView.findViewById<ImageView>(R.id.conf_mute_iv).setOnClickListener(MemberClickListener(this, bindView, item))
        } else {
            bindView.findViewById<ImageView>(R.id.conf_mute_iv).visibility = View.GONE
        }

        // This runs after the chairman block, so a chairman's row never shows the mute toggle even
        // when that block made it visible.
        if (item.role == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN) {
            bindView.findViewById<ImageView>(R.id.conf_mute_iv).visibility = View.GONE
            bindView.findViewById<TextView>(R.id.tv_isChairMan).visibility = View.VISIBLE
        } else {
            bindView.findViewById<TextView>(R.id.tv_isChairMan).visibility = View.GONE
        }

        bindView.findViewById<RelativeLayout>(R.id.conf_manager_ll).setOnLongClickListener(AdapterItemLongClickListener(this, bindView, item))


    }
}
