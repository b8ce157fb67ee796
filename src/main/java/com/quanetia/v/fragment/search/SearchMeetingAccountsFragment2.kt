/*
 * Presents a searchable, paged list of department users from which participants are picked, keeps
 * the picks in a horizontal strip above the list, and hands them back either as a fragment result
 * or, in invite mode, by posting them to the hparticipants endpoint for the current conference.
 * Arguments packed by newInstance seed selectedItems, the non-removable ids and sips, and the
 * invite and group flags. initAdapter reads those arguments before wiring the two lists, and
 * initEventAndData hooks up search, paging and the confirm button. Search text goes into
 * companyRequest.name, loadDepartmentUsers fetches a page, and onSucceessForDepartment merges it
 * into departmentItems, marking rows that are already selected. selectedItems is the shared state:
 * row checkboxes, remove, onFragmentResult and the group sheet all edit it and then call
 * refreshRecyclerView2, which keeps the strip and the confirm button in step.
 */
package com.quanetia.v.fragment.search

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.huawei.opensdk.demoservice.ConfConstant
import com.huawei.opensdk.demoservice.MeetingMgr
import com.huawei.opensdk.demoservice.Member
import com.jakewharton.rxbinding2.widget.RxTextView
import com.torvatix.sjoem.setOnClickNoDoubleListener as click
import com.torvatix.sjoem.emptyIfBlank as findUrl
import com.torvatix.sjoem.loadUrl as loadImage
import com.torvatix.sjoem.updateList as refreshList
import com.torvatix.sjoem.scrolllayout.ScrollLayout
import com.torvatix.sjoem.bindList as setupAdapter
import com.torvatix.sjoem.bindList as setupMultiAdapter
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.commom.http.BaseObserver
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.m.BaseVO
import com.quanetia.m.MeetingItem
import com.quanetia.m.ReqHParticipantsVO
import com.quanetia.m.RxCloseVideoItem
import com.quanetia.m.company.ReqCompanyStructure
import com.quanetia.m.company.RespDepartmentUserVO
import com.quanetia.m.group.RespListMeetingUserGroupVO
import com.quanetia.m.search.RespListAddressBookAllUserVO
import com.scwang.smart.refresh.layout.constant.RefreshState

import app.mvp.base2.BasePresenterFragment as BaseMvpFragment
import app.contacts.presenter.GroupPresenter as SearchMemberPresenter
import app.addressbook.contract.GroupListView as SearchMemberView
import app.common.ItemTypeAdapter as BaseListAdapter
import app.common.KeyboardWatcher as KeyboardHelper
import app.common.EventBus as RxBus
import app.core.dialog.CircleDialogFragment as CommonDialog
import zoom.toast.ToastUtils as ToastUtil
import app.meeting.api.ConferenceApi as RetrofitFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_invite_meeting_account_list_search.*

class SearchMeetingAccountsFragment2 : BaseMvpFragment<SearchMemberPresenter>(), SearchMemberView {

    // The base fragment inflates this layout, and the synthetic view properties used below, such
    // as et_search, recyclerView, refreshLayout and scrollLayout, come from it.
    override fun getLayoutId(): Int {
        return R.layout.fragment_invite_meeting_account_list_search
    }

    // Created in initAdapter. onFragmentResult, remove and the group sheet call notifyItemChanged
    // on it, so it must be assigned before any of them run.
    private lateinit var adapter: BaseListAdapter<MeetingItem>
    //是否是邀请 与会人员
    private var invite = false
    // When true, a row tap matches the self check and noCancelList by id instead of sip, and
    // department users with status 6 are kept instead of dropped. It also stops initAdapter from
    // subscribing to the close-video event.
    private var group = false
    // Holds the last dialog built by the confirm button so that onDestroyView can dismiss it if it
    // is still showing.
    private var dialog: CommonDialog? = null
    // Holds the groups from successForGroup after groups with no children have been removed from
    // its list.
    private var groupResponse = RespListMeetingUserGroupVO()
    // One request object is reused for every page. After construction, only name and pageNo
    // change: name is copied from et_search on each search, and pageNo is reset to 1 on refresh
    // and stepped up on load-more.
    private var companyRequest = ReqCompanyStructure(null, null, null, 1, 1000)
    // Backs the department adapter. It is cleared on refresh and on page 1 results, and it gets a
    // single placeholder row with typeList -100 when a search returns nothing.
    private val departmentItems = ArrayList<MeetingItem>()
    // Chosen participants shown in recyclerView2. initAdapter replaces it with the checkList
    // argument, new picks are inserted at index 0, and setResult returns the whole list under
    // resultList.
    private var selectedItems = ArrayList<MeetingItem>()
    // Groups ticked in the group sheet. contains and remove match entries by equality.
    private val selectedGroups = ArrayList<RespListMeetingUserGroupVO.X>()
    // Ids or sips that cannot be toggled. A row matching either is drawn unselected and disabled.
    private var noCancelList = ArrayList<String>()
    // Sips of rows drawn as non-removable, collected as those rows bind. onFragmentResult and the
    // group confirm skip any entry whose sip is listed here. The list only grows, so the same sip
    // can appear more than once.
    private var excludedSips = ArrayList<String>()
    // Name of the last page that was merged. The debounced text watcher starts a refresh only when
    // the trimmed input differs from this value.
    private var searchKeyword: String = ""
    // Argument keys and the factory that packs them; initAdapter reads the same keys back.
    companion object Factory {
        const val checkListKey = "checkList"
        const val checkedNoCancelListKey = "checkedNoCancelList"
        const val inviteKey = "invite"
        const val groupKey = "group"
        fun newInstance(checkList: ArrayList<MeetingItem>,
                        checkedNoCancelList: ArrayList<String>,
                        invite: Boolean, group: Boolean)
                : SearchMeetingAccountsFragment2 {
            // Every value, the booleans included, is stored with putSerializable, so initAdapter
            // reads each one back with getSerializable and a cast.
            return SearchMeetingAccountsFragment2().apply {
                arguments = Bundle().apply {
                    putSerializable(checkListKey, checkList)
                    putSerializable(checkedNoCancelListKey, checkedNoCancelList)
                    putSerializable(inviteKey, invite)
                    putSerializable(groupKey, group)
                }
            }
        }
    }

    // Fetches one page on the io scheduler and delivers it on the main thread. Success goes to
    // onSucceessForDepartment, and completion goes to onRequestEnd, which closes the loading
    // dialog and whichever spinner is running. The disposable is registered through addSubscribe.
    fun loadDepartmentUsers(reqVO: ReqCompanyStructure) {
        val observer = RetrofitFactory.api
            .listDepartmentUser(reqVO)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<RespDepartmentUserVO>() {
                override fun onSuccees(t: RespDepartmentUserVO) {
                    onSucceessForDepartment(t)
                }

                override fun onCodeError(code: Int, msg: String) {
                    // The qualified this is required because the observer defines its own
                    // onCodeError; an unqualified call would resolve to that override and call
                    // itself.
                    this@SearchMeetingAccountsFragment2.onCodeError(code, msg)
                }

                override fun onComplete() {
                    onRequestEnd()
                }

                override fun onStart() {
                    super.onStart()
                    onRequestStart()
                }
            })
        addSubscribe(observer)
    }

    // Required by SearchMemberView; address book results are not used on this screen.
    override fun successAddressBook(data: RespListAddressBookAllUserVO) {
    }

    // Syncs the hint and the confirm button with selectedItems. With no picks, the button shows
    // plain text and is enabled only outside invite mode. With picks, it shows the count, so three
    // picks read 确定(3), and it is always enabled.
    fun checkSelect() {
        if (selectedItems.isEmpty()) {
            tv_hint.visibility = View.VISIBLE
            tv_download2.text = "确定"
            tv_download2.isEnabled = !invite
        } else {
            tv_hint.visibility = View.INVISIBLE
            tv_download2.text = "确定(" + selectedItems.size + ")"
            tv_download2.isEnabled = true
        }
    }

    // Reads the arguments first, so that noCancelList, group and invite are set before the row
    // binders below consult them.
    override fun initAdapter() {
        watchHuaWeiAndNetWork()
        arguments?.apply {
            getSerializable(checkListKey)
                ?.let {
                    selectedItems = it as ArrayList<MeetingItem>
                    // Refreshes the strip right away so the confirm button shows the count of the
                    // caller's picks.
                    refreshRecyclerView2()
                }
            getSerializable(checkedNoCancelListKey)
                ?.let { noCancelList = it as ArrayList<String> }
            tv_hint.text = "请选择与会人"
            tv_search_hint.visibility = View.GONE
            // group is read before invite because the invite branch tests group.
            getSerializable(groupKey)
                ?.let { group = it as Boolean }
            getSerializable(inviteKey)
                ?.let {
                    invite = it as Boolean
                    if (invite && !group) {
                        // Only invite mode outside group mode listens for RxCloseVideoItem. When
                        // one arrives, the application's current activity is cleared and the host
                        // activity finishes.
                        addSubscribe(RxBus.instance.subscribe(RxCloseVideoItem::class.java,
                            AndroidSchedulers.mainThread(), Consumer<RxCloseVideoItem> {
                                MApplication.application.setCurrentActivity(null)
                                _mActivity.finish()
                            }))
                    } else {
                        // Runs when invite is false or group is true. If the invite key is
                        // missing, neither branch runs and the earlier hint text stays.
                        tv_hint.text = "请选择"
                    }
                }

        }
        // Horizontal strip of picks. Tapping a remove control calls remove, which also unchecks
        // the matching row in the main list.
        recyclerView2
            .setupAdapter(selectedItems, R.layout.adapter_meeting_account_icon) { item, _ ->
                findViewById<ImageView>(R.id.iv_icon)
                    .loadImage(item.icon,
                        R.drawable.my_man,
                        R.drawable.my_man,
                        isCircle = true)
                findViewById<FrameLayout>(R.id.fl_remove)
                    .click {
                        remove(item)
                    }
            }
            .withLayoutManager(LinearLayoutManager(_mActivity).apply {
                orientation = RecyclerView.HORIZONTAL
            })

        // The main list has three row kinds, chosen by typeList: -100 and -200 show the static
        // empty-contacts and no-network layouts, and -1 shows a selectable user row.
        adapter = recyclerView
            .setupMultiAdapter(departmentItems)
            .apply {
                addItemType(R.layout.state_no_contacts, { it.typeList == -100 }) { _, _ ->
                }
                addItemType(R.layout.state_no_network, { it.typeList == -200 }) { _, _ ->
                }
                addItemType(R.layout.adapter_meeting_account_details2, { it.typeList == -1 }) { item, _ ->
                    findViewById<ImageView>(R.id.iv_man_icon)
                        .loadImage(item.icon,
                            R.drawable.my_man,
                            R.drawable.my_man,
                            isCircle = true)
                    //显示名字
                    findViewById<TextView>(R.id.tv_name).apply {
                        text = if (item.description.isNotEmpty()) item.description
                        else item.userName
                    }
                    //选择按钮是否可选
                    if (noCancelList.contains(item.sip)
                        || noCancelList.contains(item.id)) {
                        // A row listed in noCancelList by sip or by id is forced unselected and
                        // disabled. Its sip is recorded in excludedSips so that merges from the
                        // other pickers skip it.
                        findViewById<ImageView>(R.id.checkbox).apply {
                            isSelected = false
                            this.isEnabled = false
                        }.also {
                            excludedSips.add(item.sip)
                        }
                    } else {
                        // Other rows mirror item.check. onSucceessForDepartment, onFragmentResult,
                        // remove and the group sheet keep that flag in line with selectedItems.
                        findViewById<ImageView>(R.id.checkbox).apply {
                            this.isEnabled = true
                            //是否选择
                            isSelected = item.check
                        }
                    }

                    //按钮，点击选择
                    findViewById<RelativeLayout>(R.id.rl_check)
                        .setOnClickListener(object : View.OnClickListener {
                            // Both branches run the same steps and differ only in the key they
                            // use: sip outside group mode, id in group mode. The steps are: reject
                            // self, ignore non-removable entries, flip check, drop an existing
                            // entry with the same id if the row is now unchecked, and otherwise
                            // add the item to the front of selectedItems.
                            override fun onClick(view: View) {
                                //自己不能添加自己
                                closeInput()
                                if (!group) {
                                    // Both sides are trimmed before comparing. loginInfo is
                                    // force-unwrapped, so it must be set by the time a row is
                                    // tapped.
                                    if (item.sip?.trim() == MApplication.loginInfo!!.meetingAccountVo?.sip?.trim()) {
                                        toast("不能邀请自己")
                                        return
                                    }
                                    //已经是与会人 不可操作
                                    if (noCancelList.contains(item.sip)) {
                                        // Returns silently here, while group mode shows a toast
                                        // for the same case.
                                        return
                                    }
                                    //更改状态
                                    item.check = !item.check
                                    findViewById<ImageView>(R.id.checkbox)
                                        .isSelected = item.check
                                    //将当前id与已选列表比较是否已在选择中
                                    selectedItems
                                        .filter { it.id == item.id }
                                        .forEach {
                                            //没有选择 & 未选择列表中存在的则删除
                                            if (!item.check) {
                                                selectedItems.remove(it)
                                                refreshRecyclerView2()
                                            }
                                            // This return leaves onClick from inside the inline
                                            // forEach at the first entry with a matching id,
                                            // whether or not that entry was removed. So a checked
                                            // item whose id is already selected is never added a
                                            // second time.
                                            return
                                        }

                                    if (!item.check) {
                                        // Reached only when no selected entry shares the id, so an
                                        // uncheck needs no change to the list.
                                        return
                                    }
                                    //id为空 不能添加到selectItem
                                    if (item.id.isNullOrEmpty()) {
                                        // An item with a null or empty id still flips its checkbox
                                        // but never enters selectedItems.
                                        return
                                    }
                                } else {
                                    // Group mode compares ids and uses the logged-in account's id
                                    // rather than its sip.
                                    if (item.id?.trim() == MApplication.loginInfo!!.meetingAccountVo?.id?.trim()) {
                                        toast("不能邀请自己")
                                        return
                                    }
                                    //已经是与会人 不可操作
                                    if (noCancelList.contains(item.id)) {
                                        toast("不可操作此项")
                                        return
                                    }
                                    //更改状态
                                    item.check = !item.check
                                    findViewById<ImageView>(R.id.checkbox)
                                        .isSelected = item.check
                                    //将当前id与已选列表比较是否已在选择中
                                    selectedItems
                                        .filter { it.id == item.id }
                                        .forEach {
                                            //没有选择 & 未选择列表中存在的则删除
                                            if (!item.check) {
                                                selectedItems.remove(it)
                                                refreshRecyclerView2()
                                            }
                                            return
                                        }

                                    if (!item.check) {
                                        return
                                    }
                                    //id为空 不能添加到selectItem
                                    if (item.id.isNullOrEmpty()) {
                                        return
                                    }
                                }
                                //已选中 && 列表中不存在则添加
                                selectedItems.add(0, item)
                                refreshRecyclerView2()
                            }
                        })
                }
                withLayoutManager(LinearLayoutManager(activity))
            }
    }

    // Wires input, paging, back, confirm and keyboard handling, then ends with an automatic
    // refresh that loads page 1.
    override fun initEventAndData() {
        val textChanges = RxTextView.textChanges(et_search)
            .debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (searchKeyword != et_search.text.toString().trim()) {
                    refreshLayout?.autoRefresh()
                }
            }
        addSubscribe(textChanges)

        //刷新
        refreshLayout
            ?.setOnRefreshListener {
                // A refresh drops the current rows and restarts at page 1 before fetching.
                departmentItems.clear()
                companyRequest.pageNo = 1
                searchDepartmentUsers()
            }
        //加载更多
        refreshLayout
            ?.setOnLoadMoreListener {
                // pageNo is raised to 1 before the step, so a pageNo of 0 ends up as 2.
                if (companyRequest.pageNo!! < 1) {
                    companyRequest.pageNo = 1
                }
                // onSucceessForDepartment undoes this step when the requested page comes back
                // empty.
                companyRequest.pageNo = companyRequest.pageNo!! + 1
                searchDepartmentUsers()
            }
        //刷新
        refreshLayout
            ?.autoRefresh()
        //返回
        iv_back
            .click {
                // In invite mode, back finishes the activity directly and returns no picks.
                if (invite) {
                    _mActivity.finish()
                } else {
                    _mActivity.onBackPressed()
                }
            }
        //添加
        tv_download2.setOnClickListener(object :
            View.OnClickListener {
            // Invite mode posts the picks to the running conference; otherwise the picks are
            // returned through setResult(-100). Both paths first check a bound against
            // MApplication.errorCount and show a dialog when the bound is exceeded.
            override fun onClick(v: View?) {
                if (invite) {
                    // Counts members whose status is IN_CONF, skipping any whose number contains
                    // huawei (the match is case-sensitive).
                    val members = MeetingMgr.getInstance().currentConferenceMemberList;
                    val newMember = ArrayList<Member>();
                    if (members != null && !members.isEmpty()) {
                        for (m1 in members) {
                            if (m1.status == ConfConstant.ParticipantStatus.IN_CONF) {
                                if (!m1.number.contains("huawei", false)) {
                                    newMember.add(m1);
                                }
                            }
                        }
                    }


                    // Proceeds only when errorCount covers in-conference members plus picks. For
                    // example, 5 members and 3 picks require an errorCount of at least 8.
                    if (MApplication.errorCount >= newMember.size + selectedItems.size) {

                        // Only the picks' ids are sent, together with the current conference id.
                        val hParticipants = ArrayList<String>()
                        for (i in selectedItems) {
                            hParticipants.add(i.id)
                        }


                        // On success, finishInviteSuccess shows a toast, sets result -200 and
                        // finishes the host activity.
                        addSubscribe(RetrofitFactory.api.hparticipants(ReqHParticipantsVO(getConferenceId(),
                            hParticipants)
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(object : BaseObserver<BaseVO>() {
                                override fun onCodeError(code: Int, msg: String) {
                                    toast(msg)
                                    dismissLoadingDialog()
                                }

                                override fun onStart() {
                                    super.onStart()
                                    showLoadingDialog()
                                }

                                override fun onSuccees(t: BaseVO) {
                                    finishInviteSuccess()
                                }
                            }))
                        return
                    }
                    // A single-button dialog whose click does nothing. Keeping the reference lets
                    // onDestroyView dismiss it.
                    dialog = CreateDialog(_mActivity, false,
                        msg = MApplication.application.getString(R.string.meeting_people_enough),
                        leftText = arrayOf(MApplication.application
                            .getString(R.string.i_know)),
                        leftClick = arrayOf({
                        }))
                } else {
                    // Outside invite mode, the bound is picks plus one. For example, 4 picks
                    // require an errorCount of at least 5.
                    if (MApplication.errorCount >= selectedItems.size + 1) {
                        setResult(-100)
                        return
                    }
                    dialog = CreateDialog(_mActivity, false,
                        msg = MApplication.application
                            .getString(R.string.meeting_people_enough),
                        leftText = arrayOf(MApplication.application
                            .getString(R.string.i_know)),
                        leftClick = arrayOf({
                        }))
                }
            }

        })

        // The search button and the keyboard action both hide the keyboard and start a refresh.
        // The refresh reads et_search through searchDepartmentUsers.
        tv_search
            .click {
                closeInput()
                refreshLayout
                    ?.autoRefresh()
            }
        // Accepts IME_ACTION_SEARCH and IME_ACTION_UNSPECIFIED and consumes the event. Any other
        // action returns false, so default handling continues.
        et_search
            .setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                ) {
                    closeInput()
                    refreshLayout
                        ?.autoRefresh()
                    return@setOnEditorActionListener true
                }
                false
            }

        // fl_select is shown while the soft keyboard is open and hidden when it closes.
        var vis = view?.findViewById<FrameLayout>(R.id.fl_select)
        KeyboardHelper.attach(
            _mActivity,
            object : KeyboardHelper.KeyboardListener {
                override fun onKeyboardOpen(height: Int) {
                    vis?.visibility = View.VISIBLE
                }

                override fun onKeyboardClose(height: Int) {
                    vis?.visibility = View.GONE
                }
            }
        )
    }

    // Returns an empty string when no conference base info is available.
    fun getConferenceId(): String {
        return MeetingMgr.getInstance().currentConferenceBaseInfo?.confID ?: ""
    }

    // Handles request code 100 with result -100. New entries are merged into selectedItems, then
    // each department row's check flag is aligned with the merged ids.
    override fun onFragmentResult(
        requestCode: Int, resultCode: Int,
        data: Bundle?
    ) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == -100) {
            data?.apply {
                // Assumes the sender stored an ArrayList of MeetingItem under resultList, as
                // setResult in this class does.
                val result = get("resultList") as ArrayList<MeetingItem>
                // Ids already chosen. The list is used to skip duplicates during the merge and to
                // re-check rows afterwards.
                val selectedList = ArrayList<String>()
                selectedItems.forEach {
                    selectedList.add(it.id)
                }
                for (item in result) {
                    if (!selectedList.contains(item.id)
                        && !excludedSips.contains(item.sip)
                    && item.status != 6) {
                        // An entry is skipped if its id is already chosen, its sip is
                        // non-removable, or its status is 6. userName falls back to account when
                        // empty. Each added id joins selectedList, so a duplicate later in the
                        // same result is skipped too.
                        selectedItems.add(MeetingItem().apply {
                            icon = item.icon
                            id = item.id
                            userName = if (item.userName.isEmpty())
                                item.account else item.userName
                            sip = item.sip
                        })
                        selectedList.add(item.id)
                    }
                }
                refreshRecyclerView2()

                // The sync works both ways: a row gains check when its id is selected and loses it
                // when it is not, and only changed rows are notified. For example, an unchecked
                // row whose id arrived in the result becomes checked and is redrawn.
                for (i in 0 until departmentItems.size) {
                    if (!departmentItems[i].check
                        && selectedList.contains(departmentItems[i].id)) {
                        departmentItems[i].check = true
                        adapter.notifyItemChanged(i)
                    }
                    if (departmentItems[i].check
                        && !selectedList.contains(departmentItems[i].id)) {
                        departmentItems[i].check = false
                        adapter.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    // Closes the loading dialog and ends whichever of refresh or load-more refreshLayout reports
    // as running; other states are left alone.
    override fun onRequestEnd() {
        dismissLoadingDialog()
        refreshLayout
            ?.apply {
                when (state) {
                    RefreshState.Refreshing -> {
                        finishRefresh()
                    }
                    RefreshState.Loading -> finishLoadMore()
                    else -> {
                    }
                }
            }
    }

    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    // Empty, so request start shows no progress from this screen.
    override fun onRequestStart() {

    }

    // Builds the group sheet. It drops groups with no children, lists each group's members, and
    // sizes the sliding panel to the group count. It returns early with a toast when no groups, or
    // no non-empty groups, remain.
    override fun successForGroup(data: RespListMeetingUserGroupVO) {
        groupResponse = data
        if (groupResponse.list.isEmpty()) {
            toast("您暂未创建小组")
            return
        }
        // Walks backwards so that removeAt does not shift entries that have not been visited yet.
        for (i in groupResponse.list.size - 1 downTo 0) {
            if (groupResponse.list[i].childList.isEmpty()) {
                groupResponse.list.removeAt(i)
            }
        }
        if (groupResponse.list.isEmpty()) {
            toast("您没有符合条件的小组")
            return
        }
        recyclerView_scroll
            .setupAdapter(groupResponse.list, R.layout.dialog_group_adapter) { item, _ ->
                findViewById<TextView>(R.id.tv_group_name).text = "${item.groupName}（${item.childList.size}）"
                // Joins member names with 、 and skips children with status 6. Each name is
                // description, else userName, else torvatixAccount.
                val member = StringBuilder()

                item.childList.forEach {
                    // A separator goes in only when text already exists and this entry has a
                    // userName or torvatixAccount.
                    if (it.status !=6) {
                        if (member.isNotEmpty()
                            && (it.userName.isNotEmpty() || it.torvatixAccount.isNotEmpty())) {
                            member.append("、")
                        }
                        member.append(if (it.description.isNotEmpty()) it.description else (
                                if (it.userName.isNotEmpty()) it.userName
                                else it.torvatixAccount))
                    }
                }
                if (member.endsWith("、")) {
                    member.substring(0, member.length - 1)
                }
                findViewById<TextView>(R.id.tv_group_member).text = member

                //按钮，点击选择
                findViewById<ImageView>(R.id.checkbox).isSelected = selectedGroups.contains(item)
                // Flips the checkbox and mirrors its state into selectedGroups. Nothing is merged
                // into selectedItems until bt_scroll is pressed.
                findViewById<RelativeLayout>(R.id.rl_check).click {
                    with(findViewById<ImageView>(R.id.checkbox)) {
                        isSelected = !isSelected
                    }
                    if (findViewById<ImageView>(R.id.checkbox).isSelected) {
                        selectedGroups.add(item)
                    } else {
                        selectedGroups.remove(item)
                    }
                }
            }.withLayoutManager(LinearLayoutManager(context))

        // Panel height is the row dimension times at most three groups, plus a fixed dimension.
        // For example, five groups give 3 × px_60 + px_247, and two groups give 2 × px_60 +
        // px_247.
        val scrollH = ((if (groupResponse.list.size >= 3)
            (3 * resources.getDimension(R.dimen.px_60)) else
            (groupResponse.list.size * resources.getDimension(R.dimen.px_60))) +
                resources.getDimension(R.dimen.px_247)).toInt()

        scrollLayout.visibility = View.VISIBLE
        scrollLayout
            .apply {
                // The panel opens to scrollH and can exit completely. Exit support lets the
                // listener below hide everything once the panel leaves.
                setMinOffset(0)
                setMaxOffset(scrollH)
                setExitOffset(0)
                setIsSupportExit(true)
                setAllowHorizontalScroll(true)
                background.alpha = 100
                scrollToOpen()
                setOnScrollChangedListener(object : ScrollLayout.OnScrollChangedListener {
                    override fun onChildScroll(top: Int) {
                    }

                    override fun onScrollProgressChanged(pro: Float) {

                    }

                    override fun onScrollFinished(currentStatus: ScrollLayout.Status?) {
                        // On reaching EXIT, the background is made transparent and both containers
                        // are hidden. currentStatus is force-unwrapped, so it must not be null.
                        if (currentStatus!! == ScrollLayout.Status.EXIT) {
                            scrollLayout.background.alpha = 0
                            ll_scroll.visibility = View.GONE
                            scrollLayout.visibility = View.GONE
                        }
                    }

                })
            }

        // Both containers are made visible after setup so the panel and its content show as it
        // opens.
        scrollLayout.visibility = View.VISIBLE
        ll_scroll.visibility = View.VISIBLE

        iv_scroll
            .click {
                scrollLayoutToExit()
            }

        // Confirm closes the panel and merges the members of every ticked group into
        // selectedItems, using userId as the id. It applies the same skip rules and two-way row
        // sync as onFragmentResult.
        bt_scroll
            .click {
                scrollLayoutToExit()
                val selectedList = ArrayList<String>()
                selectedItems.forEach {
                    selectedList.add(it.id)
                }
                for (group in selectedGroups) {
                    group.childList.forEach {
                        if (!selectedList.contains(it.userId)
                            && !excludedSips.contains(it.sip)
                            && it.status != 6) {
                            selectedItems.add(MeetingItem().apply {
                                icon = it.icon
                                id = it.userId
                                userName = if (it.userName.isEmpty())
                                    it.torvatixAccount else it.userName
                                sip = it.sip
                            })
                            selectedList.add(it.userId)
                        }
                    }
                }
                refreshRecyclerView2()
                repeat(departmentItems.size) {
                    if (!departmentItems[it].check
                        && selectedList.contains(departmentItems[it].id)) {
                        departmentItems[it].check = true
                        adapter.notifyItemChanged(it)
                    }
                    if (departmentItems[it].check
                        && !selectedList.contains(departmentItems[it].id)) {
                        departmentItems[it].check = false
                        adapter.notifyItemChanged(it)
                    }
                }
            }
    }

    // Copies the trimmed input into the shared request before fetching. onSucceessForDepartment
    // later compares that name with the current input.
    fun searchDepartmentUsers() {
        companyRequest.name = et_search.text.toString().trim()
        loadDepartmentUsers(companyRequest)
    }



    // The host activity receives result code -200 with an empty Intent after a successful invite.
    override fun finishInviteSuccess() {
        ToastUtil.show("发送邀请成功，等待接听")
        val data = Intent()
        _mActivity.setResult(-200, data)
        _mActivity.finish()
    }

    // Merges one page of results. An empty page beyond the first undoes the load-more step and
    // stops. A page whose request name no longer matches the input is dropped, though
    // searchKeyword has already taken that name. Page 1 replaces the list, and later pages append
    // to it.
    fun onSucceessForDepartment(
        respDepartmentUserVO:
        RespDepartmentUserVO
    ) {

        // For example, load-more from page 2 asks for page 3. An empty reply sets pageNo back to
        // 2, so the next load-more asks for page 3 again.
        if (respDepartmentUserVO.list.isEmpty()
            && companyRequest.pageNo!! > 1) {
            companyRequest.pageNo = companyRequest.pageNo!! - 1
            return
        }
        searchKeyword = companyRequest.name ?: ""
        if (searchKeyword != et_search.text.toString().trim()) {
            return
        }
        if (companyRequest.pageNo == 1) {
            departmentItems.clear()
        }
        //已选人员
        val selectedList = ArrayList<String>()
        selectedItems.forEach {
            selectedList.add(it.id)
        }

        val items = respDepartmentUserVO.list
        items.forEach {
            // Users with status 6 are left out unless in group mode.
            if ((group || it.status != 6)) {
                departmentItems.add(MeetingItem().apply {
                    icon = it.icon.findUrl()
                    id = it.id.findUrl()
                    userName = if (it.userName.isNotEmpty()) it.userName else it.account
                    description = it.description
                    phone = it.phone
                    sip = it.sip.findUrl()

                    // A row starts checked if any selected item shares its non-empty sip or
                    // non-empty id, or if its id is in selectedList.
                    selectedItems.forEach { s ->
                        if ((s.sip.isNotEmpty() && s.sip == sip)
                            || (s.id.isNotEmpty() && s.id == id)) {
                            check = true
                        }
                    }
                    //已选列表中存在则默认选中
                    if (selectedList.contains(this.id)) {
                        check = true
                    }
                })
            }
        }
        // An empty list, including after the page 1 clear, becomes one placeholder row that
        // renders state_no_contacts.
        if (departmentItems.isEmpty()) {
            departmentItems.add(MeetingItem().apply { typeList = -100 })
            tv_search_hint.visibility = View.GONE
        }
        recyclerView
            .refreshList(departmentItems)
    }

    // Updates the confirm button first, then redraws the strip. With picks, it scrolls to the
    // front, where new picks are inserted; exceptions from the scroll calls are caught and
    // ignored. With no picks, the strip gets an empty list.
    fun refreshRecyclerView2() {
        checkSelect()
        if (selectedItems.isNotEmpty()) {
            recyclerView2
                .refreshList(selectedItems)
            try {
                recyclerView2.scrollToPosition(0)
                (recyclerView2
                    .layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(0, 0)
            } catch (e: Exception) {
            }
        } else {
            recyclerView2
                .refreshList(ArrayList<MeetingItem>())
        }
    }

    // Removes the item from the strip by equality, then clears check on the first department row
    // with the same id. The return exits remove at that first match.
    fun remove(item: MeetingItem) {
        selectedItems.remove(item)
        refreshRecyclerView2()
        repeat(departmentItems.size) {
            if (departmentItems[it].id == item.id) {
                departmentItems[it].check = false
                adapter.notifyItemChanged(it)
                return
            }
        }
    }

    // Hides the content first, then animates the panel out. onScrollFinished hides the rest once
    // EXIT is reached.
    fun scrollLayoutToExit() {
        ll_scroll.visibility = View.GONE
        scrollLayout.scrollToExit()
    }

    // Dismisses a dialog left open by the confirm button before the view is torn down.
    override fun onDestroyView() {
        if (dialog != null) if (dialog!!.isShowing()) dialog!!.dismiss()
        super.onDestroyView()
    }

    // In invite mode, back returns the picks with code -100 and consumes the event; otherwise
    // default back handling applies.
    override fun onBackPressedSupport(): Boolean {
        if (invite) {
            setResult(-100)
            return true
        }
        return false
    }

    // Stores selectedItems under resultList, the key onFragmentResult reads, then calls the
    // activity's onBackPressed.
    fun setResult(code: Int) {
        val data = Bundle()
        data.putSerializable("resultList", selectedItems)
        setFragmentResult(code, data)
        _mActivity.onBackPressed()
    }


}
