/*
 * Shows a pull-to-refresh list of user groups and turns taps on a row into editing that group or
 * scheduling a meeting with its members. initEventAndData wires the refresh listener and calls
 * autoRefresh, whose callback asks the presenter for listUserGroup. The presenter answers through
 * the GroupView callbacks, which rewrite the shared items list and push it into the adapter bound
 * in initAdapter. Rows with typeList -100 or -200 stand in for an empty result or a network error.
 * Coming back from the create/edit screen with result 1 triggers another refresh.
 */
package com.quanetia.v.fragment.group

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.flyco.dialog.widget.ActionSheetDialog
import com.solritec.esdlumen.state.HuaWeiContext
import com.torvatix.sjoem.bindList
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.updateList
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.fragment.PSwipeBackBaseFragment
import com.quanetia.m.MeetingItem
import com.quanetia.m.ReqGroupIdVO
import com.quanetia.m.group.RespGroupVO
import com.quanetia.m.group.RespListUserGroupVO
import com.quanetia.v.activity.ConfActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import app.view.GroupView
import app.group.presenter.UserGroupPresenter
import kotlinx.android.synthetic.main.fragment_group.*

class GroupFragment : PSwipeBackBaseFragment<UserGroupPresenter>(), GroupView {

    companion object {
        fun newInstance(): GroupFragment = GroupFragment()
    }

    // Type 0 comes from tapping the group name, and any other type comes from the video icon. Both
    // reach this method after loadGroupUsers has fetched the group's members.
    override fun showGroupItem(data: RespGroupVO, type: Int, item: RespListUserGroupVO.X) {
        if (type == 0) { //编辑
            data.groupName = item.groupName
            data.id = item.id
            // Request code 1 pairs with onFragmentResult, which refreshes the list when the editor
            // returns result code 1.
            startForResult(CreateGroupFragment.newInstance(data), 1)
        } else {
            val listData = ArrayList<MeetingItem>()
            data.list.forEach {
                // Members whose status is 6 are left out of the meeting invitation list.
                if (it.status != 6) {
                    val item1 = MeetingItem()
                    item1.sip = it.sip
                    // The display name falls back from a non-empty description to a non-empty
                    // userName, then to account. For example, a null description and an empty
                    // userName give the account.
                    item1.userName =
                        it.description.takeIf { description -> !description.isNullOrEmpty() }
                            ?: it.userName.takeIf { name -> name.isNotEmpty() } ?: it.account
                    item1.id = it.id
                    item1.icon = it.icon
                    listData.add(item1)
                }
            }
            ConfActivity.startScheduleMeeting(_mActivity, false, listData, true)
        }
    }

    // After a group member change, the whole group list is reloaded through the refresh layout
    // instead of patching a single row.
    override fun showGroupUserItem(reqVO: RespListUserGroupVO.X) {
        refreshLayout.autoRefresh()
    }

    // This is the adapter's backing list. showGroupUsers replaces it, and onCodeError overwrites
    // its contents.
    private var items = ArrayList<RespListUserGroupVO.X>()

    override fun showGroupUsers(data: RespListUserGroupVO) {
        items.clear()
        recyclerView.updateList(items)
        // From here on, items is the response's own list, so the -100 placeholder below is added
        // into that list.
        this.items = data.list
        // groupCount is stored before any placeholder is added, so an empty result records 0
        // rather than 1.
        MApplication.groupCount = items.size
        if (items.isEmpty()) {
            items.add(RespListUserGroupVO.X(-100))
        }
        recyclerView.updateList(items)
    }

    override fun getLayoutId(): Int = R.layout.fragment_group


    override fun initAdapter() {
        // typeList: -100 empty placeholder, -200 network error, -1 group row
        recyclerView.bindList(items)
            .addItemType(R.layout.state_no_data, { it.typeList == -100 }, { _, _ -> })
            .addItemType(
                R.layout.state_no_network,
                { it.typeList == -200 },
                { _, _ -> })
            .addItemType(
                R.layout.adapter_group,
                { it.typeList == -1 },
                { item, _ ->
                    findViewById<TextView>(R.id.tv_user_name).run {
                        // For example, a group "A" with 3 users shows as "A（3）".
                        text = "${item.groupName}（${item.userCount}）"
                    }
                    findViewById<ImageView>(R.id.iv_to_video).apply {
                        // The icon is hidden for groups with no users, so no meeting can be
                        // started from an empty group.
                        visibility = if (item.userCount > 0) View.VISIBLE else View.GONE
                    }.setOnClickNoDoubleListener {
                        // While a conference is already running, the tap only shows a refusal
                        // toast and does not load members.
                        if (HuaWeiContext.getInstance().isInConference) {
                            toast(resources.getString(R.string.meeting_refused_join))
                        } else presenter.loadGroupUsers(ReqGroupIdVO(item.id), 1, item)
                    }
                    findViewById<TextView>(R.id.tv_user_name).setOnClickNoDoubleListener {
                        presenter.loadGroupUsers(
                            ReqGroupIdVO(item.id),
                            0,
                            item
                        )
                    }
                    findViewById<TextView>(R.id.tv_user_name)
                        .setOnLongClickListener(object : View.OnLongClickListener {
                            override fun onLongClick(view: View): Boolean {
                                val dialog =
                                    ActionSheetDialog(activity, arrayOf("删除小组"), null)
                                dialog.isTitleShow(false)
                                dialog.layoutAnimation(null)
                                dialog.cancelText(getString(R.string.cancel))
                                dialog.cancelText(resources.getColor(R.color.T999999))
                                dialog.lvBgColor(resources.getColor(R.color.white))
                                dialog.show()
                                // Only position 0, the single option, deletes the group. The
                                // dialog is dismissed on any item tap.
                                dialog.setOnOperItemClickL { parent, view1, position, id ->
                                    if (position == 0) {
                                        presenter.deleteUserGroup(item)
                                    }
                                    dialog.dismiss()
                                }
                                // Returning true consumes the long press, so the name's click
                                // listener does not also fire.
                                return true
                            }
                        })
                })
            .setLayoutManager(LinearLayoutManager(activity))
    }

    override fun initEventAndData() {
        watchHuaWeiAndNetWork()
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                presenter.listUserGroup()
            }
        })
        // autoRefresh plays the refresh animation and invokes onRefresh, which issues the first
        // load.
        refreshLayout.autoRefresh()
        iv_back.setOnClickNoDoubleListener { closeInput();_mActivity.onBackPressed() }
        tv_new.setOnClickNoDoubleListener {
            startForResult(CreateGroupFragment.newInstance(RespGroupVO()), 1)
        }
    }

    // Back also finishes the host activity, so leaving this screen closes the activity as well.
    override fun onBackPressedSupport(): Boolean {
        _mActivity.finish()
        return super.onBackPressedSupport()
    }

    override fun onCodeError(code: Int, msg: String) {
        // Only code -200 replaces the list with the network-error row. Other codes just toast and
        // keep the current rows.
        if (code == -200) {
            items.clear()
            items.add(RespListUserGroupVO.X(-200))
            recyclerView.updateList(items)
        }
        toast(msg)
    }

    override fun onDestroyView() {
        closeInput()
        super.onDestroyView()
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == 1) {
            refreshLayout.autoRefresh()
        }
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
        // The synthetic view reference is checked, since a request can end after the view has been
        // torn down.
        if (refreshLayout != null) {
            when (refreshLayout.state) {
                // Only an active refresh is finished, and other refresh states are left as they
                // are.
                RefreshState.Refreshing -> refreshLayout.finishRefresh()
                else -> {}
            }
        }
    }

    // This loading dialog is paired with dismissLoadingDialog in onRequestEnd.
    override fun onRequestStart() = showLoadingDialog()
}
