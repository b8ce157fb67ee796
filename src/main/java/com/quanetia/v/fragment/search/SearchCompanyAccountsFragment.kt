/*
 * Searches company accounts by the text in the search field and shows the matches as a contact
 * list. Typing (debounced), the search button and the keyboard search action all start the refresh
 * layout, whose listener resets the page to 1 and calls searchAccounts, which hands companyRequest
 * to the presenter. The presenter answers through showDepartmentUser, onCodeError and
 * onRequestEnd, which rebuild the shared items list and stop the refresh animation. Long-pressing
 * a row offers adding or deleting the friend relation, and a successful delete or a RESULT_OK
 * return from the contact page runs the same search again.
 */
package com.quanetia.v.fragment.search

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.group.presenter.DepartmentUserPresenter
import app.meeting.api.ConferenceApi
import app.core.base.state.ClientInfo
import app.res.ViewIds
import app.view.DepartmentUserView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.torvatix.sjoem.bindList
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.updateList
import com.torvatix.sjoem.widget.DeleteEditText
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.fragment.PSwipeBackBaseFragment
import com.quanetia.commom.http.BaseObserver
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.commom.widget.PopupUtils
import com.quanetia.m.BaseVO
import com.quanetia.m.MeetingItem
import com.quanetia.m.company.ReqCompanyStructure
import com.quanetia.m.company.RespDepartmentUserVO
import com.quanetia.m.contacts.ReqDeletePortalUserRelationVO
import com.quanetia.v.activity.ApplyFriendsActivity
import com.quanetia.v.activity.ContactsInfoActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SearchCompanyAccountsFragment : PSwipeBackBaseFragment<DepartmentUserPresenter>(), DepartmentUserView {

    /**
     * Reused for every search; only name and pageNo are changed in this class, the other fields
     * keep their constructed values.
     */
    private var companyRequest = ReqCompanyStructure(null, null, "", null, null)
    /**
     * Bound to the RecyclerView in initAdapter and changed in place by showDepartmentUser, the
     * text watcher and onCodeError, each of which then calls updateList. A single item with
     * typeList -100 or -200 stands in for the empty or no-network layout.
     */
    private val items = arrayListOf<MeetingItem>()

    companion object {
        fun newInstance() = SearchCompanyAccountsFragment()
    }


    /**
     * Replaces the whole list instead of appending, so only the latest response is shown. Empty
     * icon, id and sip become empty strings, and an empty user name falls back to the account.
     */
    override fun showDepartmentUser(data: RespDepartmentUserVO) {
        items.clear()
        for (i in data.list) {
            val item = MeetingItem()
            item.icon = if (!TextUtils.isEmpty(i.icon)) i.icon else ""
            item.id = if (!TextUtils.isEmpty(i.id)) i.id else ""
            item.userName = if (!TextUtils.isEmpty(i.userName)) i.userName else i.account
            item.account = i.account
            item.phone = i.phone
            item.email = i.email
            item.sip = if (!TextUtils.isEmpty(i.sip)) i.sip else ""
            item.isRelation = i.isRelation
            item.description = i.description
            item.status = i.status
            items.add(item)
        }
        // A response with no users leaves one placeholder with typeList -100, which initAdapter
        // maps to the state_no_contacts2 layout.
        if (items.isEmpty()) {
            val item = MeetingItem()
            item.typeList = -100
            items.add(item)
        }
        updateList(requireView().findViewById(ViewIds.recyclerView), items)
    }


    /**
     * relation is true when the pressed row has isRelation == 1; deleting needs confirmation in a
     * two-button dialog, and only the second button's action calls deleteRelation.
     */
    private fun saveOrDelRelation(userId: String, userName: String, relation: Boolean) {
        if (relation) { //如果是好友  就删除联系人
            setBaseCircleDialog(
                CreateDialog(
                    _mActivity,
                    content = "确定要删除该联系人吗？",
                    buttonNames = arrayOf("取消", "确定"),
                    okListener = arrayOf({}, {
                        deleteRelation(userId)
                    })
                )
            )
        } else { //如果不是好友就跳转到添加好友页面
            // No request is made on this branch; the add-friend screen gets the id and the name as
            // currently shown in the row.
            ApplyFriendsActivity.start(this, userId, userName)
        }
    }


    private fun deleteRelation(id: String) {
        // Registered through addSubscribe; the request runs on the IO scheduler and its callbacks
        // come back on the main thread, where the loading dialog and toasts are shown.
        addSubscribe(
            ConferenceApi.api.deletePortalUserRelation(ReqDeletePortalUserRelationVO(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<BaseVO>() {
                    override fun onStart() {
                        super.onStart()
                        showLoadingDialog()
                    }

                    override fun onComplete() {
                        dismissLoadingDialog()
                    }

                    override fun onSuccees(data: BaseVO) {
                        toast("你们已经解除好友关系")
                        // Reruns the current search through the refresh layout so the row's
                        // relation state is reloaded from the server.
                        requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).autoRefresh()
                    }

                    override fun onCodeError(code: Int, msg: String) {
                        toast(msg)
                    }

                })
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_list
    }

    override fun initAdapter() {
        // Layouts are picked by typeList: -100 and -200 are static state views with an empty
        // binder, while -1 gets the contact row bound below.
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).bindList(items).apply {
            addItemType(R.layout.state_no_contacts2, { it.typeList == -100 }) { _, _ ->
            }
            addItemType(R.layout.state_no_network, { it.typeList == -200 }) { _, _ ->
            }
            addItemType(R.layout.adapter_contacts_main, { it.typeList == -1 }) { item, _ ->
                findViewById<ImageView>(ViewIds.iv_user_icon)
                    .loadUrl(item.icon, R.drawable.my_man, R.drawable.my_man, isCircle = true)
                // For the signed-in account the item itself is changed: description is cleared and
                // userName is replaced by the application's name, so the search result's values
                // are not shown for this row.
                if (item.account == ClientInfo.instance.account) {
                    item.description = ""
                    item.userName = MApplication.getInstance().getUserName()
                    findViewById<TextView>(ViewIds.tv_user_name).text = item.userName
                } else {
                    // Other rows prefer description, then userName, then account; for example
                    // empty description, empty userName and account "a1" show "a1".
                    findViewById<TextView>(ViewIds.tv_user_name).text =
                        if (!item.description.isNullOrEmpty()) {
                            item.description
                        } else {
                            if (item.userName.isNullOrEmpty()) {
                                item.account
                            } else {
                                item.userName
                            }
                        }
                }

                val toVideo = findViewById<ImageView>(ViewIds.iv_to_video)
                toVideo.visibility = View.GONE
                findViewById<RelativeLayout>(ViewIds.rl_item).setOnClickNoDoubleListener {
                    val id = item.id
                    // Tapping opens the contact page only for rows whose id is not null.
                    if (id != null) {
                        ContactsInfoActivity.launch(_mActivity, item)
                    }
                }

                findViewById<RelativeLayout>(ViewIds.rl_item).setOnLongClickListener {
                    // On one's own entry nothing is shown, yet the listener still returns true, so
                    // the long press is consumed either way.
                    if (item.id != MApplication.loginInfo?.id) {
                        PopupUtils.toShowFriendRemark(
                            _mActivity,
                            view = findViewById<TextView>(ViewIds.tv_user_name),
                            friend = if (item.isRelation == 1) {
                                "删除好友"
                            } else {
                                "添加好友"
                            },
                            listener = object : PopupUtils.PopupListener {
                                override fun leftListener() {
                                    saveOrDelRelation(
                                        item.id,
                                        findViewById<TextView>(ViewIds.tv_user_name).text.toString(),
                                        item.isRelation == 1
                                    )
                                }

                                override fun rightListener() {
                                    // Request code 100 matches the check in onActivityResult,
                                    // which refreshes the search when this screen returns
                                    // RESULT_OK.
                                    ContactsInfoActivity.launchFromFragment(this@SearchCompanyAccountsFragment, item, 100)
                                }
                            }
                        )

                    }
                    true
                }
            }
        }.setLayoutManager(LinearLayoutManager(getActivity()))
    }

    override fun initEventAndData() {
        watchHuaWeiAndNetWork()
        requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Each refresh restarts at page 1; no load-more listener is set here, so
                    // pageNo otherwise changes only in onCodeError.
                    companyRequest.pageNo = 1
                    searchAccounts()
                }
            })
        addSubscribe(
            RxTextView.textChanges(requireView().findViewById<DeleteEditText>(ViewIds.et_search))
                .debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Clearing the field resets the list to the -100 placeholder without a
                    // request; the isNotEmpty check skips this when nothing has been shown yet.
                    if (requireView().findViewById<DeleteEditText>(ViewIds.et_search).text.isNullOrEmpty() && items.isNotEmpty()) {
                        items.clear()
                        val item = MeetingItem()
                        item.typeList = -100
                        items.add(item)
                        updateList(requireView().findViewById(ViewIds.recyclerView), items)
                    } else {
                        if (!requireView().findViewById<DeleteEditText>(ViewIds.et_search).text.isNullOrEmpty()) {
                            requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout)
                                .autoRefresh()
                        }
                    }
                }
        )
        // Empty input is ignored; otherwise the keyboard is hidden before the refresh starts, as
        // for the keyboard action below.
        requireView().findViewById<TextView>(ViewIds.tv_search).setOnClickNoDoubleListener {
            if (!requireView().findViewById<DeleteEditText>(ViewIds.et_search).text.isNullOrEmpty()) {
                closeInput()
                requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).autoRefresh()
            }
        }
        requireView().findViewById<ImageView>(ViewIds.iv_back)
            .setOnClickNoDoubleListener {
                closeInput()
                _mActivity.onBackPressed()
            }

        requireView().findViewById<DeleteEditText>(ViewIds.et_search).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returning false for empty text leaves the action to the default editor handling.
                if (requireView().findViewById<DeleteEditText>(ViewIds.et_search).text.isNullOrEmpty()) {
                    return false
                }
                // IME_ACTION_UNSPECIFIED is accepted too, so an enter key that reports no specific
                // action still searches.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    closeInput()
                    requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).autoRefresh()
                    return true
                } else {
                    return false
                }
            }
        })
        // Focus and the soft keyboard are requested 500 ms after setup through baseHandler rather
        // than immediately.
        baseHandler.postDelayed({
            requireView().findViewById<DeleteEditText>(ViewIds.et_search).isFocusableInTouchMode = true
            requireView().findViewById<DeleteEditText>(ViewIds.et_search).isFocusable = true
            requireView().findViewById<DeleteEditText>(ViewIds.et_search).requestFocus()
            showInput(requireView().findViewById<DeleteEditText>(ViewIds.et_search))
        }, 500)
    }

    /**
     * Reads the field into companyRequest.name on every call; empty text shows a toast instead of
     * calling the presenter.
     */
    fun searchAccounts() {
        companyRequest.name = requireView().findViewById<DeleteEditText>(ViewIds.et_search).text.toString()
        // toString on the line above gives a non-null name, so the !! holds here.
        if (companyRequest.name!!.length > 0) {
            presenter.loadDepartmentUsers(companyRequest)
        } else {
            toast("请输入查询条件")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the request code used by the long-press popup's right action.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).autoRefresh()
        }
    }

    override fun onRequestStart() {

    }

    /**
     * Only stops the refresh animation when the layout is refreshing; view?. makes a callback that
     * arrives after the view is gone do nothing.
     */
    override fun onRequestEnd() {
        view?.findViewById<SmartRefreshLayout>(ViewIds.refreshLayout)?.run {
            when (state) {
                RefreshState.Refreshing -> finishRefresh()
                else -> {
                }
            }
        }
    }

    override fun onCodeError(code: Int, msg: String) {
        // Steps the page back by one, so a failure after a refresh set page 1 leaves pageNo at 0
        // until the next refresh resets it.
        companyRequest.pageNo = companyRequest.pageNo!! - 1
        // Only code -200 replaces the list, with the no-network placeholder; other codes keep the
        // current rows and just show the message.
        if (code == -200) {
            items.clear()
            val item = MeetingItem()
            item.typeList = -200
            items.add(item)
            updateList(requireView().findViewById(ViewIds.recyclerView), items)
        }
        toast(msg)
    }

    override fun onDestroyView() {
        // The keyboard is hidden while the view still exists, before the base teardown runs.
        closeInput()
        super.onDestroyView()
    }
}
