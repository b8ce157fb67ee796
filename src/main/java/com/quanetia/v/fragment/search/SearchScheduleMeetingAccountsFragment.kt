/*
 * Two lists share one screen: recyclerView holds paged friend search results from
 * RelationPresenter, and recyclerView2 shows the current picks as removable icons. initAdapter
 * reads the passed picks and locked ids from the arguments and binds both lists; initEventAndData
 * wires the controls and starts the first load. Refresh and load-more move listRequest.pageNo, and
 * success, onCodeError and the loadingMore flag keep it in step with what was actually loaded. The
 * group button merges group members into the picks, and every change to the picks ends in
 * refreshSelected, which redraws the icon strip, the hint and the button count.
 */
package com.quanetia.v.fragment.search

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.addressbook.contract.RelationView
import app.contacts.presenter.RelationPresenter
import com.torvatix.sjoem.bindList
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.updateList
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.fragment.PSwipeBackBaseFragment
import com.quanetia.m.MeetingItem
import com.quanetia.m.contacts.RespListRelationVO
import com.quanetia.m.group.RespListMeetingUserGroupVO
import com.quanetia.m.search.ReqListUserRelationVO
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.android.synthetic.main.fragment_invite_meeting_account_list_search.*

/**
 * Picks attendees from the friends list (searchable by name), or all members of the user's groups,
 * for a group or a scheduled meeting. Started for a result: "确定" returns result code -100 with
 * the picks under "resultList". The picks passed in start checked; the ids passed in are shown
 * checked but locked, and are never returned.
 */
class SearchScheduleMeetingAccountsFragment : PSwipeBackBaseFragment<RelationPresenter>(), RelationView {

    companion object {
        /**
         * Argument keys written by newInstance and read back in initAdapter.
         */
        private const val CHECK_LIST = "checkList"
        private const val CHECKED_NO_CANCEL_LIST = "checkedNoCancelList"
        private const val GROUP = "group"

        fun newInstance(
            checkList: ArrayList<MeetingItem>,
            checkedNoCancelList: ArrayList<String>,
            group: Boolean = false
        ): SearchScheduleMeetingAccountsFragment {
            val fragment = SearchScheduleMeetingAccountsFragment()
            val bundle = Bundle()
            bundle.putSerializable(CHECK_LIST, checkList)
            bundle.putSerializable(CHECKED_NO_CANCEL_LIST, checkedNoCancelList)
            bundle.putBoolean(GROUP, group)
            fragment.arguments = bundle
            return fragment
        }
    }

    // One request object is reused for every page, starting at page 1 with 20 per page; its name
    // is filled from the search field on each refresh.
    private val listRequest = ReqListUserRelationVO(1, 20, null, "1")
    private val searchResults = ArrayList<MeetingItem>()
    // Replaced by a copy of the passed list, so unpicking here leaves the caller's list untouched
    // until the result is returned.
    private var selectedItems = ArrayList<MeetingItem>()
    private var lockedIds = ArrayList<String>()
    private var group = false
    // True only while a load-more request is in flight, so an error can undo its page increment.
    private var loadingMore = false

    override fun getLayoutId(): Int = R.layout.fragment_invite_meeting_account_list_search

    override fun initAdapter() {
        watchHuaWeiAndNetWork()
        arguments?.let {
            (it.getSerializable(CHECK_LIST) as? ArrayList<MeetingItem>)?.let { list -> selectedItems = ArrayList(list) }
            (it.getSerializable(CHECKED_NO_CANCEL_LIST) as? ArrayList<String>)?.let { list -> lockedIds = list }
            group = it.getBoolean(GROUP)
        }
        // Group mode also skips the attendee limit check on confirm.
        tv_hint.text = if (group) "请添加成员" else "请选择联系人"
        tv_search_hint.visibility = View.GONE
        tv_group.visibility = View.VISIBLE

        recyclerView2.bindList(selectedItems, R.layout.adapter_meeting_account_icon) { data, _ ->
            findViewById<ImageView>(R.id.iv_icon).loadUrl(data.icon, R.drawable.my_man, R.drawable.my_man, isCircle = true)
            findViewById<FrameLayout>(R.id.fl_remove).setOnClickNoDoubleListener {
                // Removing from the icon strip also redraws the results list, so that row's
                // checkbox clears.
                remove(data)
            }
        }.setLayoutManager(LinearLayoutManager(_mActivity).apply { orientation = LinearLayoutManager.HORIZONTAL })

        recyclerView.bindList(searchResults, R.layout.adapter_meeting_account_details2) { data, position ->
            findViewById<ImageView>(R.id.iv_man_icon).loadUrl(data.icon, R.drawable.my_man, R.drawable.my_man, isCircle = true)
            findViewById<TextView>(R.id.tv_name).text = if (data.description.isNotEmpty()) data.description else data.userName
            val checkbox = findViewById<ImageView>(R.id.checkbox)
            // Locked ids win over picks: a locked row always shows checked and disabled, and a tap
            // on it only shows a toast.
            val locked = lockedIds.contains(data.id)
            checkbox.isEnabled = !locked
            checkbox.isSelected = locked || isSelected(data)
            findViewById<RelativeLayout>(R.id.rl_check).setOnClickListener {
                closeInput()
                if (locked) {
                    toast("不可操作此项")
                    return@setOnClickListener
                }
                if (data.id == MApplication.loginInfo?.id) {
                    toast("不能邀请自己")
                    return@setOnClickListener
                }
                // Toggles by id. E.g. with picks [A], a tap on B gives [B, A], and a tap on A then
                // gives [B]; an item with an empty id is never added.
                if (isSelected(data)) {
                    selectedItems.removeAll { it.id == data.id }
                } else if (data.id.isNotEmpty()) {
                    selectedItems.add(0, data)
                }
                checkbox.isSelected = isSelected(data)
                refreshSelected()
            }
        }.setLayoutManager(LinearLayoutManager(_mActivity))
        // Runs once so the strip, hint and count show the passed picks before any load.
        refreshSelected()
    }

    override fun initEventAndData() {
        refreshLayout.setOnRefreshListener {
            loadingMore = false
            // A refresh always restarts at page 1 with the current search text, while load more
            // keeps the last name.
            listRequest.pageNo = 1
            listRequest.name = et_search.text.toString().trim()
            presenter.loadRelations(listRequest)
        }
        refreshLayout.setOnLoadMoreListener {
            // The page moves forward before the request; success steps it back if that page comes
            // back empty, and onCodeError steps it back if the request fails.
            listRequest.pageNo = listRequest.pageNo + 1
            loadingMore = true
            presenter.loadRelations(listRequest)
        }
        refreshLayout.autoRefresh()

        iv_back.setOnClickNoDoubleListener {
            _mActivity.onBackPressed()
        }
        tv_search.setOnClickNoDoubleListener {
            closeInput()
            refreshLayout.autoRefresh()
        }
        et_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == 0) {
                closeInput()
                refreshLayout.autoRefresh()
                true
            } else
                false
        }
        tv_group.setOnClickNoDoubleListener {
            presenter.loadGroupUsers()
        }
        tv_download2.setOnClickNoDoubleListener {
            // Outside a group the picks, the locked attendees and the chairman must fit the plan's
            // number of attendees.
            if (!group && MApplication.errorCount < selectedItems.size + lockedIds.size + 1) {
                toast(getString(R.string.meeting_people_enough))
                return@setOnClickNoDoubleListener
            }
            val bundle = Bundle()
            bundle.putSerializable("resultList", selectedItems)
            setFragmentResult(-100, bundle)
            _mActivity.onBackPressed()
        }
    }

    override fun success(data: RespListRelationVO) {
        loadingMore = false
        // An empty later page is not a change: the page number goes back and the list stays.
        if (data.list.isEmpty() && listRequest.pageNo > 1) {
            listRequest.pageNo--
            return
        }
        // Page 1 replaces the list and later pages append, e.g. two full pages of 20 give 40 rows,
        // minus users with status 6.
        if (listRequest.pageNo == 1) {
            searchResults.clear()
        }
        data.list.forEach { user ->
            if (user.status != 6) {
                searchResults.add(MeetingItem().apply {
                    icon = if (TextUtils.isEmpty(user.icon)) "" else user.icon
                    id = if (TextUtils.isEmpty(user.id)) "" else user.id
                    userName = if (TextUtils.isEmpty(user.userName)) user.account else user.userName
                    description = user.description
                    phone = user.phone
                    sip = if (TextUtils.isEmpty(user.sip)) "" else user.sip
                })
            }
        }
        recyclerView.updateList(searchResults)
    }

    /**
     * Every member of every group is added to the picks, except the user, the locked attendees
     * and those already picked.
     */
    override fun successForGroup(data: RespListMeetingUserGroupVO) {
        // An empty response leaves the picks as they are.
        if (data.list.isEmpty()) {
            toast("您暂未创建小组")
            return
        }
        // A member found in several groups is added once, since each one is checked against
        // selectedItems as the list grows.
        data.list.forEach { userGroup ->
            userGroup.childList.forEach { member ->
                if (member.status != 6 && member.userId != MApplication.loginInfo?.id &&
                    !lockedIds.contains(member.userId) && selectedItems.none { it.id == member.userId }
                ) {
                    selectedItems.add(MeetingItem().apply {
                        icon = member.icon
                        id = member.userId
                        userName = if (member.userName.isEmpty()) member.torvatixAccount else member.userName
                        description = member.description
                        sip = member.sip
                    })
                }
            }
        }
        refreshSelected()
        // The results list is redrawn so rows of newly picked members show checked.
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onCodeError(id: Int, mesg: String) {
        // Only a failed load more steps the page back; a failed refresh keeps page 1.
        if (loadingMore) {
            loadingMore = false
            listRequest.pageNo--
        }
        toast(mesg)
    }

    override fun onRequestStart() {
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
        refreshLayout?.apply {
            // Finishes whichever gesture is running; if neither is running, nothing changes.
            when (state) {
                RefreshState.Refreshing -> finishRefresh()
                RefreshState.Loading -> finishLoadMore()
                else -> {}
            }
        }
    }

    // Picks are matched by id, so the same user from another page or from a group counts as
    // picked.
    private fun isSelected(item: MeetingItem): Boolean = selectedItems.any { it.id == item.id }

    private fun remove(item: MeetingItem) {
        selectedItems.remove(item)
        refreshSelected()
        recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun refreshSelected() {
        recyclerView2.updateList(ArrayList(selectedItems))
        // The hint shows only when there are no picks; INVISIBLE keeps its space, so the layout
        // doesn't shift.
        if (selectedItems.isEmpty()) {
            tv_hint.visibility = View.VISIBLE
            tv_download2.text = "确定"
        } else {
            tv_hint.visibility = View.INVISIBLE
            tv_download2.text = "确定(${selectedItems.size})"
        }
    }
}
