/*
 * Pull-to-refresh drives the search: each refresh copies the trimmed search text into one reused
 * ReqNameVO and asks AddressBookPresenter for users. successAddressBook rebuilds searchResults,
 * and onRequestEnd stops the refresh spinner. A tap on a row toggles that user in selectedItems,
 * matched by id, and the confirm button hands selectedItems back as the fragment result.
 */
package com.quanetia.v.fragment.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.addressbook.contract.AddressBookView
import app.contacts.presenter.AddressBookPresenter
import com.torvatix.sjoem.bindList
import com.torvatix.sjoem.emptyIfBlank
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.updateList
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.fragment.PSwipeBackBaseFragment
import com.quanetia.m.MeetingItem
import com.quanetia.m.ReqNameVO
import com.quanetia.m.search.RespListAddressBookAllUserVO
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.android.synthetic.main.fragment_invite_meeting_account_list_search.*

/**
 * Searches all users of the address book by name and picks some to add to a meeting. Started for
 * a result: "确定" returns result code -100 with the picks under "resultList". No screen starts it
 * yet; FragmentInjector gives it its AddressBookPresenter.
 */
class SearchAddMeetingAccountsFragment : PSwipeBackBaseFragment<AddressBookPresenter>(), AddressBookView {

    private val nameRequest = ReqNameVO("")
    private val searchResults = ArrayList<MeetingItem>()
    // Picks are kept apart from searchResults, so they survive a new search; rows are matched to
    // picks by id, not by object.
    private val selectedItems = ArrayList<MeetingItem>()

    override fun getLayoutId(): Int = R.layout.fragment_invite_meeting_account_list_search

    override fun initAdapter() {
        watchHuaWeiAndNetWork()
        tv_hint.text = "请选择联系人"
        tv_search_hint.visibility = View.GONE
        tv_group.visibility = View.GONE
        recyclerView.bindList(searchResults, R.layout.adapter_meeting_account_details2) { data, _ ->
            findViewById<ImageView>(R.id.iv_man_icon).loadUrl(data.icon, R.drawable.my_man, R.drawable.my_man, isCircle = true)
            findViewById<TextView>(R.id.tv_name).text = if (data.description.isNotEmpty()) data.description else data.userName
            val checkbox = findViewById<ImageView>(R.id.checkbox)
            // Set on every bind because rows are recycled; otherwise one user's selected state
            // could show on another user's row.
            checkbox.isSelected = selectedItems.any { it.id == data.id }
            findViewById<RelativeLayout>(R.id.rl_check).setOnClickListener {
                closeInput()
                if (data.id == MApplication.loginInfo?.id) {
                    toast("不能邀请自己")
                    return@setOnClickListener
                }
                // One step toggles the pick: removeAll returns true when the id was picked and
                // removes it; otherwise the user is added at the front unless the id is empty.
                // E.g. with picks [A], a tap on B gives [B, A], and a tap on A then gives [B].
                if (!selectedItems.removeAll { it.id == data.id } && data.id.isNotEmpty()) {
                    selectedItems.add(0, data)
                }
                checkbox.isSelected = selectedItems.any { it.id == data.id }
                // The button shows the count, e.g. two picks give 确定(2).
                tv_download2.text = if (selectedItems.isEmpty()) "确定" else "确定(${selectedItems.size})"
            }
        }.setLayoutManager(LinearLayoutManager(_mActivity))
    }

    override fun initEventAndData() {
        refreshLayout.setOnRefreshListener {
            nameRequest.name = et_search.text.toString().trim()
            presenter.loadAddressBook(nameRequest)
        }
        iv_back.setOnClickNoDoubleListener {
            _mActivity.onBackPressed()
        }
        tv_search.setOnClickNoDoubleListener {
            closeInput()
            refreshLayout.autoRefresh()
        }
        // actionId 0 (IME_NULL, which an Enter key reports) also starts a search.
        et_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == 0) {
                closeInput()
                refreshLayout.autoRefresh()
                true
            } else
                false
        }
        tv_download2.setOnClickNoDoubleListener {
            val bundle = Bundle()
            bundle.putSerializable("resultList", selectedItems)
            setFragmentResult(-100, bundle)
            _mActivity.onBackPressed()
        }
        // The first search runs as soon as the screen is set up, with whatever the search field
        // holds.
        refreshLayout.autoRefresh()
    }

    override fun successAddressBook(data: RespListAddressBookAllUserVO) {
        // Each response replaces the whole list; there is no paging here.
        searchResults.clear()
        data.list.forEach {
            // Users with status 6 never reach the list, so they can't be picked.
            if (it.status != 6) {
                searchResults.add(MeetingItem().apply {
                    icon = it.icon.emptyIfBlank()
                    id = it.id.emptyIfBlank()
                    userName = if (it.userName.isNotEmpty()) it.userName else it.account
                    description = it.description
                    phone = it.phone
                    sip = it.sip.emptyIfBlank()
                })
            }
        }
        recyclerView.updateList(searchResults)
    }

    override fun onCodeError(id: Int, mesg: String) {
        toast(mesg)
    }

    override fun onRequestStart() {
    }

    override fun onRequestEnd() {
        // The ?. covers a response that arrives after the view is torn down; the refresh is
        // finished only if one is running.
        refreshLayout?.apply {
            if (state == RefreshState.Refreshing) finishRefresh()
        }
    }
}
