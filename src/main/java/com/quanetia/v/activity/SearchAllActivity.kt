/*
 * Searches users by an account keyword and lists the matches, letting the user send a friend
 * request or open a contact's details. Pressing the keyboard's search action or tapping the search
 * button triggers the pull-to-refresh layout, whose refresh listener reads the trimmed keyword and
 * calls requestSearch. That call empties the shared datas list and fetches matches on the io
 * scheduler. On the main thread it converts each result into a MeetingItem, and on completion it
 * ends the refresh and redraws the adapter. A RESULT_OK for request code 1 reruns the same search
 * through autoRefresh.
 */
package com.quanetia.v.activity

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.meeting.api.ConferenceApi
import com.torvatix.sjoem.emptyIfBlank
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.widget.DeleteEditText
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.activity.SwipeBackBaseActivity
import com.quanetia.commom.http.BaseObserver
import com.quanetia.commom.utils.KeyBoardUtil
import com.quanetia.m.MeetingItem
import com.quanetia.m.adapter.SearchAllAdapter
import com.quanetia.m.contacts.ReqListUserRelationByAccount
import com.quanetia.m.search.RespListAddressBookAllUserVO
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import zoom.toast.ToastUtils

class SearchAllActivity : SwipeBackBaseActivity() {
    override fun getLayoutId() = R.layout.searchall_act

    private lateinit var adapter: SearchAllAdapter
    /**
     * Backing list for the click handlers and for the adapter, which receives it in initData;
     * requestSearch refills it in place.
     */
    private val datas = ArrayList<MeetingItem>()
    private lateinit var emptyView: View
    private val handler2 = Handler()

    override fun initData() {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        adapter = SearchAllAdapter(R.layout.item_searchall)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter.setNewData(datas)
        // Inflated once with no parent. It is attached to the adapter only after the first search
        // completes, so no empty message shows before any search has run.
        emptyView = layoutInflater.inflate(R.layout.state_no_contacts2, null)
        emptyView.findViewById<TextView>(R.id.tv_state_network).text = "暂无搜索结果"

        bindListeners()
        KeyBoardUtil.openKeybord(findViewById<DeleteEditText>(R.id.et_search), this);
    }

    fun getEmptyView2() = emptyView
    fun getHandler() = handler2
    fun getAdapter() = adapter

    private fun bindListeners() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            KeyBoardUtil.closeKeybord(findViewById<DeleteEditText>(R.id.et_search), this);
            onBackPressed()
        }
        findViewById<TextView>(R.id.tv_search).run {
            setOnClickNoDoubleListener {
                this@SearchAllActivity.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
            }
        }
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).run {
            setOnRefreshListener(OnRefreshListener {
                // Because the keyword is trimmed, a field holding only spaces counts as empty, and
                // the refresh ends at once without sending a request.
                val keyword = this@SearchAllActivity.findViewById<DeleteEditText>(R.id.et_search).text?.trim().toString()
                if (keyword.isEmpty()) {
                    it.finishRefresh()
                } else {
                    requestSearch(keyword)
                }
            })
        }
        findViewById<DeleteEditText>(R.id.et_search).setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (findViewById<DeleteEditText>(R.id.et_search).text.isNullOrEmpty()) {
                // When the field is empty, focus is requested again 100 ms later, and returning
                // false leaves the event unconsumed, so no search starts.
                handler2.postDelayed({
                    findViewById<DeleteEditText>(R.id.et_search).isFocusableInTouchMode = true
                    findViewById<DeleteEditText>(R.id.et_search).isFocusable = true
                    findViewById<DeleteEditText>(R.id.et_search).requestFocus()
                }, 100)

                return@OnEditorActionListener false
            }

            // IME_NULL covers the Enter key on hardware keyboards, which report no IME action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                KeyBoardUtil.closeKeybord(findViewById<DeleteEditText>(R.id.et_search), this);
                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
                return@OnEditorActionListener true
            }
            false
        })
        adapter.setOnItemChildClickListener { _, view, position ->
            if (datas.size > position) {
                val item = datas[position]
                ApplyFriendsActivity.start(this, item.id, item.userName)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            if (datas.size > position) {
                val item = datas[position]
                // Details open only for an existing relation (isRelation equal to 1) or for the
                // logged-in user's own entry, and only when the id is not null.
                if (1 == item.isRelation || MApplication.loginInfo?.id == datas[position].id) {
                    val accountMeetingItem = datas[position]
                    if (accountMeetingItem.id != null) {
                        // 进入好友详情
                        ContactsInfoActivity.launch(this, accountMeetingItem,1,true)
                    }
                }
            }
        }
    }


    private fun toMeetingItem(x: RespListAddressBookAllUserVO.X): MeetingItem {
        val item = MeetingItem()
        item.icon = emptyIfBlank(x.icon)
        item.id = emptyIfBlank(x.id)
        // Falls back to the account when userName is null or empty, so an unnamed user is listed
        // by account.
        item.userName = if (x.userName.isNullOrEmpty()) x.account else x.userName
        item.description = x.description
        item.phone = x.phone
        item.email = x.email
        item.isRelation = x.isRelation
        item.sip = emptyIfBlank(x.sip)
        item.status = x.status
        item.account = x.account
        return item
    }


    fun requestSearch(str: String) {
        // Cleared before the request is sent, so the results of the previous search are not kept
        // alongside the new ones.
        datas.clear()
        val observer = ConferenceApi.api.listUserRelationByAccount(ReqListUserRelationByAccount(str))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<RespListAddressBookAllUserVO>() {
                override fun onSuccees(t: RespListAddressBookAllUserVO) {
                    // A null or empty list adds nothing, which leaves datas empty so that the
                    // empty view shows.
                    if (!t.list.isNullOrEmpty()) {
                        t.list.forEach {
                            datas.add(toMeetingItem(it))
                        }
                    }
                }

                override fun onCodeError(code: Int, msg: String) {
                    super.onCodeError(code, msg)
                    ToastUtils.showShort(msg)
                }

                override fun onComplete() {
                    findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                    // Set only when the adapter has no empty view yet, so a view passed to
                    // setEmptyView after this point is not picked up.
                    if (adapter.emptyView == null) {
                        adapter.emptyView = getEmptyView2()
                    }
                    adapter.notifyDataSetChanged()
                }
            })
        addSubscription(observer)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 1 with RESULT_OK reruns the search for the keyword still in the field.
            1 -> if (resultCode == Activity.RESULT_OK) {
                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()//刷新界面Adapter
            }
        }
    }

    fun setEmptyView(view: View){
        emptyView = view
    }

}
