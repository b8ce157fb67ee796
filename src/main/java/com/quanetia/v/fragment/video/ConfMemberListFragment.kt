/*
 * Shows the people in the current conference as a list. Each row can offer mute, remove and
 * set-main-screen actions, and a chairman also gets a bottom bar for mute-all and batch removal. A
 * pull-to-refresh runs getTORVATIXAccount, which rebuilds members from MeetingMgr's member list
 * and asks the presenter for account details of SIP numbers not yet fetched.
 * successListMeetingAccountBySip then merges those details into members and redraws the list. Most
 * successful SDK actions call actionEnd, which reloads the list a second later. The row binder
 * reads the shared fields members, selectAttendees, isSelecting and isChairMan, and
 * initEventAndData relies on initAdapter having already read isChairMan from the arguments.
 */
package com.quanetia.v.fragment.video

import android.os.Bundle
import android.view.View
import android.view.animation.LayoutAnimationController
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import zoom.toast.ToastUtils
import app.res.ViewIds
import app.meeting.contract.MeetingAccountView
import app.meeting.list.SipAccountPresenter
import app.mvp.base2.BasePresenterFragment
import app.core.base.state.ClientInfo
import com.huawei.ecterminalsdk.base.TsdkConfRole
import com.huawei.opensdk.demoservice.ConfConstant
import com.huawei.opensdk.demoservice.MeetingMgr
import com.huawei.opensdk.demoservice.Member
import com.torvatix.sjoem.bindList
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.updateList
import com.quanetia.R
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.m.MemberListVO
import com.quanetia.m.ReqSipVO
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Presenter results come back through the MeetingAccountView callbacks, such as
 * successListMeetingAccountBySip and onRequestEnd.
 */
class ConfMemberListFragment : BasePresenterFragment<SipAccountPresenter>(),
    MeetingAccountView {
    /**
     * Set as a side effect of binding a chairman row, so it holds the last chairman row bound.
     * Reading it before any such bind throws, which is why the handlers check isInitialized first.
     */
    private lateinit var chairManItem: Member

    private var confID: String? = null
    private var isChairMan: Boolean = false
    private var isVideo: Boolean = false
    /**
     * Switches every row from the mute icon to a checkbox. Remove-all turns it on, and cancel or a
     * successful batch removal turns it off.
     */
    private var isSelecting: Boolean = false
    /**
     * The same list instance is handed to bindList and updateList, and it is cleared and refilled
     * in place rather than replaced.
     */
    var members = arrayListOf<Member>()

    // Cleared once the local user turns out not to be the chairman
    private var TSDK_E_CONF_ROLE_CHAIRMAN = true

    override fun getLayoutId(): Int {
        return R.layout.conf_member_list_activity
    }

    /**
     * SIP numbers checked in selection mode. The checks in the checkbox listener keep each number
     * in the list at most once.
     */
    private var selectAttendees = arrayListOf<String>()

    // SIP numbers whose account details have already been fetched
    private val reqSipList = hashSetOf<String>()

    /**
     * Reads the arguments, where a missing key gives null or false, then binds members to the list
     * with the row binder below.
     */
    override fun initAdapter() {
        arguments?.let {
            confID = it.getString("conf_id")
            isChairMan = it.getBoolean("is_chairman")
            isVideo = it.getBoolean("is_video_conf")
        }

        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.recyclerView1_include)
        recyclerView.bindList(
            members, R.layout.conf_manager_item
        ) { item, _ ->
            val itemView: View = this
            val iv_icon: ImageView = itemView.findViewById(ViewIds.iv_icon)
            iv_icon.loadUrl(
                item.icon,
                R.drawable.my_man,
                R.drawable.my_man,
                isCircle = true
            )
            val tv_member_name: TextView = itemView.findViewById(ViewIds.tv_member_name)
            // A null or empty user name shows a fixed placeholder label instead.
            tv_member_name.text = if (item.userName.isNullOrEmpty()) "匿名" else item.userName
            if (item.role == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN) {

                val tv_isChairMan: TextView = itemView.findViewById(ViewIds.tv_isChairMan)
                tv_isChairMan.visibility = View.VISIBLE
                // Binding has a side effect here: it records the chairman for the remove-all and
                // cancel handlers.
                chairManItem = item
            } else {
                val tv_isChairMan: TextView = itemView.findViewById(ViewIds.tv_isChairMan)
                tv_isChairMan.visibility = View.GONE
            }
            val conf_mute_iv: ImageView = itemView.findViewById(ViewIds.conf_mute_iv)
            conf_mute_iv.isSelected = item.isMute
            if (isSelecting) {
                conf_mute_iv.visibility = View.GONE
                val checkbox: CheckBox = itemView.findViewById(ViewIds.checkbox)
                checkbox.visibility = View.VISIBLE
                // Recycled rows keep the listener from the item they showed before. Clearing it
                // before setting isChecked stops that old listener from firing and editing another
                // item's number in selectAttendees.
                checkbox.setOnCheckedChangeListener(null)
                checkbox.isChecked = selectAttendees.contains(item.number)
                checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        if (!selectAttendees.contains(item.number)) {
                            selectAttendees.add(item.number)
                        }
                    } else {
                        if (selectAttendees.contains(item.number)) {
                            selectAttendees.remove(item.number)
                        }
                    }
                }

            } else {
                conf_mute_iv.visibility = View.VISIBLE
                val checkbox: CheckBox = itemView.findViewById(ViewIds.checkbox)
                checkbox.visibility = View.GONE
            }

            // The mute control is offered on every row to a chairman, and on the user's own row to
            // anyone else; the row matches when quanetiaAccount equals the logged-in account.
            if (isChairMan || item.quanetiaAccount == ClientInfo.Companion.getInstance().account) {

                // In selection mode the icon stays hidden from the step above, although the click
                // listener is still attached.
                if (!isSelecting) {
                    conf_mute_iv.visibility = View.VISIBLE
                }
                conf_mute_iv.setOnClickNoDoubleListener {
                    // The icon's selected state mirrors item.isMute from binding, so its inverse
                    // is the state requested. A result of 0 counts as success, and the icon is
                    // then flipped locally without waiting for a reload.
                    val result = MeetingMgr.getInstance().muteAttendee(item, !conf_mute_iv.isSelected)
                    if (result != 0) {
                        toast("操作失败")
                    } else {
                        conf_mute_iv.isSelected = !conf_mute_iv.isSelected
                        toast(if (conf_mute_iv.isSelected) "声音已关" else "声音已开")
                    }
                }
            } else {
                conf_mute_iv.visibility = View.GONE
            }

            val conf_manager_ll: RelativeLayout = itemView.findViewById(ViewIds.conf_manager_ll)
            conf_manager_ll.setOnLongClickListener {
                // The menu depends on the row and the role. On one's own row, only a chairman in a
                // video conference gets set-main-screen. On another row, a chairman gets remove,
                // plus set-main-screen in video. A non-chairman gets nothing. For example, a
                // chairman in an audio conference long-pressing someone else gets just the remove
                // entry.
                val items: Array<String> = when {
                    item.quanetiaAccount == ClientInfo.Companion.getInstance().account -> {
                        if (isVideo && isChairMan) {
                            arrayOf("设为主屏")
                        } else {
                            arrayOf()
                        }
                    }
                    isChairMan -> {
                        if (isVideo) {
                            arrayOf("设为主屏", "删除")
                        } else {
                            arrayOf("删除")
                        }
                    }
                    else -> {
                        arrayOf()
                    }
                }

                if (items.isNotEmpty()) {

                    val dialog = com.flyco.dialog.widget.ActionSheetDialog(activity, items, null)
                    dialog.isTitleShow(false)
                    dialog.layoutAnimation(null as LayoutAnimationController?)
                    // These two overloads set the cancel label's text and then its color.
                    dialog.cancelText(getString(R.string.cancel))
                    dialog.cancelText(itemView.resources.getColor(R.color.T999999))
                    dialog.lvBgColor(itemView.resources.getColor(R.color.white))
                    dialog.show()
                    // Clicks are dispatched by the label at the tapped position, so the labels in
                    // this when must match the strings put in items.
                    dialog.setOnOperItemClickL(com.flyco.dialog.listener.OnOperItemClickL { _, _, position, _ ->
                        dialog.dismiss()
                        when (items[position]) {
                            "删除" -> {

                                // The second callback removes the member and the first one does
                                // nothing, so removal only happens once the dialog confirms.
                                setBaseCircleDialog(
                                    CreateDialog(
                                        _mActivity,
                                        title = "确认删除",
                                        content = "确定将与会人移出会议吗？",
                                        onClick = arrayOf(
                                            {

                                            }, {
                                                removeAttendee(item)
                                            }
                                        )
                                    )
                                )
                            }
                            "设为主屏" -> {
                                watchAttendee(item)
                            }
                        }
                    })
                }
                // Returning false leaves the long click unconsumed.
                return@setOnLongClickListener false
            }
        }.setLayoutManager(LinearLayoutManager(activity))
    }

    /**
     * Wires the bottom-bar buttons and the refresh, which triggers the first load.
     */
    override fun initEventAndData() {
        // The bottom bar is shown only to a chairman, and getTORVATIXAccount hides it again if the
        // local member turns out not to be one.
        if (isChairMan) {
            val rl_bottom_btn: RelativeLayout = requireView().findViewById(ViewIds.rl_bottom_btn)
            rl_bottom_btn.visibility = View.VISIBLE
        }

        val refreshLayout = requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout)
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getTORVATIXAccount()
            }
        })
        // Starts the first load: autoRefresh triggers onRefresh, which calls getTORVATIXAccount.
        refreshLayout.autoRefresh()

        val tv_mute_conf = requireView().findViewById<TextView>(ViewIds.tv_mute_conf)
        tv_mute_conf.setOnClickListener {
            val tv_mute_conf = requireView().findViewById<TextView>(ViewIds.tv_mute_conf)
            // The button's text doubles as its state. When it equals the label that muteConf
            // writes after a successful unmute or a failed mute, the next tap mutes; otherwise it
            // unmutes.
            if (tv_mute_conf.text == "全体静音") {
                // A list whose single entry is the chairman has nobody to act on, so the action
                // stops with a toast. The same check guards unmute and remove-all.
                if (members.isNotEmpty() && members.size == 1) {
                    if (members[0].role == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN) {
                        ToastUtils.showShort("没有其他与会人")
                        return@setOnClickListener
                    }
                }

                muteConf(true)
            } else {
                if (members.isNotEmpty() && members.size == 1) {
                    if (members[0].role == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN) {
                        ToastUtils.showShort("没有其他与会人")
                        return@setOnClickListener
                    }
                }
                muteConf(false)
            }
        }

        val tv_remove_all = requireView().findViewById<TextView>(ViewIds.tv_remove_all)
        tv_remove_all.setOnClickNoDoubleListener {
            if (members.isNotEmpty() && members.size == 1) {
                if (members[0].role == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN) {
                    toast("没有其他与会人")
                    return@setOnClickNoDoubleListener
                }
            }

            val rl_bottom_btn: RelativeLayout = requireView().findViewById(ViewIds.rl_bottom_btn)
            rl_bottom_btn.visibility = View.GONE
            val rl_bottom_btn_selected =
                requireView().findViewById<RelativeLayout>(ViewIds.rl_bottom_btn_selected)
            rl_bottom_btn_selected.visibility = View.VISIBLE
            // Enters selection mode with an empty selection, so ticks from an earlier round do not
            // carry over.
            isSelecting = true
            selectAttendees.clear()
            // chairManItem is lateinit and is only assigned when a chairman row is bound, so it is
            // only removed once a chairman row has been bound. Taking the chairman out of the list
            // keeps that row from being offered for removal.
            if (::chairManItem.isInitialized) {
                members.remove(chairManItem)
            }
            updateRecyclerView()
        }

        val tv_cancel_remove = requireView().findViewById<TextView>(ViewIds.tv_cancel_remove)
        tv_cancel_remove.setOnClickNoDoubleListener {
            val rl_bottom_btn: RelativeLayout = requireView().findViewById(ViewIds.rl_bottom_btn)
            rl_bottom_btn.visibility = View.VISIBLE
            val rl_bottom_btn_selected =
                requireView().findViewById<RelativeLayout>(ViewIds.rl_bottom_btn_selected)
            rl_bottom_btn_selected.visibility = View.GONE
            isSelecting = false
            // The chairman is put back at the top only if no member with that number is present.
            // This avoids a duplicate when a refresh has already brought the chairman back.
            if (::chairManItem.isInitialized && members.none { it.number == chairManItem.number }) {
                members.add(0, chairManItem)
            }
            updateRecyclerView()
        }

        val tv_confirm_remove = requireView().findViewById<TextView>(ViewIds.tv_confirm_remove)
        tv_confirm_remove.setOnClickNoDoubleListener {
            removeSelectAttendees()
        }
    }

    /**
     * Rebuilds members from the SDK list. A null list shows a toast and ends the request. An empty
     * list clears members, ends the request and updates the view.
     */
    private fun getTORVATIXAccount() {
        val mgr = MeetingMgr.getInstance()
        val currentConferenceMemberList: MutableList<Member>? =
            mgr.currentConferenceMemberList
        if (currentConferenceMemberList == null) {
            toast("获取与会人sip失败")
            onRequestEnd()
            return
        }
        members.clear()
        if (currentConferenceMemberList.isNotEmpty()) {
            val sipAccount = arrayListOf<String>()
            for (member in currentConferenceMemberList) {
                // Only members whose status is in-conference, and whose number lacks the substring
                // checked below, are listed.
                if (member.status == ConfConstant.ParticipantStatus.IN_CONF) {
                    val split = member.number
                    if (!split.contains("huawei")) {
                        members.add(member)
                        // Only numbers not already in reqSipList are requested. For example, with
                        // three members in the conference and two fetched earlier, one number is
                        // sent.
                        if (!reqSipList.contains(member.number)) {
                            sipAccount.add(member.number)
                        }
                    }
                }

                // This check runs for every member regardless of status. When the local member is
                // not the chairman, both bottom bars are hidden.
                if (member.isSelf && member.role != TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN) {
                    TSDK_E_CONF_ROLE_CHAIRMAN = false
                    val rl_bottom_btn_selected: RelativeLayout =
                        requireView().findViewById(ViewIds.rl_bottom_btn_selected)
                    rl_bottom_btn_selected.visibility = View.GONE
                    val rl_bottom_btn: RelativeLayout = requireView().findViewById(ViewIds.rl_bottom_btn)
                    rl_bottom_btn.visibility = View.GONE
                }
            }

            // Writes the member count into the segment labels of a MeetingAccountListFragment
            // found as preFragment or parentFragment. peopleMeetingNums is updated only in the
            // preFragment branch.
            if (preFragment is MeetingAccountListFragment) {
                peopleMeetingNums = members.size
                (preFragment as MeetingAccountListFragment).egmentControl.setText(
                    "与会人(${members.size})",
                    "会议联系人"
                )
            } else if (parentFragment is MeetingAccountListFragment) {
                (parentFragment as MeetingAccountListFragment).egmentControl.setText(
                    "与会人(${members.size})",
                    "会议联系人"
                )
            }

            // When numbers are sent, the redraw is left to successListMeetingAccountBySip. When
            // none are sent, the refresh ends and the list redraws right away.
            if (sipAccount.size > 0) {
                presenter.listMeetingAccountBySipList(
                    ReqSipVO(
                        sipAccount
                    )
                )
            } else {
                onRequestEnd()
                updateRecyclerView()
            }
        } else {
            onRequestEnd()
            updateRecyclerView()
        }
    }

    /**
     * On success the label switches to the opposite action. On failure it is set back to the same
     * action, so the next tap retries it. The list reloads either way.
     */
    fun muteConf(mute: Boolean) {
        val result = MeetingMgr.getInstance().muteConf(mute)
        if (result != 0) {
            if (mute) {
                val tv_mute_conf = requireView().findViewById<TextView>(ViewIds.tv_mute_conf)
                tv_mute_conf.text = "全体静音"
                toast("全体静音失败")
            } else {
                val tv_mute_conf = requireView().findViewById<TextView>(ViewIds.tv_mute_conf)
                tv_mute_conf.text = "解除全体静音"
                toast("解除全体静音失败")
            }

        } else {
            if (mute) {
                val tv_mute_conf = requireView().findViewById<TextView>(ViewIds.tv_mute_conf)
                tv_mute_conf.text = "解除全体静音"
                toast("全体静音成功")
            } else {
                val tv_mute_conf = requireView().findViewById<TextView>(ViewIds.tv_mute_conf)
                tv_mute_conf.text = "全体静音"
                toast("解除全体静音成功")
            }
        }
        actionEnd()
    }

    /**
     * Each selected number is wrapped in a new Member and removed one at a time. Each failure
     * shows its own toast, and any single success leaves selection mode. The selection itself is
     * only cleared on the next remove-all tap.
     */
    private fun removeSelectAttendees() {
        if (selectAttendees.isNotEmpty()) {
            showLoadingDialog()
            selectAttendees.forEach {
                val result = MeetingMgr.getInstance().removeAttendee(Member(it))
                if (result != 0) {
                    toast("删除${it}失败")
                } else {
                    val rl_bottom_btn: RelativeLayout = requireView().findViewById(ViewIds.rl_bottom_btn)
                    rl_bottom_btn.visibility = View.VISIBLE
                    val rl_bottom_btn_selected =
                        requireView().findViewById<RelativeLayout>(ViewIds.rl_bottom_btn_selected)
                    rl_bottom_btn_selected.visibility = View.GONE
                    isSelecting = false

                }
            }
            // Schedules the reload whatever the individual results were.
            actionEnd()
        } else {
            toast("请选择想要删除的与会人")
        }
    }

    /**
     * The list reloads only after a successful removal, and a failure just shows a toast.
     */
    private fun removeAttendee(member: Member) {
        val result = MeetingMgr.getInstance().removeAttendee(member)
        if (result != 0) {
            toast("删除失败")
        } else {
            actionEnd()
        }
    }

    private fun watchAttendee(member: Member) {
        val result = MeetingMgr.getInstance().watchAttendee(member)
        if (result != 0) {
            toast("切换主屏失败")
        } else {
            // After a successful switch, the screen is closed with a back press.
            _mActivity.onBackPressed()
        }
    }

    /**
     * Tolerates a null view and stops the refresh spinner if one is showing.
     */
    override fun onRequestEnd() {
        super.onRequestEnd()
        val refreshLayout = view?.findViewById<SmartRefreshLayout>(ViewIds.refreshLayout)
        refreshLayout?.finishRefresh()
    }

    /**
     * Each returned SIP number is added to reqSipList, so later refreshes do not request it again.
     * Its details are merged into members before the single redraw.
     */
    override fun successListMeetingAccountBySip(t: MemberListVO) {
        if (t.list.isNotEmpty()) {
            for (e in t.list) {
                reqSipList.add(e.sip)
                setTORVATIXAccountToMembers(e)
            }
        }
        updateRecyclerView()
    }

    // Copies the account details onto the first member with the same SIP number
    private fun setTORVATIXAccountToMembers(list: MemberListVO.MemberList) {
        if (!members.isEmpty()) {
            for (i in 0 until members.size) {
                val member = members[i]
                if (member.number == list.sip) {
                    member.icon = list.icon
                    member.quanetiaAccount = list.torvatixAccount
                    // An empty user name falls back to the account value. For example, an empty
                    // userName with account "a1" shows "a1".
                    member.userName = if (list.userName.isNotEmpty()) list.userName else list.account
                    break
                }
            }

        }
    }

    /**
     * Posts getTORVATIXAccount on baseHandler to run 1000 ms later, instead of reloading right
     * away.
     */
    fun actionEnd() {
        baseHandler.postDelayed({
            getTORVATIXAccount()
        }, 1000)
    }

    /**
     * The adapter is pointed at members again and then told the whole data set changed.
     * getAdapter()!! throws unless initAdapter has bound the list first.
     */
    fun updateRecyclerView() {
        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.recyclerView1_include)
        recyclerView.updateList(members)

        val recyclerView1 = requireView().findViewById<RecyclerView>(ViewIds.recyclerView1_include)
        recyclerView1.getAdapter()!!.notifyDataSetChanged()
    }

    companion object {
        @JvmField
        var peopleMeetingNums = 0

        /**
         * The bundle keys must match the ones initAdapter reads. Those values decide the chairman
         * controls and whether set-main-screen is offered.
         */
        fun newInstance(confID: String, isChairMan: Boolean, isVideo: Boolean): ConfMemberListFragment {
            var fragment = ConfMemberListFragment()
            var bundle = Bundle()
            bundle.putString("conf_id", confID)
            bundle.putBoolean("is_chairman", isChairMan)
            bundle.putBoolean("is_video_conf", isVideo)
            fragment.arguments = bundle
            return fragment
        }
    }
}
