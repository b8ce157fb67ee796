/*
 * Binds one attendee row: avatar, a name that falls back from userName to displayName to a fixed
 * placeholder, broadcast and chairman tags, a selection checkbox and a mute toggle. The fragment
 * supplies the shared state it reads: isSelecting, the mutable selectAttendees list, and whether
 * the local user is chairman. Only a chairman viewer gets mute control and a long-press delete
 * sheet, and neither is offered on the viewer's own account.
 */
package com.quanetia.v.fragment.video

import android.view.View
import android.view.animation.LayoutAnimationController
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.huawei.ecterminalsdk.base.TsdkConfRole
import com.huawei.opensdk.demoservice.MeetingMgr
import com.huawei.opensdk.demoservice.Member
import com.torvatix.sjoem.loadUrl
import com.quanetia.R
import app.core.base.state.ClientInfo
import com.quanetia.commom.utils.CreateDialog

/**
 * 与会人列表项数据绑定
 */
class MemberItemBinder(val fragment: ConfManagerVoiceFragment) :
    Function3<View, Member, Int, Unit> {
    override fun invoke(itemView: View, item: Member, position: Int) {
        itemView.findViewById<ImageView>(R.id.iv_icon).apply {
            loadUrl(item.icon, R.drawable.my_man, R.drawable.my_man, isCircle = true)
        }
        itemView.findViewById<TextView>(R.id.tv_member_name).text =
            if (!item.userName.isNullOrEmpty()) {
                item.userName
            } else if (!item.displayName.isNullOrEmpty()) {
                item.displayName
            } else {
                "未知"
            }

        itemView.findViewById<TextView>(R.id.tv_broadcast).visibility =
            if (item.isBroadcast()) View.VISIBLE else View.GONE

        // Rows are recycled, so the old listener is removed before isChecked is set. Otherwise
        // setting the state would fire the previous item's listener and change selectAttendees for
        // the wrong member.
        if (fragment.isSelecting) {
            itemView.findViewById<CheckBox>(R.id.checkbox).setOnCheckedChangeListener(null)
            itemView.findViewById<CheckBox>(R.id.checkbox).isChecked =
                fragment.selectAttendees.contains(item)
            itemView.findViewById<CheckBox>(R.id.checkbox).visibility = View.VISIBLE
            itemView.findViewById<CheckBox>(R.id.checkbox)
                .setOnCheckedChangeListener { compoundButton, b ->
                    val list = fragment.selectAttendees
                    // The contains checks keep the list free of duplicates and make repeated
                    // events harmless.
                    if (b) {
                        if (!list.contains(item)) {
                            fragment.selectAttendees.add(item)
                        }
                    } else {
                        if (list.contains(item)) {
                            fragment.selectAttendees.remove(item)
                        }
                    }
                }
        } else {
            itemView.findViewById<CheckBox>(R.id.checkbox).visibility = View.GONE
        }

        // 管理员 && 不是选择模式  才能 禁麦/解麦
        if (fragment.presenter.isChairMan) {
            // The icon is shown only outside selection mode and for other members' accounts.
            // isSelected mirrors the member's mute state and drives the click toggle.
            if (!fragment.isSelecting && item.quanetiaAccount != ClientInfo.instance.account) {
                itemView.findViewById<ImageView>(R.id.conf_mute_iv).apply {
                    // 与会人是否被禁麦
                    isSelected = item.isMute
                    visibility = View.VISIBLE
                }
            } else {
                itemView.findViewById<ImageView>(R.id.conf_mute_iv).apply {
                    visibility = View.GONE
                }
            }
            // The click listener is attached for every chairman viewer even when the icon is
            // hidden. It requests the opposite of the current selected state, so a selected
            // (muted) icon asks to unmute. A zero result shows loading rather than updating the
            // icon here.
            itemView.findViewById<ImageView>(R.id.conf_mute_iv).apply {
                // 添加麦克风点击事件
                setOnClickListener {
                    if (!item.isSelf()) {
                        val result = MeetingMgr.getInstance().muteAttendee(item, !isSelected)
                        if (result != 0) {
                            fragment.toast("操作失败")
                        } else {
                            fragment.showLoading()
                        }
                    }
                }
            }
        } else {
            itemView.findViewById<ImageView>(R.id.conf_mute_iv).apply {
                visibility = View.GONE
            }
        }

        // 是否是 管理员
        if (item.role === TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN) {
            itemView.findViewById<ImageView>(R.id.conf_mute_iv).apply {
                visibility = View.GONE
            }
            itemView.findViewById<TextView>(R.id.tv_isChairMan).apply {
                visibility = View.VISIBLE
            }
        } else {
            itemView.findViewById<TextView>(R.id.tv_isChairMan).apply {
                visibility = View.GONE
            }
        }
        itemView.findViewById<RelativeLayout>(R.id.conf_manager_ll).setOnLongClickListener {
            // An empty option array means no sheet is shown, so non-chairman viewers and the
            // viewer's own row get no long-press menu.
            var strings = if (item.quanetiaAccount == ClientInfo.instance.account || !fragment.presenter.isChairMan) {
                arrayOf<String>()
            } else {
                arrayOf("删除")
            }
            if (strings.isNotEmpty()) {
                val dialog = com.flyco.dialog.widget.ActionSheetDialog(fragment.activity, strings, null)
                dialog.isTitleShow(false)
                dialog.layoutAnimation(null as LayoutAnimationController?)
                // The second cancelText call uses the color overload to set the cancel text color.
                dialog.cancelText(fragment.getString(R.string.cancel))
                dialog.cancelText(itemView.resources.getColor(R.color.T999999))
                dialog.lvBgColor(itemView.resources.getColor(R.color.white))
                dialog.show()
                dialog.setOnOperItemClickL(object : com.flyco.dialog.listener.OnOperItemClickL {
                    override fun onOperItemClick(
                        adapterView: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long,
                    ) {
                        dialog.dismiss()
                        // The chosen position indexes the same strings array, so position 0 maps
                        // to the delete option.
                        val operName: String = strings!![position]
                        when (operName) {
                            "删除" -> {
                                // Delete goes through a confirmation dialog: the first listener
                                // does nothing and the second removes the member via the fragment.
                                fragment.baseCircleDialog = CreateDialog(
                                    fragment._mActivity,
                                    title = "确认删除",
                                    content = "确定将与会人移出会议吗？",
                                    listeners = arrayOf(
                                        {},
                                        { fragment.removeAttendee(item) }
                                    )
                                )
                            }
                        }
                    }
                })
            }
            // Returning false leaves the long press unconsumed.
            false
        }
    }
}
