/*
 * Searches the address book and lets the user collect people into a horizontal strip of selected
 * items. The chosen people are then either returned to the calling activity or invited into the
 * current conference. Typing is debounced into a pull-to-refresh, and the refresh asks the
 * presenter for matches. The presenter answers through successAddressBook, which rebuilds
 * searchResults and ticks rows already in selectedItems. Row taps, the strip's remove buttons, a
 * merged fragment result and the group sheet all edit selectedItems. After each edit,
 * refreshRecyclerView2 redraws the strip, and the check flags in searchResults are brought back in
 * step with selectedItems.
 */
package com.quanetia.v.fragment.search

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import app.addressbook.contract.GroupListView
import app.mvp.base2.BasePresenterFragment
import app.contacts.presenter.GroupPresenter
import app.common.ItemTypeAdapter
import app.common.KeyboardWatcher
import app.common.EventBus as RxBus
import app.core.dialog.CircleDialogFragment
import zoom.toast.ToastUtils
import app.meeting.api.ConferenceApi

import com.huawei.opensdk.demoservice.ConfConstant
import com.huawei.opensdk.demoservice.MeetingMgr
import com.jakewharton.rxbinding2.widget.RxTextView
import com.torvatix.sjoem.bindList
import com.torvatix.sjoem.bindList as bindTypeList
import com.torvatix.sjoem.emptyIfBlank
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.scrolllayout.ScrollLayout
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.updateList
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.commom.http.BaseObserver
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.m.BaseVO
import com.quanetia.m.MeetingItem
import com.quanetia.m.ReqHParticipantsVO
import com.quanetia.m.ReqNameVO
import com.quanetia.m.RxCloseVideoItem
import com.quanetia.m.group.RespListMeetingUserGroupVO
import com.quanetia.m.search.RespListAddressBookAllUserVO
import com.scwang.smart.refresh.layout.constant.RefreshState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_invite_meeting_account_list_search.*

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Serves as the GroupListView for GroupPresenter, so the overridden callbacks below
 * (successAddressBook, successForGroup, finishInviteSuccess, onRequestEnd, onCodeError) are where
 * presenter results come back to this screen.
 */
class SearchMeetingAccountsFragment : BasePresenterFragment<GroupPresenter>(), GroupListView {

    companion object {
        /**
         * Bundle keys shared by newInstance, which writes the arguments, and initAdapter, which
         * reads them back with casts.
         */
        private const val CHECK_LIST = "checkList"
        private const val CHECKED_NO_CANCEL_LIST = "checkedNoCancelList"
        private const val INVITE = "invite"
        private const val GROUP = "group"
        /**
         * Every value is stored with putSerializable, including the two Booleans, which is why
         * initAdapter reads them back with getSerializable and casts them.
         */
        fun newInstance(
                checkList: ArrayList<MeetingItem>,
                checkedNoCancelList: ArrayList<String>,
                invite: Boolean,
                group: Boolean
        ): SearchMeetingAccountsFragment {
            val fragment = SearchMeetingAccountsFragment()
            val bundle = Bundle()
            bundle.putSerializable(CHECK_LIST, checkList)
            bundle.putSerializable(CHECKED_NO_CANCEL_LIST, checkedNoCancelList)
            bundle.putSerializable(INVITE, invite)
            bundle.putSerializable(GROUP, group)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * One request object is reused for every search; successAddressBook reads its name back to
     * tell whether a response still matches the text in the box.
     */
    private val nameRequest = ReqNameVO("")

    /**
     * Backs the search adapter: either the matched address-book rows or a single placeholder whose
     * typeList is -100 when nothing matched.
     */
    private val searchResults: ArrayList<MeetingItem> = ArrayList()
    /**
     * People chosen so far, shown in recyclerView2, and sent either as an id list to hparticipants
     * or as the resultList extra by setResult.
     */
    private var selectedItems: ArrayList<MeetingItem> = ArrayList()
    /**
     * Groups ticked in the group sheet; adding, removing and the checkbox state all rely on
     * contains/remove, so the equality of RespListMeetingUserGroupVO.X decides membership.
     */
    private val selectedGroups = ArrayList<RespListMeetingUserGroupVO.X>()

    private lateinit var adapter: ItemTypeAdapter<MeetingItem>

    /**
     * Entries that are shown but cannot be toggled: matched against sip outside group mode and
     * against id in group mode.
     */
    private var checkedNoCancel: ArrayList<String> = ArrayList()
    /**
     * Filled while locked rows are bound, and checked when members from a fragment result or from
     * groups are merged, so locked people are not added through those paths; it grows on every
     * such bind and only contains is used on it.
     */
    private var disabledSips = ArrayList<String>()

    private var inviteMode = false

    private var group = false

    /**
     * True while the group sheet is open; most click handlers first close the sheet and swallow
     * the click while this is set.
     */
    private var scrollShown = false

    /**
     * Kept so onDestroyView can dismiss a still-visible limit dialog.
     */
    private var dialog: CircleDialogFragment? = null

    /**
     * Keyword of the last address-book response; the debounced text watcher skips a refresh when
     * the box still holds this keyword.
     */
    private var lastKeyword = ""
    override fun getLayoutId(): Int = R.layout.fragment_invite_meeting_account_list_search

    /**
     * Reads the arguments, wires the mode-specific header, and binds both lists; the adapter
     * lateinit assigned here is later used by remove, onFragmentResult and the group confirm
     * button.
     */
    override fun initAdapter() {
        watchHuaWeiAndNetWork()
        arguments?.let {
            it.getSerializable(CHECK_LIST)?.let { list ->
                selectedItems = list as ArrayList<MeetingItem>
                // Updates the hint and confirm label so they reflect the preselected count.
                refreshRecyclerView2()
            }
            it.getSerializable(CHECKED_NO_CANCEL_LIST)?.let { list ->
                checkedNoCancel = list as ArrayList<String>
            }
            it.getSerializable(INVITE)?.let { b ->
                inviteMode = b as Boolean
                tv_hint.text = "请选择联系人"
                // The close-video event subscription is held through addSubscribe, and it finishes
                // the activity; otherwise the group button is shown instead of the search hint.
                if (inviteMode && !group) {
                    addSubscribe(RxBus.instance.subscribe2(RxCloseVideoItem::class.java, AndroidSchedulers.mainThread(), Consumer<RxCloseVideoItem> {
                        // Clears the application's current-activity reference before the activity
                        // finishes.
                        MApplication.getInstance().currentActivity = null
                        _mActivity.finish()
                    }))
                    tv_search_hint.visibility = View.VISIBLE
                } else {
                    tv_search_hint.visibility = View.GONE
                    tv_group.visibility = View.VISIBLE
                    // The first tap loads groups through the presenter; later taps reuse the
                    // cached groupData, which successForGroup has already pruned of empty groups.
                    // A tap while the sheet is open only closes it.
                    tv_group.setOnClickNoDoubleListener {
                        if (scrollShown) {
                            scrollLayoutToExit()
                            return@setOnClickNoDoubleListener
                        }
                        if (groupData.list.isEmpty()) {
                            presenter.loadGroupUsers()
                        } else {
                            this.successForGroup(groupData)
                        }
                    }
                }
            }
            it.getSerializable(GROUP)?.let { group ->
                this.group = group as Boolean
                if (this.group) {
                    tv_hint.text = "请添加成员"
                }
            }
        }
        // Horizontal strip of selected avatars; each cell's remove button calls remove with that
        // item, which also unticks the matching search row.
        recyclerView2.bindList(selectedItems, R.layout.adapter_meeting_account_icon) { data, _ ->
            val imageView = findViewById<ImageView>(R.id.iv_icon)
            imageView.loadUrl(data.icon, R.drawable.my_man, R.drawable.my_man, isCircle = true)
            findViewById<FrameLayout>(R.id.fl_remove).setOnClickNoDoubleListener {
                remove(data)
            }
        }.setLayoutManager(LinearLayoutManager(_mActivity).apply { orientation = LinearLayoutManager.HORIZONTAL })

        // Three row types are chosen by typeList: -100 for the no-contacts state, -200 for the
        // network state, and -1 for a normal address-book row.
        adapter = recyclerView.bindTypeList(searchResults).apply {
            // 空状态
            addItemType(R.layout.state_no_contacts2, { it.typeList == -100 }) { _, _ ->

            }
            // 网络状态
            addItemType(R.layout.state_no_network, { it.typeList == -200 }) { _, _ ->

            }
            //  通讯录
            addItemType(R.layout.adapter_meeting_account_details2, { it.typeList == -1 }) { data, _ ->
                findViewById<ImageView>(R.id.iv_man_icon).loadUrl(data.icon, R.drawable.my_man, R.drawable.my_man, isCircle = true)
                // Shows the description when present and falls back to userName.
                findViewById<TextView>(R.id.tv_name).text = if (data.description.isNotEmpty()) data.description else data.userName
                // Locked rows are drawn unselected and disabled, and their sip is recorded so
                // merged lists skip them.
                if ((checkedNoCancel.contains(data.sip) && !group) || (checkedNoCancel.contains(data.id) && group)) {
                    findViewById<ImageView>(R.id.checkbox).apply {
                        isSelected = false
                        isEnabled = false
                    }
                    disabledSips.add(data.sip)
                } else {
                    // Both flags are set again because row views are recycled: a view last bound
                    // to a locked row would otherwise stay disabled.
                    findViewById<ImageView>(R.id.checkbox).isEnabled = true
                    findViewById<ImageView>(R.id.checkbox).isSelected = data.check
                }
                findViewById<RelativeLayout>(R.id.rl_check).setOnClickListener {
                    // Both branches follow the same sequence: reject self, reject locked entries,
                    // flip check, then either drop the item from selectedItems or insert it at the
                    // front.
                    closeInput()
                    if (!group) {
                        if (scrollShown) {
                            scrollLayoutToExit()
                            return@setOnClickListener
                        }
                        // Self is detected by comparing trimmed sips with the logged-in meeting
                        // account; loginInfo is force-unwrapped, so a null login throws here.
                        if (data.sip?.trim() == MApplication.loginInfo!!.meetingAccountVo?.sip?.trim()) {
                            toast("不能邀请自己")
                            return@setOnClickListener
                        }
                        // Locked rows are ignored silently in this branch, while the group branch
                        // shows a toast.
                        if (checkedNoCancel.contains(data.sip)) {
                            return@setOnClickListener
                        }
                        // The flag is flipped before searching selectedItems so the loop below
                        // knows whether to remove.
                        data.check = !data.check
                        findViewById<ImageView>(R.id.checkbox).isSelected = data.check
                        // If the id is already selected, the item is removed only when it was just
                        // unchecked, and the handler returns in both cases so nothing is added
                        // twice; returning right after remove also ends the iteration before the
                        // list is touched again.
                        for (i in selectedItems) {
                            if (i.id == data.id) {
                                if (!data.check) {
                                    selectedItems.remove(i)
                                    refreshRecyclerView2()
                                }
                                return@setOnClickListener
                            }
                        }
                        if (!data.check) {
                            return@setOnClickListener
                        }
                        // A checked row without an id keeps its ticked checkbox but is never added
                        // to the selection.
                        if (data.id.isNullOrEmpty()) {
                            return@setOnClickListener
                        }
                        // New picks go to index 0, and refreshRecyclerView2 scrolls the strip to
                        // position 0, so the newest avatar is visible.
                        selectedItems.add(0, data)
                        refreshRecyclerView2()
                    } else {
                        // Group mode identifies self and locked entries by id instead of sip.
                        if (data.id?.trim() == MApplication.loginInfo!!.meetingAccountVo?.id?.trim()) {
                            toast("不能邀请自己")
                            return@setOnClickListener
                        }
                        if (checkedNoCancel.contains(data.id)) {
                            toast("不可操作此项")
                            return@setOnClickListener
                        }
                        data.check = !data.check
                        findViewById<ImageView>(R.id.checkbox).isSelected = data.check
                        for (i in selectedItems) {
                            if (i.id == data.id) {
                                if (!data.check) {
                                    selectedItems.remove(i)
                                    refreshRecyclerView2()
                                }
                                return@setOnClickListener
                            }
                        }
                        if (!data.check) {
                            return@setOnClickListener
                        }
                        if (data.id.isNullOrEmpty()) {
                            return@setOnClickListener
                        }
                        selectedItems.add(0, data)
                        refreshRecyclerView2()
                    }
                }
            }
        }.also { it.setLayoutManager(LinearLayoutManager(this.activity)) }
    }

    /**
     * Sets up search triggers, the confirm and back buttons, and the keyboard watcher that shows
     * or hides fl_select.
     */
    override fun initEventAndData() {
        val observableSearch = RxTextView.textChanges(et_search)
        // Fires once per 500 ms pause: typing "ab" quickly yields one event 500 ms after the last
        // key. RxBinding also emits the initial empty text, which equals lastKeyword, so the first
        // load comes from the explicit autoRefresh below.
        val searchObservable: Observable<CharSequence> = observableSearch.debounce(500, TimeUnit.MILLISECONDS)
        addSubscribe(searchObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (lastKeyword != et_search.text.toString().trim()) {
                        refreshLayout?.autoRefresh()
                    }
                })

        // Every search path (typing, search button, IME action) ends in autoRefresh, and this
        // listener clears old rows and then queries by the current text.
        refreshLayout?.setOnRefreshListener {
            searchResults.clear()
            searchAddressBook()
        }
        refreshLayout?.autoRefresh()

        iv_back.setOnClickNoDoubleListener {
            if (scrollShown) {
                scrollLayoutToExit()
                return@setOnClickNoDoubleListener
            }
            _mActivity.onBackPressed()
        }

        // In invite mode, the selection is sent to the running conference; otherwise it is
        // returned to the caller.
        tv_download2.setOnClickListener {
            if (inviteMode) {
                // Counts participants currently in the conference, excluding numbers that contain
                // "huawei".
                val members = MeetingMgr.getInstance().currentConferenceMemberList.filter {
                    it.status == ConfConstant.ParticipantStatus.IN_CONF && !it.number.contains("huawei")
                }.toList()

                // Example: errorCount 10, 7 members in the conference and 4 selected gives 10 <
                // 11, so the limit dialog is shown and nothing is sent.
                if (MApplication.errorCount < members.size + selectedItems.size) {
                    dialog = CreateDialog(_mActivity, false,
                            content = MApplication.getInstance().getString(R.string.meeting_people_enough),
                            posKey = arrayOf(MApplication.getInstance().getString(R.string.i_know)),
                            onClicks = arrayOf<() -> Unit>({})
                    )
                    return@setOnClickListener
                }

                val list = ArrayList<String>()
                selectedItems.forEach {
                    list.add(it.id)
                }
                // Sends the selected ids with the current conference id; the call runs on the io
                // scheduler and its result is handled on the main thread.
                addSubscribe(ConferenceApi.api.hparticipants(ReqHParticipantsVO(getConfId(), list))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : BaseObserver<BaseVO>() {
                            override fun onSuccees(t: BaseVO) {
                                finishInviteSuccess()
                            }

                            override fun onStart() {
                                super.onStart()
                                showLoadingDialog()
                            }

                            // Only the error path dismisses the loading dialog here; success
                            // finishes the activity.
                            override fun onCodeError(code: Int, msg: String) {
                                toast(msg)
                                dismissLoadingDialog()
                            }
                        }))
                return@setOnClickListener
            }
            // Group mode always returns the selection. Otherwise errorCount must be at least the
            // selected count plus one: 5 selected needs 6 or more.
            if (group || MApplication.errorCount >= selectedItems.size + 1) {
                setResult(-100)
                return@setOnClickListener
            }
            dialog = CreateDialog(_mActivity, false,
                    content = MApplication.getInstance().getString(R.string.meeting_people_enough),
                    posKey = arrayOf(MApplication.getInstance().getString(R.string.i_know)),
                    onClicks = arrayOf<() -> Unit>({})
            )
        }

        tv_search.setOnClickNoDoubleListener {
            if (scrollShown) {
                scrollLayoutToExit()
                return@setOnClickNoDoubleListener
            }
            closeInput()
            refreshLayout?.autoRefresh()
        }

        // Action id 0 is EditorInfo.IME_ACTION_UNSPECIFIED, which lets a plain enter key also
        // trigger the search.
        et_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == 0) {
                closeInput()
                refreshLayout?.autoRefresh()
                true
            } else
                false
        }

        KeyboardWatcher.attach(_mActivity, object : KeyboardWatcher.KeyboardListener {
            override fun onKeyboardOpen(heightInPx: Int) {
                fl_select.visibility = View.VISIBLE
            }

            override fun onKeyboardClose(heightInPx: Int) {
                fl_select.visibility = View.GONE
            }

        })
    }

    /**
     * Merges people picked on a child screen (request 100, result -100) into selectedItems and
     * then brings the search rows' check flags in step.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == -100 && data != null) {
            (data.get("resultList") as ArrayList<MeetingItem>).let { list ->
                val allList: ArrayList<String> = ArrayList()
                selectedItems.forEach {
                    allList.add(it.id)
                }
                list.forEach { item ->
                    //没有被选中，且不是被禁用的才添加
                    if (!allList.contains(item.id) && !disabledSips.contains(item.sip) && item.status != 6) {
                        selectedItems.add(MeetingItem().apply {
                            icon = item.icon
                            id = item.id
                            userName = if (item.userName.isEmpty()) item.account else item.userName
                            sip = item.sip
                        })
                        // Recording the id right away also drops duplicates within the incoming
                        // list.
                        allList.add(item.id)
                    }
                }
                refreshRecyclerView2()
                // Two-way sync: a row gets ticked if its id is now selected and unticked if not,
                // and only rows whose flag changed are redrawn.
                for (i in searchResults.indices) {
                    if (!searchResults[i].check) {
                        if (allList.contains(searchResults[i].id)) {
                            searchResults[i].check = true
                            adapter.notifyItemChanged(i)
                        }
                    }
                    if (searchResults[i].check) {
                        if (!allList.contains(searchResults[i].id)) {
                            searchResults[i].check = false
                            adapter.notifyItemChanged(i)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        if (dialog?.isShowing() == true) {
            dialog?.dismiss()
        }
        super.onDestroyView()
    }

    /**
     * In invite mode, back returns the current selection with code -100 and consumes the press;
     * otherwise default handling proceeds.
     */
    override fun onBackPressedSupport(): Boolean {
        if (inviteMode) {
            setResult(-100)
            return true
        }
        return false
    }

    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    /**
     * Returns an empty id when there is no current conference or it has no confID.
     */
    override fun getConfId(): String {
        return if (MeetingMgr.getInstance().currentConferenceBaseInfo != null) {
            MeetingMgr.getInstance().currentConferenceBaseInfo!!.confID ?: ""
        } else ""
    }

    /**
     * Stores the trimmed keyword in the shared request before asking the presenter, so the
     * response can be matched to it.
     */
    fun searchAddressBook() {
        nameRequest.apply {
            name = et_search.text.toString().trim()
        }
        presenter.loadAddressBook(nameRequest)
    }

    /**
     * Rebuilds the results for the keyword that was requested and ticks rows that are already
     * selected.
     */
    override fun successAddressBook(data: RespListAddressBookAllUserVO) {
        lastKeyword = nameRequest.name ?: ""
        // A response whose keyword no longer matches the box is dropped, leaving the previous rows
        // untouched.
        if (lastKeyword != et_search.text.toString().trim()) return
        searchResults.clear()
        val allList: ArrayList<String> = ArrayList()
        selectedItems.forEach {
            allList.add(it.id)
        }
        data.list.forEach {
            // Group mode keeps every status; other modes drop entries whose status is 6.
            if (group || it.status != 6) {
                searchResults.add(MeetingItem().apply {
                    icon = it.icon.emptyIfBlank()
                    id = it.id.emptyIfBlank()
                    userName = if (it.userName.isNotEmpty()) it.userName else it.account
                    description = it.description
                    phone = it.phone
                    sip = it.sip.emptyIfBlank()
                }.also { mng ->
                    selectedItems.forEach { selectedMng ->
                        if (selectedMng.sip.isNotEmpty() && selectedMng.sip == mng.sip) {
                            mng.check = true
                        } else if (selectedMng.id.isNotEmpty() && selectedMng.id == mng.id) {
                            mng.check = true
                        }
                    }
                    if (allList.contains(mng.id)) {
                        mng.check = true
                    }
                })
            }
        }
        // No matches gives a single placeholder row that the adapter's -100 type renders as the
        // empty state.
        if (searchResults.isEmpty()) {
            searchResults.add(MeetingItem().apply {
                typeList = -100
            })
            tv_search_hint.visibility = View.GONE
        } else if (tv_group.visibility != View.VISIBLE) {
            tv_search_hint.visibility = View.VISIBLE
        }
        recyclerView.updateList(searchResults)
    }

    /**
     * Signals a sent invitation to the activity with result code -200 and closes it.
     */
    override fun finishInviteSuccess() {
        ToastUtils.showLong("发送邀请成功，等待接听")
        val intent = Intent()
        _mActivity.setResult(-200, intent)
        _mActivity.finish()
    }

    override fun onRequestStart() {

    }

    /**
     * Stops whichever pull animation is running, so both refresh and load-more end when a request
     * completes.
     */
    override fun onRequestEnd() {
        dismissLoadingDialog()
        refreshLayout?.apply {
            when {
                state == RefreshState.Refreshing -> finishRefresh()
                state == RefreshState.Loading -> finishLoadMore()
                else -> {}
            }
        }
    }

    /**
     * Every change to selectedItems goes through here to update the labels and the strip;
     * scrolling to 0 keeps the newest front-inserted pick visible, and scroll failures are
     * ignored.
     */
    fun refreshRecyclerView2() {
        checkSelect()
        if (selectedItems.isNotEmpty()) {
            recyclerView2.updateList(selectedItems)
            try {
                recyclerView2.scrollToPosition(0)
                (recyclerView2.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            } catch (ignored: Exception) {
            }
        } else {
            recyclerView2.updateList(ArrayList<MeetingItem>())
        }
    }

    /**
     * With nothing selected, confirm shows "确定" and is disabled only in invite mode; with 3
     * selected it reads "确定(3)" and is enabled.
     */
    fun checkSelect() {
        if (selectedItems.isEmpty()) {
            tv_hint.visibility = View.VISIBLE
            tv_download2.text = "确定"
            tv_download2.isEnabled = !inviteMode
        } else {
            tv_hint.visibility = View.INVISIBLE
            tv_download2.text = "确定(${selectedItems.size})"
            tv_download2.isEnabled = true
        }
    }

    /**
     * Removes the exact strip item, then unticks the first search row with the same id so both
     * lists agree.
     */
    fun remove(item: MeetingItem) {
        selectedItems.remove(item)
        refreshRecyclerView2()
        for ((index, i) in searchResults.withIndex()) {
            if (i.id == item.id) {
                searchResults[index].check = false
                adapter.notifyItemChanged(index)
                break
            }
        }
    }

    /**
     * Closes the group sheet and clears scrollShown, which makes the other click handlers behave
     * normally again.
     */
    fun scrollLayoutToExit() {
        scrollShown = false
        ll_scroll.visibility = View.GONE
        scrollLayout.scrollToExit()
    }

    private var groupData: RespListMeetingUserGroupVO = RespListMeetingUserGroupVO()

    /**
     * Caches the group list, drops groups with no children, and opens a bottom sheet of groups;
     * confirming the sheet merges members of the ticked groups into the selection. An empty result
     * shows a toast instead of the sheet.
     */
    @SuppressLint("SetTextI18n")
    override fun successForGroup(data: RespListMeetingUserGroupVO) {
        groupData = data

        if (groupData.list.isEmpty()) {
            toast("您暂未创建小组")
            return
        } else {
            // The loop walks backwards so removeAt does not shift indices still to be visited:
            // with sizes [0,2,0], index 2 and then index 0 are removed, leaving one group.
            for (i in groupData.list.size - 1 downTo 0) {
                if (groupData.list[i].childList.isEmpty()) {
                    groupData.list.removeAt(i)
                }
            }
            if (groupData.list.isEmpty()) {
                toast("您没有符合条件的小组")
                return
            }
        }

        // Each group row shows its name with the total child count and the names of children whose
        // status is not 6, joined by "、".
        recyclerView_scroll.bindList(groupData.list, R.layout.dialog_group_adapter) { data, _ ->
            findViewById<TextView>(R.id.tv_group_name).text = "${data.groupName}（${data.childList.size}）"
            val buffer = StringBuilder()
            data.childList.forEach {
                if (it.status != 6) {
                    if (buffer.isNotEmpty() && (it.userName.isNotEmpty() || it.torvatixAccount.isNotEmpty())) {
                        buffer.append("、")
                    }
                    buffer.append(
                            if (it.description.isNotEmpty())
                                it.description
                            else if (it.userName.isNotEmpty())
                                it.userName
                            else
                                it.torvatixAccount
                    )
                }
            }
            if (buffer.endsWith("、")) {
                buffer.substring(0, buffer.length - 1)
            }
            findViewById<TextView>(R.id.tv_group_member).text = buffer
            findViewById<ImageView>(R.id.checkbox).isSelected = selectedGroups.contains(data)
            // Toggling only edits selectedGroups; members are added to the selection only when
            // bt_scroll is pressed.
            findViewById<RelativeLayout>(R.id.rl_check).setOnClickNoDoubleListener {
                findViewById<ImageView>(R.id.checkbox).isSelected = !findViewById<ImageView>(R.id.checkbox).isSelected
                if (findViewById<ImageView>(R.id.checkbox).isSelected) {
                    selectedGroups.add(data)
                } else {
                    selectedGroups.remove(data)
                }
            }
        }.setLayoutManager(LinearLayoutManager(context))
        // The sheet shows at most three rows plus a fixed px_247 area: five groups gives 3 × px_60
        // + px_247, and two groups gives 2 × px_60 + px_247.
        val groupLayoutHeight = ((if (groupData.list.size >= 3) resources.getDimension(R.dimen.px_60) * 3 else resources.getDimension(R.dimen.px_60) * groupData.list.size) + resources.getDimension(R.dimen.px_247)).toInt()
        scrollLayout.apply {
            visibility = View.VISIBLE
            setMinOffset(0)
            setMaxOffset(groupLayoutHeight)
            setExitOffset(0)
            setIsSupportExit(true)
            setAllowHorizontalScroll(true)
            // Dims the sheet background to alpha 100 of 255 while it is open; it is reset to 0
            // when the sheet exits.
            background.alpha = 100
            scrollToOpen() // most area display
            setOnScrollChangedListener(object : ScrollLayout.OnScrollChangedListener {
                override fun onScrollProgressChanged(currentProgress: Float) {

                }

                // On a drag-to-exit the sheet and scrollShown are reset the same way
                // scrollLayoutToExit does; the status is force-unwrapped, so null throws.
                override fun onScrollFinished(currentStatus: ScrollLayout.Status?) {
                    if (currentStatus!! == ScrollLayout.Status.EXIT) {
                        scrollShown = false
                        background.alpha = 0
                        ll_scroll.visibility = View.GONE
                        scrollLayout.visibility = View.GONE
                    }
                }

                override fun onChildScroll(top: Int) {

                }
            })
        }
        scrollLayout.visibility = View.VISIBLE
        ll_scroll.visibility = View.VISIBLE
        scrollShown = true

        iv_scroll.setOnClickNoDoubleListener {
            scrollLayoutToExit()
        }
        // Merges members of every ticked group using the same rules as onFragmentResult but keyed
        // by userId, then resyncs the search rows. selectedGroups is kept, so reopening shows the
        // same ticks and ids already added are skipped.
        bt_scroll.setOnClickNoDoubleListener {
            scrollLayoutToExit()
            val allList: ArrayList<String> = ArrayList()
            selectedItems.forEach {
                allList.add(it.id)
            }
            selectedGroups.forEach {
                it.childList.forEach { item ->
                    //没有被选中，且不是被禁用的才添加
                    if (!allList.contains(item.userId) && !disabledSips.contains(item.sip) && item.status != 6) {
                        selectedItems.add(MeetingItem().apply {
                            icon = item.icon
                            id = item.userId
                            userName = if (item.userName.isEmpty()) item.torvatixAccount else item.userName
                            sip = item.sip
                        })
                        allList.add(item.userId)
                    }
                }
            }
            refreshRecyclerView2()
            for (i in searchResults.indices) {
                if (!searchResults[i].check) {
                    if (allList.contains(searchResults[i].id)) {
                        searchResults[i].check = true
                        adapter.notifyItemChanged(i)
                    }
                }
                if (searchResults[i].check) {
                    if (!allList.contains(searchResults[i].id)) {
                        searchResults[i].check = false
                        adapter.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    /**
     * Hands the current selection to the activity under "resultList" with the given code and
     * closes it; the callers in this class use -100.
     */
    fun setResult(code: Int) {
        val intent = Intent()
        intent.putExtra("resultList", selectedItems)
        _mActivity.setResult(code, intent)
        _mActivity.finish()
    }

}
