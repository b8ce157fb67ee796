/*
 * Lets a user pick contacts and groups to invite into the running conference named by the conf_id
 * extra, then submits the picked ids through the presenter. Contacts load page by page into list
 * for recyclerView. Picks gather in list2, indexed by id in idMapList2, and show as icons in the
 * horizontal recyclerView2. Every change to the picks passes through refreshRecyclerView2 and
 * checkSelect, which update the confirm button. Numbers already in the conference, held in
 * sipList, are shown disabled and cannot be picked. Group picks come from a bottom ScrollLayout
 * sheet, and the search screens hand back a replacement list2 through the result callbacks.
 */
package com.quanetia.v.fragment.video

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.DateUtils
import app.common.ItemTypeAdapter
import app.core.dialog.CircleDialogFragment
import zoom.toast.ToastUtils
import app.mvp.base2.BasePresenterFragment
import app.contacts.presenter.MeetingPresenter
import app.meeting.contract.MeetingParticipantsView
import com.huawei.ecterminalsdk.base.TsdkConfRole
import com.huawei.opensdk.demoservice.ConfBaseInfo
import com.huawei.opensdk.demoservice.ConfConstant
import com.huawei.opensdk.demoservice.MeetingMgr
import com.huawei.opensdk.demoservice.Member
import com.torvatix.sjoem.bindList
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.emptyIfBlank as loadUrlValue
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.scrolllayout.ScrollLayout
import com.torvatix.sjoem.updateList
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.commom.widget.PopupUtils
import com.quanetia.commom.widget.ShareMeetingDialog
import com.quanetia.commom.share.ShareUtils
import com.quanetia.m.MeetingItem
import com.quanetia.m.ReqHParticipantsVO
import com.quanetia.m.contacts.RespListRelationVO
import com.quanetia.m.group.RespListMeetingUserGroupVO
import com.quanetia.m.search.ReqListUserRelationVO
import com.quanetia.m.video.RespMeetingTextVO
import com.quanetia.v.activity.GenerateQrCodeActivity
import com.quanetia.v.activity.SearchAccountListActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.android.synthetic.main.adapter_meeting_account_details2.view.*
import kotlinx.android.synthetic.main.adapter_meeting_account_icon.view.*
import kotlinx.android.synthetic.main.dialog_group_adapter.view.tv_group_member
import kotlinx.android.synthetic.main.dialog_group_adapter.view.tv_group_name
import kotlinx.android.synthetic.main.fragment_invite_meeting_account_list.*
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * Receives the presenter's results through the MeetingParticipantsView callbacks: success for
 * contact pages, successForGroup for groups, successHParticipants after submitting, and
 * onCodeError for failures.
 */
class InviteMeetingAccountListFragment : BasePresenterFragment<MeetingPresenter>(), MeetingParticipantsView {
    /**
     * Bound to list in initAdapter. Because it is lateinit, any notify call made before refreshSip
     * has run would throw.
     */
    private lateinit var adapter: ItemTypeAdapter<MeetingItem>
    private lateinit var adapter2: ItemTypeAdapter<MeetingItem>
    /**
     * Cached group response. An empty list means groups are not loaded yet, so tv_group asks the
     * presenter to load them; later taps reuse this cached copy.
     */
    private var respListUserGroupVO: RespListMeetingUserGroupVO = RespListMeetingUserGroupVO()
    private var shareMeetingDialog: ShareMeetingDialog? = null
    /**
     * An empty qrText means the invite link has not been built yet; getQRText fills it in.
     */
    private var respMeetingTextVO: RespMeetingTextVO = RespMeetingTextVO("")
    private var confBaseInfo: ConfBaseInfo = ConfBaseInfo()
    /**
     * pageNo starts at 1. Refresh resets it to 1, load-more increments it, and onCodeError steps
     * it back.
     */
    private var reqVO: ReqListUserRelationVO = ReqListUserRelationVO(1, 1000, null, null)
    /**
     * Contact rows on screen. When a load returns no usable contacts, it holds only a placeholder
     * item whose typeList is -100.
     */
    private val list = arrayListOf<MeetingItem>()
    /**
     * Current picks, in display order. It is a var because the result callbacks replace it with
     * the list returned by the search screen.
     */
    private var list2 = arrayListOf<MeetingItem>()
    /**
     * Numbers of members whose status is IN_CONF. Rows whose sip is in this list are disabled and
     * never added to list2.
     */
    var sipList = arrayListOf<String>()
    /**
     * Groups ticked in the sheet. It is cleared on every successForGroup call and read when
     * bt_scroll is tapped.
     */
    private val checklist = arrayListOf<RespListMeetingUserGroupVO.X>()
    private var dialog: CircleDialogFragment? = null

    /**
     * Keeps the hint popup to a single showing per fragment instance.
     */
    private var popShow: Boolean = false
    /**
     * True while the group sheet is open. Most click handlers only close the sheet when this is
     * set, and stop there.
     */
    private var scrollShow: Boolean = false
    /**
     * Mirrors list2 by id for quick lookups. Every add to or removal from list2 must update this
     * map as well, or the check flags drift out of sync.
     */
    private var idMapList2: HashMap<String, MeetingItem> = HashMap()

    override fun getLayoutId(): Int = R.layout.fragment_invite_meeting_account_list

    override fun initEventAndData() {
        toolbar.setNavigationOnClickListener {
            _mActivity.onBackPressed()
        }
        // The conference id and guest password come from the host activity's intent. They feed the
        // submission, the invite link and the QR screen.
        confBaseInfo.let {
            it.confID = _mActivity.intent.getStringExtra("conf_id")
            it.guestPwd = _mActivity.intent.getStringExtra("conf_guestPwd")
        }
        // Runs before the listeners are set, because refreshSip also binds both adapters.
        refreshSip()
        tv_download2.setOnClickListener {

            //过滤与会人员中号码带有 huawei 的
            val members: MutableList<Member> = MeetingMgr.getInstance().currentConferenceMemberList
            //过滤后的人员列表
            val humanFilterList: MutableList<Member> = mutableListOf<Member>()

            // Counts only members whose status is IN_CONF and whose number lacks the filtered
            // substring.
            if (members != null && members.isNotEmpty()) {
                members.forEach {
                    if (it.status == ConfConstant.ParticipantStatus.IN_CONF) {
                        if (!it.number.contains("huawei")) {
                            humanFilterList.add(it)
                        }
                    }
                }
            }

            // Example: 3 such members plus 4 picks gives 7; if MApplication.errorCount is 6, the
            // dialog is shown and nothing is submitted.
            var length: Int = humanFilterList.size + list2.size
            if (MApplication.errorCount < length) {
                dialog = CreateDialog(_mActivity, false,
                        content = MApplication.application.getString(R.string.meeting_people_enough),
                        buttonTexts = arrayOf(MApplication.application.getString(R.string.i_know)),
                        listeners = arrayOf({}))
                return@setOnClickListener
            }

            // Only list2 ids are sent, so members already in the conference are not invited again.
            val list = arrayListOf<String>()
            list2.forEach {
                list.add(it.id)
            }

            presenter.submitParticipants(ReqHParticipantsVO(confBaseInfo.confID, list))
        }
        // The company row is shown only when the login info carries a company name.
        if (MApplication.loginInfo?.portalUserCompanyVo != null && MApplication.loginInfo?.portalUserCompanyVo?.name != null) {
            tv_company.visibility = View.VISIBLE
            tv_company.text = MApplication.loginInfo?.portalUserCompanyVo?.name
        } else {
            tv_company.visibility = View.GONE
        }
        tv_company.setOnClickNoDoubleListener {
            if (scrollShow) {
                scrollLayoutToExit()
                return@setOnClickNoDoubleListener
            }
            // Opens the company search with the current picks and sipList. Request code 100 is
            // matched in onFragmentResult.
            startForResult(SearchMeetingCompanyAccountsFragment.newInstance(list2, sipList), 100)

        }
        iv_select_all.setOnClickListener {
            // Flips the select-all state, then applies it to every loaded row.
            iv_select_all.isSelected = !iv_select_all.isSelected
            if (iv_select_all.isSelected) {
                list.forEachIndexed { _, item ->
                    if (item.id.isNullOrEmpty() || item.id == MApplication.loginInfo!!.id) {
                        return@forEachIndexed
                    }
                    item.check = true
                    // In-conference rows get check set to true but are not added to list2, and ids
                    // already picked are not added twice.
                    if (item.sip.isNullOrEmpty() || !sipList.contains(item.sip)) {
                        if (!idMapList2.containsKey(item.id)) {
                            idMapList2[item.id!!] = item
                            list2.add(item)
                        }
                    }
                }
            } else {
                list.forEachIndexed { _, item ->
                    item.check = false
                    // Deselecting removes each loaded row from the picks. Picks that came from
                    // search or groups and are not in list stay picked.
                    if (!item.id.isNullOrEmpty() && idMapList2.containsKey(item.id)) {
                        list2.remove(idMapList2[item.id])
                        idMapList2.remove(item.id)
                    }
                }
            }
            // Clears the rows first and then shows list again, so the rows redraw with the check
            // flags that were just changed in place.
            recyclerView.updateList(arrayListOf<MeetingItem>())
            recyclerView.updateList(list)
            refreshRecyclerView2()
        }
        ll_search.setOnClickNoDoubleListener {
            if (scrollShow) {
                scrollLayoutToExit()
                return@setOnClickNoDoubleListener
            }
            // Passes the picks and the in-conference numbers so the search screen can mark picked
            // entries and block members already present.
            SearchAccountListActivity.startSelect(fragment = this, checkList = list2, checkedNoCancelList = sipList, invite = true)
        }
        tv_invite.setOnClickNoDoubleListener {
            if (scrollShow) {
                scrollLayoutToExit()
                return@setOnClickNoDoubleListener
            }
            // A tap with no link yet only builds it through getQRText; the share dialog opens on a
            // later tap.
            if (respMeetingTextVO.qrText.isEmpty()) {
                getQRText()
            } else {
                // The dialog is created once and reused for later taps.
                if (shareMeetingDialog == null) {
                    shareMeetingDialog = ShareMeetingDialog(_mActivity, object : ShareMeetingDialog.ShareMeetingListener {
                        override fun linkShare() {
                            // 分享链接
                            ShareUtils.copy(_mActivity, "邀请您参加：" + MApplication.application.getUserName() + "的会议, 会议时间：" + DateUtils.getCurrentDateTime() + "+" + respMeetingTextVO.qrText)
                        }

                        override fun weChatShare() {
                            ShareUtils.shareWechatURL(_mActivity, "MEETSPACE 邀请您参加：" + MApplication.application.getUserName() + "的会议", "会议时间：" + DateUtils.getCurrentDateTimeMinute(), respMeetingTextVO.qrText)
                        }

                        override fun moreShare() {
                            // 更多分享
                            ShareUtils.sendSystemShareText(_mActivity, "邀请您参加：" + MApplication.application.getUserName() + "的会议, 会议时间：" + DateUtils.getCurrentDateTime() + "+" + respMeetingTextVO.qrText)
                        }

                        override fun qrCode() {
                            // The QR screen gets the subject, the conference id and the guest
                            // password, plus a label picked by the is_video_conf extra: video
                            // meeting or voice meeting.
                            GenerateQrCodeActivity.launcher.launch(_mActivity
                                    , presenter.subject, confBaseInfo.confID, confBaseInfo.guestPwd,
                                    if (_mActivity.intent.getBooleanExtra("is_video_conf", false)) "视频会议" else "语音会议"
                            )
                        }
                    })
                    shareMeetingDialog?.show()
                }
                shareMeetingDialog?.show()
            }
        }

        tv_group.setOnClickNoDoubleListener {
            if (scrollShow) {
                scrollLayoutToExit()
                return@setOnClickNoDoubleListener
            }
            if (respListUserGroupVO.list.isEmpty()) {
                presenter.loadGroupUsers()
            } else {
                successForGroup(respListUserGroupVO)
            }
        }
        // A refresh empties the rows and resets to page 1. checkSelect brings the confirm button
        // up to date while loading.
        refreshLayout?.setOnRefreshListener {
            list.clear()
            checkSelect()
            reqVO.pageNo = 1
            presenter.loadRelations(reqVO)
        }
        // Example: pageNo 1 becomes 2. If pageNo has dropped below 1, it is raised to 1 first and
        // then becomes 2.
        refreshLayout?.setOnLoadMoreListener {
            if (reqVO.pageNo < 1) {
                reqVO.pageNo = 1
            }
            reqVO.pageNo++
            presenter.loadRelations(reqVO)
        }

        // Triggers the refresh listener above, which makes the first page load.
        refreshLayout?.autoRefresh()

    }

    override fun initAdapter() {
        // Picked-contact strip. Tapping an icon's remove area drops that pick through remove.
        adapter2 = recyclerView2.bindList<MeetingItem>(list2, R.layout.adapter_meeting_account_icon) { item, _ ->
            iv_icon.loadUrl(item.icon, R.drawable.my_man, R.drawable.my_man, isCircle = true)
            fl_remove.setOnClickNoDoubleListener {
                remove(item)
            }
        }
                .setLayoutManager(LinearLayoutManager(_mActivity).also {
                    it.orientation = LinearLayoutManager.HORIZONTAL
                })

        // Rows are chosen by typeList: -100 gives the empty state, -200 the no-network state, and
        // -1 a contact row.
        adapter = recyclerView.bindList(list)
                .addItemType(R.layout.state_no_contacts, { it.typeList === -100 }) { _, _ ->
                }
                .addItemType(R.layout.state_no_network, { it.typeList === -200 }) { _, _ ->
                }
                .addItemType(R.layout.adapter_meeting_account_details2, { it.typeList === -1 }) { item, _ ->
                    iv_man_icon.loadUrl(item.icon, R.drawable.my_man, R.drawable.my_man, isCircle = true)
                    // Falls back to userName when there is no description.
                    tv_name.text = if (item.description.isNotEmpty()) {
                        item.description
                    } else {
                        item.userName
                    }
                    // In-conference rows always show unselected and disabled, whatever their check
                    // flag says.
                    if (sipList.contains(item.sip)) {
                        checkbox.isSelected = false
                        checkbox.isEnabled = false
                    } else {
                        checkbox.isEnabled = true
                        checkbox.isSelected = item.check
                    }

                    rl_check.setOnClickListener {
                        if (scrollShow) {
                            scrollLayoutToExit()
                            return@setOnClickListener
                        }
                        closeInput()
                        // Compares trimmed sip numbers, so the user's own meeting account cannot
                        // be picked even from a differently spaced entry.
                        if (item.sip?.trim() == MApplication.loginInfo!!.meetingAccountVo?.sip?.trim()) {
                            toast("不能邀请自己")
                            return@setOnClickListener
                        }
                        if (sipList.contains(item.sip)) {
                            return@setOnClickListener
                        }
                        // Toggles the flag and the checkbox first; checkOrNo then adds or removes
                        // the pick based on the new flag.
                        item.check = !item.check
                        checkbox.isSelected = item.check
                        checkOrNo(item)
                    }

                }
                .setLayoutManager(LinearLayoutManager(getActivity()))
    }

    override fun success(data: RespListRelationVO) {
        // Page 1 replaces the rows, and later pages append to them.
        if (reqVO.pageNo <= 1) {
            list.clear()
        }
        data.list.forEachIndexed { _, x ->
            if (x.status != 6) {
                list.add(MeetingItem().also { item ->
                    item.icon = x.icon.loadUrlValue()
                    item.id = x.id.loadUrlValue()
                    // Falls back to account when userName is null or empty.
                    item.userName = if (x.userName.isNullOrEmpty()) {
                        x.account
                    } else {
                        x.userName
                    }
                    item.description = x.description
                    item.phone = x.phone
                    item.sip = x.sip.loadUrlValue()
                    // Keeps contacts that are already picked shown as checked after a reload.
                    if (idMapList2.containsKey(item.id)) {
                        item.check = true
                    }
                })
            }
        }
        // select-all is hidden when no real contacts were loaded; the placeholder row is added
        // after this check.
        iv_select_all.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        if (list.isEmpty()) {
            list.add(MeetingItem().also { it.typeList = -100 })
        }
        recyclerView.updateList(list)
    }

    /**
     * Builds the invite link from the current time in milliseconds, the conference id and the
     * guest password, and stores it in respMeetingTextVO.
     */
    fun getQRText() {
        val instance = Calendar.getInstance()
        val ts = StringBuilder(instance.timeInMillis.toString())
        respMeetingTextVO = RespMeetingTextVO("https://www.meetspace.example/h5/?${ts}=#/guild/${confBaseInfo.confID}/${confBaseInfo.guestPwd}/am")
    }


    override fun successForGroup(data: RespListMeetingUserGroupVO) {
        // Ticks from an earlier opening of the sheet are dropped, so the sheet always opens with
        // nothing ticked.
        checklist.clear()
        respListUserGroupVO = data
        if (respListUserGroupVO.list.isEmpty()) {
            toast("您暂未创建小组")
            return
        }
        // 移除没有成员的小组
        var index: Int = respListUserGroupVO.list.size - 1
        while (index >= 0) {
            if (respListUserGroupVO.list[index].childList.isEmpty()) {
                respListUserGroupVO.list.removeAt(index)
            }
            index--
        }
        if (respListUserGroupVO.list.isEmpty()) {
            toast("您没有符合条件的小组")
            return
        }

        // Each group row lists its members, skipping status 6, joined by a separator. Each member
        // is labelled by description, then userName, then account, and userNum counts the members
        // listed.
        recyclerView_scroll.bindList(respListUserGroupVO.list, R.layout.dialog_group_adapter) { item, _ ->
            val buffer: StringBuilder = StringBuilder()
            var userNum: Int = 0
            for (child in item.childList) {
                if (child.status === 6) {
                    continue
                }
                val member: String
                if (buffer.isNotEmpty()) {
                    buffer.append("、")
                }
                if (child.description.isNotEmpty()) {
                    member = child.description
                } else {
                    member = if (child.userName.isNotEmpty()) child.userName else child.account
                }
                buffer.append(member)
                userNum++
            }
            tv_group_name.text = item.groupName.toString() + "（" + userNum + "）"
            if (buffer.endsWith("、")) {
                buffer.substring(0, buffer.length - 1)
            }
            tv_group_member.text = buffer
            // The checkbox reflects whether this group is in checklist, so rows that are recycled
            // keep their ticks.
            checkbox.isSelected = checklist.contains(item)
            rl_check.setOnClickNoDoubleListener {
                checkbox.isSelected = !checkbox.isSelected

                if (checkbox.isSelected) {
                    checklist.add(item)
                } else {
                    checklist.remove(item)
                }
            }
        }.setLayoutManager(LinearLayoutManager(getContext()))
        val maxOffset: Int
        // The sheet height is capped at three rows. Example: with 5 groups it is px_247 + 3 ×
        // px_60; with 2 groups it is px_247 + 2 × px_60.
        if (respListUserGroupVO.list.size >= 3) {
            maxOffset = (resources.getDimension(R.dimen.px_247) + resources.getDimension(R.dimen.px_60) * 3).toInt()
        } else {
            maxOffset = (resources.getDimension(R.dimen.px_247) + resources.getDimension(R.dimen.px_60) * respListUserGroupVO.list.size).toInt()
        }
        scrollLayout.visibility = View.VISIBLE
        scrollLayout.setMinOffset(0)
        scrollLayout.setMaxOffset(maxOffset)
        scrollLayout.setExitOffset(0)
        scrollLayout.setIsSupportExit(true)
        scrollLayout.isAllowHorizontalScroll = true
        scrollLayout.background.alpha = 100
        scrollLayout.scrollToOpen()
        scrollLayout.setOnScrollChangedListener(object : ScrollLayout.OnScrollChangedListener {
            override fun onScrollProgressChanged(currentProgress: Float) {}

            // Only reaching EXIT hides the sheet and clears scrollShow. Closing by drag and
            // closing through scrollLayoutToExit both end here.
            override fun onScrollFinished(currentStatus: ScrollLayout.Status?) {
                if (currentStatus!! === ScrollLayout.Status.EXIT) {
                    scrollShow = false
                    scrollLayout.background.alpha = 0
                    ll_scroll.visibility = View.GONE
                    scrollLayout.visibility = View.GONE
                }
            }

            override fun onChildScroll(top: Int) {}
        })
        scrollLayout.visibility = View.VISIBLE
        ll_scroll.visibility = View.VISIBLE
        scrollShow = true
        iv_scroll.setOnClickNoDoubleListener {
            scrollLayoutToExit()
        }
        // Adds the members of every ticked group that are not already picked, do not have status 6
        // and are not in the conference. These are appended after the existing picks.
        bt_scroll.setOnClickNoDoubleListener {
            scrollLayoutToExit()
            checklist.forEach { item ->
                item.childList.forEach { child ->
                    if (child.id.isNotEmpty() && !idMapList2.containsKey(child.id) && child.status != 6) {
                        if (child.sip.isNullOrEmpty() || !sipList.contains(child.sip)) {
                            list2.add(MeetingItem().also { item ->
                                item.icon = child.icon
                                item.id = child.id
                                item.userName = if (!child.description.isNullOrEmpty()) {
                                    child.description
                                } else {
                                    if (!child.userName.isNullOrEmpty()) child.userName else child.account
                                }
                                item.sip = child.sip
                                // The map entry is written together with the list2 add, so a
                                // member shared by two ticked groups is added only once.
                                idMapList2[child.id] = item
                            })
                        }
                    }
                }
            }
            // Re-syncs each loaded row's check flag with the picks and redraws that row.
            list.forEachIndexed { index, item ->
                item.check = idMapList2.containsKey(list[index].id)
                adapter.notifyItemChanged(index)
            }
            refreshRecyclerView2()
        }
    }

    override fun successHParticipants() {
        // After the invitations are sent, the screen closes.
        ToastUtils.showShort("发送邀请成功，等待接听")
        this._mActivity.onBackPressed()
    }

    override fun onCodeError(code: Int, msg: String) {
        // Undoes the load-more increment. Example: a failed request for page 2 leaves pageNo at 1,
        // so the next load-more asks for page 2 again.
        reqVO.pageNo--
        toast(msg)
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
        // Ends whichever refresh or load-more animation is running. Any other state is left alone.
        if (null != refreshLayout) {
            when {
                refreshLayout!!.state == RefreshState.Refreshing -> {
                    refreshLayout!!.finishRefresh()
                }
                refreshLayout!!.state == RefreshState.Loading -> {
                    refreshLayout!!.finishLoadMore()
                }
            }
        }
    }

    /**
     * Closes the share dialog and the limit dialog so they do not outlive the view.
     */
    override fun onDestroyView() {
        shareMeetingDialog?.dismiss()
        if (dialog != null) {
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }
        super.onDestroyView()
    }

    /**
     * Sets these views' backgrounds to fully transparent black before the base class handles the
     * back press.
     */
    override fun onBackPressedSupport(): Boolean {
        scrollLayout?.setBackgroundColor(Color.parseColor("#000000"))
        scrollLayout?.background?.alpha = 0
        rl_scroll?.setBackgroundColor(Color.parseColor("#000000"))
        rl_scroll?.background?.alpha = 0
        recyclerView_scroll?.setBackgroundColor(Color.parseColor("#000000"))
        recyclerView_scroll?.background?.alpha = 0
        rl?.setBackgroundColor(Color.parseColor("#000000"))
        rl?.background?.alpha = 0
        return super.onBackPressedSupport()
    }

    /**
     * Rebuilds sipList from the members whose status is IN_CONF, then binds both adapters. The
     * contact row binder reads sipList when it disables rows.
     */
    fun refreshSip() {
        val memberList = MeetingMgr.getInstance().currentConferenceMemberList
        sipList.clear()
        memberList.forEach {
            if (it.status == ConfConstant.ParticipantStatus.IN_CONF) {
                sipList.add(it.number)
            }
        }
        initAdapter()
    }

    /**
     * Drops a pick from the strip and unchecks the first loaded row with the same id.
     */
    fun remove(item: MeetingItem) {
        list2.remove(item)
        idMapList2.remove(item.id)
        refreshRecyclerView2()
        for (i in 0 until list.size) {
            if (list[i].id == item.id) {
                list[i].check = false
                adapter.notifyItemChanged(i)
                break
            }
        }
    }

    /**
     * A new pick goes to the front of list2. If its id is already picked and the item is still
     * checked, nothing changes.
     */
    fun checkOrNo(item: MeetingItem) {
        if (!idMapList2.containsKey(item.id)) {
            list2.add(0, item)
            idMapList2[item.id] = item
        } else {
            if (item.check) {
                return
            } else {
                // Removes the object stored in the map rather than item, because list2 may hold a
                // different object with the same id, such as one returned by search.
                list2.remove(idMapList2[item.id])
                idMapList2.remove(item.id)
            }
        }
        refreshRecyclerView2()
    }

    /**
     * Hands the current list2 to recyclerView2 and updates the confirm button. list2 may have been
     * replaced by a result callback.
     */
    fun refreshRecyclerView2() {
        checkSelect()
        recyclerView2.updateList(list2)
        fl_select.visibility = View.VISIBLE
        if (!list2.isNullOrEmpty()) {
            recyclerView2.updateList(list2)
            // Scrolls to the first icon, where checkOrNo puts the newest pick.
            try {
                recyclerView2.scrollToPosition(0)
                (recyclerView2.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            } catch (e: Exception) {
            }
        } else {
            recyclerView2.updateList(arrayListOf<MeetingItem>())
        }
    }

    /**
     * The confirm button is disabled with no picks. Otherwise it shows the count, for example
     * "确定(3)" for three picks, and the hint popup is requested.
     */
    fun checkSelect() {
        if (list2.isEmpty()) {
            tv_hint.visibility = View.VISIBLE
            tv_download2.isEnabled = false
            tv_download2.text = "确定"
        } else {
            tv_hint.visibility = View.INVISIBLE
            tv_download2.text = "确定(${list2.size})"
            tv_download2.isEnabled = true
            showPop()
        }
    }

    /**
     * Clears the flag and starts the exit animation; onScrollFinished hides the layout once EXIT
     * is reached.
     */
    fun scrollLayoutToExit() {
        scrollShow = false
        ll_scroll.visibility = View.GONE
        scrollLayout.scrollToExit()
    }

    /**
     * Shows the hint beside view_pop for 3000 ms, only the first time.
     */
    fun showPop() {
        if (popShow) {
            return
        }
        popShow = true
        PopupUtils.toVideoPopup(_mActivity, view_pop, "再次点击取消选择", 3000)
    }

    /**
     * True only when the conference's self info exists and its role is chairman.
     */
    val isChairMan: Boolean
        get() {
            val confSelfInfo = MeetingMgr.getInstance().currentConferenceSelf
            return confSelfInfo != null && confSelfInfo.role == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN
        }


    companion object {
        fun newInstance(): InviteMeetingAccountListFragment {
            return InviteMeetingAccountListFragment()
        }
    }


    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Result code -100 from request 100 carries the replacement picks. The map is rebuilt from
        // them, and every loaded row's check flag is re-synced.
        if (requestCode === 100 && resultCode === -100 && data != null) {
            list2 = data["resultList"] as ArrayList<MeetingItem>
            idMapList2.clear()
            list2.forEach { item ->
                idMapList2[item.id] = item
            }
            refreshRecyclerView2()
            for (item in list) {
                item.check = item.id in idMapList2
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The search activity's result works the same way. Result code -200 closes this screen
        // instead.
        if (requestCode == 100 && resultCode == -100 && data != null) {
            list2 = data.extras!!["resultList"] as ArrayList<MeetingItem>
            idMapList2.clear()
            list2.forEach { item ->
                idMapList2[item.id] = item
            }
            refreshRecyclerView2()
            for (item in list) {
                item.check = item.id in idMapList2
            }
            adapter.notifyDataSetChanged()
        } else if (requestCode == 100 && resultCode == -200) {
            _mActivity.onBackPressed()
        }
    }

}
