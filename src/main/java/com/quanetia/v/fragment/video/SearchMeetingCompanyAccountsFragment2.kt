/*
 * Shows one department's entries as a vertical list of sub-department rows and member rows, and
 * keeps the members the user has picked in list2. The same picks are indexed by id in idMapList2
 * and shown as removable icons in a horizontal strip. initAdapter reads the department id, the
 * incoming selection, a list of ids or sip values that may not be toggled, and the invite flag;
 * initEventAndData then starts an auto refresh that calls presenter.a(id), and
 * onSucceessForDepartment rebuilds list with each member's check taken from list2. Opening a
 * sub-department starts another instance of this class for result, and onFragmentResult copies the
 * returned selection back. Confirming either sends the selected ids after a headcount check
 * against MApplication.errorCount when inviting, or hands list2 to the host activity and finishes
 * it.
 */
package com.quanetia.v.fragment.video

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.huawei.opensdk.demoservice.ConfConstant
import com.huawei.opensdk.demoservice.MeetingMgr
import com.huawei.opensdk.demoservice.Member
import com.solritec.esdlumen.state.HuaWeiContext
import com.torvatix.sjoem.setOnClickNoDoubleListener as click
import com.torvatix.sjoem.loadUrl as loadImg
import com.torvatix.sjoem.safe
import com.torvatix.sjoem.updateList as setAdapterList
import com.torvatix.sjoem.bindList as setup
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.commom.utils.CreateDialog
import app.core.dialog.CircleDialogFragment
import com.quanetia.m.MeetingItem
import com.quanetia.m.ReqHParticipantsVO
import com.quanetia.m.company.RespCompanyStructureVO
import com.quanetia.m.company.RespDepartmentUserVO
import com.quanetia.m.search.RespListMeetingDepartmentUserVO
import com.quanetia.m.video.DepartmentItem
import com.scwang.smart.refresh.layout.constant.RefreshState
import h.l.a.d_2
import h.l.a.j0.toast
import app.mvp.base2.BasePresenterFragment
import h.m.e.h.a.r_2
import h.m.e.h.b.h_2
import kotlinx.android.synthetic.main.adapter_business_department.view.cl_item
import kotlinx.android.synthetic.main.adapter_business_department.view.iv_right
import kotlinx.android.synthetic.main.adapter_business_department.view.tv_num
import kotlinx.android.synthetic.main.adapter_meeting_account_details2.view.checkbox
import kotlinx.android.synthetic.main.adapter_meeting_account_details2.view.iv_man_icon
import kotlinx.android.synthetic.main.adapter_meeting_account_details2.view.rl_check
import kotlinx.android.synthetic.main.adapter_meeting_account_details2.view.tv_name
import kotlinx.android.synthetic.main.adapter_meeting_account_icon.view.fl_remove
import kotlinx.android.synthetic.main.adapter_meeting_account_icon.view.iv_icon
import kotlinx.android.synthetic.main.fragment_seach_meeting_company_account.*

class SearchMeetingCompanyAccountsFragment2 : BasePresenterFragment<h_2>(), r_2 {
    // Department id from the ID argument; every pull-to-refresh passes it to presenter.a.
    private var id: String = ""
    // Adapter for the horizontal strip, returned by setup in initAdapter; it is lateinit, so it
    // must exist before onFragmentResult calls notifyDataSetChanged on it.
    internal lateinit var adapter2: d_2<MeetingItem>
    // Last headcount dialog created; onDestroyView dismisses it if it is still showing.
    private var dialog: CircleDialogFragment? = null
    // From the INVITE argument. When true, the own account is matched by sip, only sip matches in
    // sipList block a toggle, and confirming sends an invitation. When false, ids are compared and
    // confirming returns the selection to the activity.
    private var invite = false
    // Every use goes through ?., so these calls do nothing while it is null.
    private var mAdapter: MeetingDepartmentListAdapter? = null

    private var respListMeetingDepartmentUserVO: RespListMeetingDepartmentUserVO? = null
    // Grouped DepartmentItem rows built by success; select-all sets or clears the check on each of
    // them.
    private var dataList = ArrayList<MultiItemEntity>()

    // Current selection, newest first because picks are inserted at index 0. It is replaced
    // wholesale from the arguments and from child results, so idMapList2 has to be rebuilt each
    // time that happens.
    private var list2 = ArrayList<MeetingItem>()
    // Rows of the vertical list. onSucceessForDepartment clears and refills it, and it always
    // holds at least one row afterwards because an empty response gets a placeholder.
    private val list = ArrayList<MeetingItem>()

    // Ids or sip values from ARG_PARAM2. Members matching one of them get a disabled, unselected
    // checkbox, and select-all never adds them.
    private var sipList = ArrayList<String>()
    private var sipListGroup = ArrayList<String>()
    // Id index over list2, used for the containment checks in select-all, success and
    // onFragmentResult; a duplicate id keeps the last item written.
    private var idMapList2 = HashMap<String, MeetingItem>()

    private fun setResult(resultCode: Int) {
        // The count includes one more than the current selection; when invite is false the result
        // is always returned. With 4 selected, the dialog shows when MApplication.errorCount is below 5.
        if (MApplication.errorCount < (list2.size + 1) && this.invite) {
            val textTitle = MApplication.instance.getString(R.string.meeting_people_enough)
            val textLeft = MApplication.instance.getString(R.string.i_know)
            val actions = arrayOf { }
            // The dialog's only button runs an empty action, so the fragment stays open and the
            // selection is unchanged.
            dialog = CreateDialog(
                _mActivity,
                canTouchOutside = false,
                text = textTitle,
                buttonTexts = arrayOf(textLeft),
                actions = actions
            )
        } else {
            // Otherwise the selection travels under resultList, the key onFragmentResult of the
            // parent instance reads back.
            val bundle = Bundle()
            bundle.putSerializable("resultList", list2)
            setFragmentResult(resultCode, bundle)
            _mActivity.onBackPressed()
        }
    }
    // 选择人数状态
    fun checkSelect(){
        if (list2.isEmpty()) {
            tv_hint.visibility = View.VISIBLE
            tv_download2.text = "确定"
        } else {
            // Re-indexes every pick by id, because picks added at the front of list2 are not
            // written to idMapList2 when they are added.
            for (item in list2) {
                idMapList2[item.id] = item
            }
            tv_hint.visibility = View.INVISIBLE
            // With three members picked, the button reads 确定(3).
            tv_download2.text = "确定" + "(${list2.size})"
            tv_download2.isEnabled = true
        }
    }

    override fun getLayoutId() = R.layout.fragment_seach_meeting_company_account

    override fun initAdapter() {
        watchHuaWeiAndNetWork()
        // Arguments are read before the adapters exist, so refreshRecyclerView2 runs here before
        // adapter2 is created below.
        arguments?.let {
            id = it.getString(ID)
            tv_company.text = it.getString(DEPARTMENT)
            // These casts are unchecked; they rely on the value types that newInstance stores.
            it.getSerializable(ARG_PARAM1)?.let {
                list2 = it as ArrayList<MeetingItem>
                refreshRecyclerView2()
            }
            it.getSerializable(ARG_PARAM2)?.let {
                sipList = it as ArrayList<String>
            }
            it.getSerializable(INVITE)?.let {
                invite = it as Boolean
            }
        }
        // Indexes the incoming selection by id, including when no selection argument was passed
        // and list2 is still empty.
        for (item in list2) {
            idMapList2[item.id] = item
        }
        // Each icon's remove control calls remove(item), which drops it from the selection and
        // unchecks its row in the member list.
        adapter2 = recyclerView2.setup(list2, R.layout.adapter_meeting_account_icon) { item, _ ->
            this.iv_icon.loadImg(item.icon, R.drawable.my_man, R.drawable.my_man, isCircle = true)
            this.fl_remove.click { remove(item) }
        }
        val mLinearLayoutManager2 = LinearLayoutManager(_mActivity)
        // Horizontal orientation lays the selected icons out in a single row.
        mLinearLayoutManager2.orientation = RecyclerView.HORIZONTAL
        adapter2.layoutManager(mLinearLayoutManager2)

        // typeList: -100 no contacts, -200 no network, -2 department, -1 member
        val adapter = recyclerView.setup(list)
        // Placeholder rows bind no data; the layout alone shows the state.
        adapter.addItemType(R.layout.state_no_contacts, { it.typeList == -100 }) { _, _ ->
        }
        adapter.addItemType(R.layout.state_no_network, { it.typeList == -200 }) { _, _ ->
        }
        adapter.addItemType(R.layout.adapter_business_department, { it.typeList == -2 }) { item, _ ->
            this.tv_name.text = item.departmentName.safe
            this.tv_num.text = item.countNumber.toString()
            // The arrow shows only when countNumber is above 0, and only then does a tap open the
            // sub-department.
            this.iv_right.visibility = if (item.countNumber > 0) View.VISIBLE else View.INVISIBLE
            this.cl_item.setOnClickListener {
                if (item.countNumber > 0) {
                    // The child receives list2, the same sipList and the invite flag; request code
                    // 100 is what onFragmentResult matches its result against.
                    val newFragment = newInstance(item.departmentId, item.departmentName.safe, list2, sipList, invite)
                    startForResult(
                        newFragment,
                        100
                    )
                }
            }
        }
        adapter.addItemType(R.layout.adapter_meeting_account_details2, { it.typeList == -1 }) { item, _ ->
            this.iv_man_icon.loadImg(item.icon, R.drawable.my_man, R.drawable.my_man, isCircle = true)
            // A non-empty description is shown in place of userName.
            this.tv_name.text = if (item.description.isNotEmpty()) item.description else item.userName
            // A member whose sip or id is in sipList is drawn disabled and unselected, whatever
            // item.check holds.
            if (sipList.contains(item.sip) || sipList.contains(item.id)) {
                this.checkbox.isSelected = false
                this.checkbox.isEnabled = false
                sipListGroup.add(item.sip)
            } else {
                this.checkbox.isEnabled = true
                this.checkbox.isSelected = item.check
            }
            this.rl_check.setOnClickListener {
                closeInput()
                if (invite) {
                    // In invite mode the own account is matched by trimmed sip; the !! requires
                    // loginInfo to be set by the time a row is tapped.
                    if (item.sip?.trim() == MApplication.loginInfo!!.meetingAccountVo?.sip?.trim()) {
                        toast("不能邀请自己")
                        return@setOnClickListener
                    }
                    //群组直接人
                    if (sipList.contains(item.sip)) {
                        // In this mode only a sip match blocks the toggle, and no toast is shown.
                        return@setOnClickListener
                    }
                    // The check is flipped before the selection is searched, so a second tap on a
                    // picked member removes it.
                    item.check = !item.check
                    this.checkbox.isSelected = item.check
                    // If the id is already selected, an uncheck removes it and any tap stops here.
                    // Returning right after the remove keeps the loop from continuing over the
                    // changed list.
                    for (selected in list2) {
                        if (selected.id == item.id) {
                            if (!item.check){
                                list2.remove(selected)
                                idMapList2.remove(selected.id)
                                refreshRecyclerView2()
                            }
                            return@setOnClickListener
                        }
                    }
                    // Reaching here with check false means the item was never in the selection, so
                    // nothing is added.
                    if (!item.check){
                        return@setOnClickListener
                    }
                    // A member without an id can be ticked on screen but never enters the
                    // selection.
                    if (item.id.isNullOrEmpty()) {
                        return@setOnClickListener
                    }
                } else {
                    // Outside invite mode the own account is matched by trimmed id, and sipList is
                    // checked by id with a toast.
                    if (item.id?.trim() == MApplication.loginInfo!!.meetingAccountVo?.id?.trim()) {
                        toast("不能邀请自己")
                        return@setOnClickListener
                    }
                    //群组直接人
                    if (sipList.contains(item.id)) {
                        toast("不可操作此项")
                        return@setOnClickListener
                    }
                    item.check = !item.check
                    this.checkbox.isSelected = item.check
                    for (selected in list2) {
                        if (selected.id == item.id) {
                            if (!item.check){
                                list2.remove(selected)
                                idMapList2.remove(selected.id)
                                refreshRecyclerView2()
                            }
                            return@setOnClickListener
                        }
                    }
                    if (!item.check){
                        return@setOnClickListener
                    }
                    if (item.id.isNullOrEmpty()) {
                        return@setOnClickListener
                    }
                }
                // New picks go to the front. refreshRecyclerView2, through checkSelect, then
                // writes them into idMapList2.
                list2.add(0, item)
                refreshRecyclerView2()
            }
        }
        adapter.setLayoutManager(LinearLayoutManager(activity))
        tv_search.setOnClickListener {
            // The button label holds the toggle state: 全选成员 selects all, and any other label
            // deselects.
            if (tv_search.text.toString() == "全选成员") {
                tv_search.text = "取消全选"
                for (item in list) {
                    // Select-all skips non-member rows, rows without an id, and the own account,
                    // which is matched by sip in invite mode and by id otherwise.
                    if (item.typeList != -1 || item.id.isNullOrEmpty()) continue
                    val self = MApplication.loginInfo?.meetingAccountVo
                    if (invite && item.sip?.trim() == self?.sip?.trim()) continue
                    if (!invite && item.id?.trim() == self?.id?.trim()) continue
                    item.check = true
                    // Members in sipList are still marked checked but are not added, and their row
                    // binding shows them disabled anyway.
                    if (!idMapList2.contains(item.id) && !sipList.contains(item.id) && !sipList.contains(item.sip)){
                        list2.add(0, item)
                        idMapList2[item.id] = item
                    }
                }
                for (i in dataList) {
                    if (i is DepartmentItem) {
                        i.check = true
                    }
                }
            } else {
                tv_search.text = "全选成员"
                // Deselect clears the check on every row, but it removes from the selection only
                // items in this list that are outside sipList; picks from other departments stay.
                for (item in list) {
                    item.check = false
                    if (idMapList2.contains(item.id) && !sipList.contains(item.id) && !sipList.contains(item.sip)){
                        list2.remove(item)
                        idMapList2.remove(item.id)
                    }
                }
                for (i in dataList) {
                    if (i is DepartmentItem) {
                        i.check = false
                    }
                }
            }

            // Redraws the strip and the label; mAdapter is notified as well when it is set.
            refreshRecyclerView2()
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun initEventAndData() {
        // Each pull-to-refresh calls presenter.a with the department id, and autoRefresh triggers
        // the first call.
        refreshLayout?.setOnRefreshListener {
            presenter.a(id)
        }
        refreshLayout?.autoRefresh()

        iv_back.click {
            // Back passes -100, the only result code onFragmentResult accepts.
            setResult(-100)
        }
        tv_download2.click {
            if (this.invite) {
                val meetingMgr = MeetingMgr.getInstance()
                // Counts members whose status is IN_CONF, leaving out those whose number contains
                // the marker string checked below.
                val members = meetingMgr.currentConferenceMemberList
                val participants = ArrayList<Member>()
                if (members != null && members.isNotEmpty()) {
                    for (participant in members) {
                        if (participant.status == ConfConstant.ParticipantStatus.IN_CONF) {
                            val penNumber = participant.number
                            if (penNumber.contains("huawei"))
                                continue
                            participants.add(participant)
                        }
                    }
                }
                // With 3 counted participants and 2 selected, MApplication.errorCount is compared against
                // 5.
                if (MApplication.errorCount < (participants.size + list2.size)) {
                    val textTitle = MApplication.instance.getString(R.string.meeting_people_enough)
                    val textLeft = MApplication.instance.getString(R.string.i_know)
                    val actions = arrayOf { }
                    dialog = CreateDialog(
                        _mActivity,
                        canTouchOutside = false,
                        text = textTitle,
                        buttonTexts = arrayOf(textLeft),
                        actions = actions
                    )
                } else {
                    // Sends only the ids of the selection, together with the current confId;
                    // successHParticipants then shows a toast and finishes the activity.
                    val list = ArrayList<String>()
                    for (item in list2) {
                        list.add(item.id)
                    }
                    presenter.a(ReqHParticipantsVO(HuaWeiContext.instance.confId, list))
                }
            } else {
                // Outside invite mode the selection goes to the host activity with result code
                // -100, and the activity closes.
                val intent = Intent()
                intent.putExtra("resultList", list2)
                _mActivity.setResult(-100, intent)
                _mActivity.finish()
            }
        }
    }

    override fun onBackPressedSupport(): Boolean {
        // Same headcount rule as setResult, but without calling onBackPressed.
        if (MApplication.errorCount < (list2.size + 1) && this.invite) {
            val textTitle = MApplication.instance.getString(R.string.meeting_people_enough)
            val textLeft = MApplication.instance.getString(R.string.i_know)
            val actions = arrayOf { }
            dialog = CreateDialog(
                _mActivity,
                canTouchOutside = false,
                text = textTitle,
                buttonTexts = arrayOf(textLeft),
                actions = actions
            )
        } else {
            val bundle = Bundle()
            bundle.putSerializable("resultList", list2)
            setFragmentResult(-100, bundle)
        }

        // Returns false in both branches, so back is never consumed here.
        return false
    }

    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    override fun onDestroyView() {
        // Dismisses a still-visible dialog so it does not outlive the view.
        dialog?.let {
            if (it.isShowing) {
                dialog?.dismiss()
            }
        }
        super.onDestroyView()
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Only a result sent with -100 from a child started with code 100 is taken.
        if (requestCode == 100 && resultCode == -100) {
            if (data != null) {
                // The child's selection replaces list2 entirely, so idMapList2 is rebuilt and each
                // row's check is recomputed from it.
                list2 = data.get("resultList") as ArrayList<MeetingItem>
                idMapList2.clear()
                for (item2 in list2) {
                    idMapList2[item2.id] = item2
                }
                refreshRecyclerView2()
                for (item in list) {
                    item.check = idMapList2.contains(item.id)
                }
                recyclerView.adapter?.notifyDataSetChanged()
                adapter2.notifyDataSetChanged()
            }
        }
    }

    override fun onRequestEnd() {
        // Ends whichever of refresh or load-more is running; any other state is left alone.
        when (refreshLayout?.state) {
            RefreshState.Refreshing -> {
                refreshLayout.finishRefresh()
            }
            RefreshState.Loading -> {
                refreshLayout.finishLoadMore()
            }
            else -> {
            }
        }
    }

    override fun onSucceessForCompanyStructure(success: RespCompanyStructureVO) {

    }

    override fun onSucceessForDepartment(success: RespDepartmentUserVO) {
        list.clear()
        // Ids of the current selection, used as one more check after the sip and id matching
        // below.
        val chaeck = ArrayList<String>()
        for (item in list2) {
            chaeck.add(item.id)
        }
        for (department in success.list) {
            val item = MeetingItem()
            // Department rows carry only department fields and the member count, which decides
            // whether they can be opened.
            if (department.department) {
                item.let {
                    it.typeList =
                        -2
                    it.departmentId =
                        department.departmentId
                    it.departmentName =
                        department.departmentName
                    it.countNumber =
                        department.countNumber
                }
            } else {
                if (!invite && invite) {
                    continue
                }
                // Outside invite mode, members with status 6 are left out; in invite mode they are
                // listed.
                if (!invite) {
                    if (department.status == 6) {
                        continue
                    }
                }
                item.let {
                    it.typeList =
                        department.typeList
                    it.icon = department.icon.safe
                    it.id = department.id.safe
                    // Falls back to account when userName is empty.
                    it.userName =
                        if (department.userName.isNotEmpty()) department.userName else department.account
                    it.description =
                        department.description
                    it.phone = department.phone
                    it.sip =
                        department.sip.safe
                }
                // A row is checked when any pick shares its non-empty sip or its non-empty id. For
                // example, a pick with sip 1001 checks a row with sip 1001 even if their ids
                // differ.
                for (check in list2){
                    if (check.sip.isNotEmpty() && check.sip == item.sip){
                        item.check = true
                    } else if (check.id.isNotEmpty() && check.id == item.id){
                        item.check = true
                    }
                }
                if (chaeck.contains(item.id))
                    item.check = true

            }
            list.add(item)
        }
        // An empty response gets one -100 placeholder row, and the search hint is hidden.
        if (list.isEmpty()) {
            val item = MeetingItem()
            item.apply {
                typeList = -100
            }
            list.add(item)
            tv_search_hint.visibility = View.GONE
        }
        setAdapterList(recyclerView, list)
    }

    fun refreshRecyclerView2() {
        // checkSelect runs first, so the label and idMapList2 match list2 before the strip is
        // redrawn.
        checkSelect()
        if (list2.isNotEmpty()) {
            setAdapterList(recyclerView2, list2)
            try {
                // Scrolls to position 0, where the newest pick sits; any exception thrown while
                // scrolling is swallowed.
                recyclerView2.scrollToPosition(0)
                (recyclerView2.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    0,
                    0
                )

            } catch (e: Exception) {

            }

        } else {
            // An empty selection gets a fresh empty list.
            setAdapterList(recyclerView2, ArrayList<MeetingItem>())
        }
    }

    fun remove(sel: MeetingItem) {
        list2.remove(sel)
        idMapList2.remove(sel.id)
        refreshRecyclerView2()
        // Only the first list entry with a matching id is unchecked.
        for (i in 0 until list.size) {
            val data = list[i]
            if (data is MeetingItem) {
                if (data.id == sel.id) {
                    data.check = false
                    // The whole list is redrawn, and the method returns after the first match.
                    recyclerView.adapter?.notifyDataSetChanged()
                    return
                }
            }
        }
    }

    companion object {
        var ARG_PARAM = "param"
        var ARG_PARAM1 = "checkList"
        var ARG_PARAM2 = "checkedNoCancelList"
        var ARG_PARAM4 = "group"
        var ID = "ID"
        var DEPARTMENT = "department"
        var INVITE = "invite"

        /**
         * Packs the arguments that initAdapter reads. The department name is stored with
         * putSerializable and read back with getString, and the Boolean is stored the same way and
         * cast back.
         */
        fun newInstance(
            id: String,
            department: String,
            checkList: ArrayList<MeetingItem> = ArrayList(),
            checkedNoCancelList: ArrayList<String> = ArrayList(),
            invite: Boolean = false
        ) = SearchMeetingCompanyAccountsFragment2().apply {
            arguments = Bundle().apply {
                putString(ID, id)
                putSerializable(DEPARTMENT, department)
                putSerializable(ARG_PARAM1, checkList)
                putSerializable(ARG_PARAM2, checkedNoCancelList)
                putSerializable(INVITE, invite)
            }
        }
    }

    // Builds grouped department rows: each child whose status is not 6 becomes a MeetingItem that
    // is appended to list and to its DepartmentItem, whose num counts it. The name prefers
    // description, then userName, then account, and the check comes from idMapList2.
    fun success(data: RespListMeetingDepartmentUserVO) {
        respListMeetingDepartmentUserVO = data
        dataList.clear()
        val checkedIds = ArrayList<String>()
        for (item in list2) {
            checkedIds.add(item.id)
        }
        for (department in data.list) {
            val departmentItem = DepartmentItem(department.departmentName, 0)
            for (child in department.childList) {
                if (child.status != 6) {
                    val item = MeetingItem()
                    item.icon = child.icon.safe
                    item.id = child.id.safe
                    item.userName = if (!child.description.isNullOrEmpty()) child.description
                    else if (!child.userName.isNullOrEmpty()) child.userName else child.account
                    item.phone = child.phone
                    item.sip = child.sip.safe
                    item.department = departmentItem.title
                    if (idMapList2.containsKey(item.id)) {
                        item.check = true
                    }
                    item.departmentItem = departmentItem
                    list.add(item)
                    departmentItem.addSubItem(item)
                    departmentItem.num++
                }
            }
            dataList.add(departmentItem)
        }
        // An empty result installs an empty view on mAdapter; otherwise mAdapter is notified.
        // Either way, pull-to-refresh is turned off afterwards.
        if (dataList.isEmpty()) {
            val emptyView = layoutInflater.inflate(R.layout.state_no_data, null)
            (emptyView.findViewById<View>(R.id.tv_state_network) as TextView).text = "暂无公司成员"
            mAdapter?.setEmptyView(emptyView)
        } else {
            mAdapter?.notifyDataSetChanged()
        }
        refreshLayout.setEnableRefresh(false)
    }

    override fun successHParticipants() {
        "发送邀请成功，等待接听".toast()
        _mActivity.finish()
    }
}
