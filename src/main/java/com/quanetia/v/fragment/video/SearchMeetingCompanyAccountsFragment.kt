/*
 * Lets the user pick company members from a department-grouped list and hands the picks back to
 * the caller as a fragment result. The caller's initial picks arrive in the arguments and go into
 * list2, with idMapList2 indexing them by id. The presenter's success callback builds one
 * DepartmentItem per department with MeetingItem children, and also collects every member in the
 * flat list. Taps on a member or a department, the select-all label and the strip's remove button
 * all edit list2 and idMapList2 together. Each of them then redraws the horizontal strip through
 * refreshRecyclerView2 and updates the department adapter.
 */
package com.quanetia.v.fragment.video

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.ItemTypeAdapter
import app.core.dialog.CircleDialogFragment
import app.mvp.base2.BasePresenterFragment
import app.meeting.contract.DepartmentView
import app.meeting.list.DepartmentUserPresenter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.torvatix.sjoem.bindList
import com.torvatix.sjoem.emptyIfBlank
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.updateList
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.m.MeetingItem
import com.quanetia.m.search.ReqListUserRelationVO
import com.quanetia.m.search.RespListMeetingDepartmentUserVO
import com.quanetia.m.video.DepartmentItem
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.android.synthetic.main.fragment_seach_meeting_company_account.*
import java.util.ArrayList
import java.util.HashMap

class SearchMeetingCompanyAccountsFragment : BasePresenterFragment<DepartmentUserPresenter>(),
        DepartmentView {
    companion object {
        /**
         * Defaults mean no preselected members, no excluded ids and non-group mode.
         */
        fun newInstance(checkList: ArrayList<MeetingItem> = arrayListOf(),
                        checkedNoCancelList: ArrayList<String> = arrayListOf(),
                        group: Boolean = false) = SearchMeetingCompanyAccountsFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_PARAM1, checkList)
                putSerializable(ARG_PARAM2, checkedNoCancelList)
                putSerializable(ARG_PARAM4, group)
            }
        }

        var ARG_PARAM = "param"
        private var ARG_PARAM1 = "checkList"
        private var ARG_PARAM2 = "checkedNoCancelList"
        private var ARG_PARAM4 = "group"

    }

    /**
     * Top-level rows of the department list, one DepartmentItem per department, each holding its
     * members as sub-items.
     */
    private var dataList = ArrayList<MultiItemEntity>()

    private var respListMeetingDepartmentUserVO: RespListMeetingDepartmentUserVO? = null
    private var adapter2: ItemTypeAdapter<MeetingItem>? = null
    private var mAdapter: MeetingDepartmentListAdapter? = null
    private var dialog: CircleDialogFragment? = null
    private var group = false
    override fun getLayoutId(): Int = R.layout.fragment_seach_meeting_company_account
    /**
     * Current selection shown in the strip and returned as "resultList"; additions go to index 0
     * so the newest pick appears first.
     */
    private var list2 = ArrayList<MeetingItem>()
    /**
     * Flat list of every member built in success, walked by the select-all and department toggles.
     */
    private val list = ArrayList<MeetingItem>()
    /**
     * Ids or sip values that the department and select-all paths never add to the selection.
     */
    private var sipList = ArrayList<String>()
    /**
     * Selection indexed by id for membership checks; each add to or remove from list2 here is
     * paired with the same change to this map.
     */
    private var idMapList2 = HashMap<String, MeetingItem>()
    override fun initAdapter() {
        watchHuaWeiAndNetWork()
        arguments?.apply {
            getSerializable(ARG_PARAM1)?.let {
                @Suppress("UNCHECKED_CAST")
                list2 = it as ArrayList<MeetingItem>
                refreshRecyclerView2()
            }
            (getSerializable(ARG_PARAM2))?.let {
                @Suppress("UNCHECKED_CAST")
                sipList = it as ArrayList<String>
            }
            (getSerializable(ARG_PARAM4))?.let {
                // Group mode changes the hint, hides tv_group, and in success keeps members with
                // status 6.
                group = it as Boolean
                if (group) {
                    tv_hint.text = "请添加成员"
                    tv_group.visibility = View.GONE
                }
            }
        }
        // Seeding the index lets success mark the caller's preselected members as checked.
        for (item in list2) {
            idMapList2[item.id] = item
        }

        // Each strip cell shows a circular icon with a fallback drawable; its remove area calls
        // remove, which also unchecks the member in the department list.
        adapter2 = recyclerView2.bindList(
                list2, R.layout.adapter_meeting_account_icon
        ) { item, _ ->
            findViewById<ImageView>(R.id.iv_icon).loadUrl(item.icon, R.drawable.my_man, R.drawable.my_man, isCircle = true)
            findViewById<FrameLayout>(R.id.fl_remove).setOnClickNoDoubleListener {
                remove(item)
            }
        }.apply {
            // Orientation 0 makes the strip scroll horizontally.
            setLayoutManager(LinearLayoutManager(_mActivity).apply { setOrientation(0) })
        }

        recyclerView.apply {
            layoutManager = LinearLayoutManager(_mActivity)
            // The adapter receives these same list2 and sipList instances rather than copies.
            mAdapter = MeetingDepartmentListAdapter(dataList,list2, sipList)
            adapter = mAdapter
        }
        mAdapter?.bindToRecyclerView(recyclerView)
        mAdapter?.setOnItemChildClickListener(object : MeetingDepartmentListAdapter.OnItemChildClickListener {
            override fun onItemChildClick(_department: String?, _isCheck: Boolean?, _item: MeetingItem?) {
                _item?.let {
                    checkOrNo(_item)
                    //双向更新
                    dataList.forEach {
                     if(it is DepartmentItem){
                         it.check=true
                     }
                    }
                }

                //过滤list
                _department?.let {
                    list.forEach {
                        if (it.department==_department){
                            it.check = _isCheck
                            if(_isCheck!!){
                                if(!idMapList2.containsKey(it.id) && !sipList.contains(it.id)&& !sipList.contains(it.sip)) {
                                    list2.add(0, it)
                                    idMapList2[it.id] = it
                                }
                            }else if(_isCheck == false){
                                if(idMapList2.containsKey(it.id)) {
                                    list2.remove(it)
                                    idMapList2.remove(it.id)
                                }
                            }
                        }
                    }
                    refreshRecyclerView2()
                }

                //同步更新
                tv_search.text="取消全选"
                // The label starts as "cancel all" and falls back to "select all" if any member is
                // unchecked; that member's department flag is cleared as well.
                list.forEach {
                    if(!it.check){
                        tv_search.text="全选成员"
                        it.departmentItem.check=false
                    }
                }

                mAdapter?.notifyDataSetChanged()
            }
        })

        //全选和全不选
        tv_search.setOnClickListener {
            // The current label text decides the direction. Entries in sipList are skipped both
            // ways: select-all never adds them, and deselect never removes them if they are
            // already in list2.
            if(tv_search.text.toString()=="全选成员"){
                tv_search.text="取消全选"
                list.forEach {
                    it.check = true
                    if(!idMapList2.containsKey(it.id) && !sipList.contains(it.id) && !sipList.contains(it.sip)) {
                        list2.add(0, it)
                        idMapList2[it.id] = it
                    }
                }
                dataList.forEach {
                    if(it is DepartmentItem){
                        it.check=true
                    }
                }
            }else{
                tv_search.text="全选成员"
                list.forEach {
                    it.check = false
                    if(idMapList2.containsKey(it.id) && !sipList.contains(it.id)&& !sipList.contains(it.sip)) {
                        list2.remove(it)
                        idMapList2.remove(it.id)
                    }
                }
                dataList.forEach {
                    if(it is DepartmentItem){
                        it.check=false
                    }
                }
            }
            refreshRecyclerView2()
            mAdapter?.notifyDataSetChanged()
        }
    }


    override fun initEventAndData() {
        tv_company.text = MApplication.loginInfo?.portalUserCompanyVo?.name
        refreshLayout?.setOnRefreshListener {
            // The request object is empty. autoRefresh triggers the first load, and success turns
            // refresh off afterwards.
            presenter.listDepartmentUsers(ReqListUserRelationVO())
        }
        refreshLayout?.autoRefresh()
        iv_back.setOnClickNoDoubleListener {
            // Clearing the selection before going back leaves no picks behind when leaving without
            // a result.
            list2.clear()
            _mActivity.onBackPressed()
        }
        tv_download2.setOnClickListener {
            // The dialog appears once the selection reaches MApplication.errorCount. For example,
            // with errorCount 5, five picks give 5 < 6 and the dialog shows; four picks give 5 <
            // 5, which is false, so the result is sent with code -100.
            if (MApplication.errorCount < list2.size + 1) {
                dialog = CreateDialog(_mActivity, false, message = MApplication.application.getString(R.string.meeting_people_enough), textPositive = arrayOf(MApplication.application.getString(R.string.i_know)), clickPositive = arrayOf({
                }))
            } else {
                setResult(-100)
            }
        }
    }

    /**
     * An unselected item whose id is not in sipList is added at the front. A selected one is
     * removed only when its check flag is false; otherwise the method returns without redrawing
     * the strip. Only the id is compared with sipList here, not the sip.
     */
    fun checkOrNo(item: MeetingItem){
        if (idMapList2.containsKey(item.id).not() && sipList.contains(item.id).not()) {
            list2.add(0, item)
            idMapList2[item.id] = item
        } else {
            if(!item.check){
                tv_search.text="全选成员"
                list2.remove(idMapList2[item.id])
                idMapList2.remove(item.id)
            }else{
                return
            }
        }
        refreshRecyclerView2()
    }

    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    /**
     * After dropping the item from the selection, the loop finds the first member in list with the
     * same id. It unchecks that member and its department, resets the label and stops.
     */
    fun remove(item: MeetingItem){
        list2.remove(item)
        idMapList2.remove(item.id)
        refreshRecyclerView2()

        for (index in 0 until list.size) {
            if(list[index] is MeetingItem){
                if((list[index] as MeetingItem).id==item.id){
                    (list[index] as MeetingItem).check = false
                    list[index].departmentItem.check = false
                    tv_search.text="全选成员"
                    mAdapter?.notifyDataSetChanged()
                    break
                }
            }
        }
    }

    override fun onDestroyView() {
        // Dismissing here keeps the confirmation dialog from outliving the view.
        if (dialog != null && dialog!!.isShowing()) dialog!!.dismiss()
        super.onDestroyView()
    }

    /**
     * Rebuilds dataList from the response. Each department counts its kept members in num,
     * starting from 0.
     */
    override fun success(data: RespListMeetingDepartmentUserVO) {
        respListMeetingDepartmentUserVO = data
        dataList.clear()
        var idList = ArrayList<String>()
        list2.forEach {
            idList.add(it.id)
        }
        data.list.forEachIndexed { index, departmentVO ->
            val departmentItem = DepartmentItem(departmentVO.departmentName, 0)
            departmentVO.childList.forEachIndexed { index, userName ->
                if (userName.status==6 && !group){
                    return@forEachIndexed
                }
                val meetingItem = MeetingItem().apply {
                    icon = userName.icon.emptyIfBlank()
                    id = userName.id.emptyIfBlank()
                    // Display name falls back from description to userName to account, using the
                    // first that is non-empty.
                    this.userName =  if(userName.description.isNullOrEmpty().not()) userName.description else if(userName.userName.isNullOrEmpty().not()) userName.userName else userName.account
                    this.phone = userName.phone
                    this.sip = userName.sip.emptyIfBlank()
                    this.department = departmentItem.title
                    // Members already in the selection come up checked.
                    if(idMapList2.containsKey(this.id)){
                        this.check = true
                    }
                    this.departmentItem = departmentItem
                }
                list.add(meetingItem)
                departmentItem.apply {
                    this.addSubItem(meetingItem)
                    num ++
                }
            }
            dataList.add(departmentItem)
        }
        // When no department is returned, a no-data view with a "no company members" message is
        // shown instead of the list.
        if(dataList.isEmpty()){
            val noneView = layoutInflater.inflate(R.layout.state_no_data, null)
            (noneView.findViewById<View>(R.id.tv_state_network) as TextView).text ="暂无公司成员"
            mAdapter?.setEmptyView(noneView)
        }else{
            mAdapter?.notifyDataSetChanged()
        }
        refreshLayout.setEnableRefresh(false)
    }

    fun refreshRecyclerView2() {
        // checkSelect runs first so the hint, the button label and the id index match list2 before
        // the strip is redrawn.
        checkSelect()
        if (list2.isNotEmpty()) {
            recyclerView2.updateList(list2)
            // Scrolls to index 0, where the newest pick sits.
            try {
                recyclerView2.scrollToPosition(0);
                (recyclerView2.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0);
            } catch (exception: Exception) {
                // scrolling back to the start is best-effort only
            }
        } else {
            // An empty selection still passes a fresh empty list so the strip clears.
            recyclerView2.updateList(ArrayList<MeetingItem>())
        }
    }

    /**
     * Closes whichever indicator is active, refresh or load-more; other states are left alone.
     */
    override fun onRequestEnd() {
        if (refreshLayout != null) {
            when (refreshLayout.state) {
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
    }

    override fun onRequestStart() {
    }

    /**
     * The selection goes back under "resultList", then the fragment pops itself.
     */
    private fun setResult(resultCode: Int) {
        val bundle = Bundle()
        bundle.putSerializable("resultList", list2)
        setFragmentResult(resultCode, bundle)
        _mActivity.onBackPressed()
    }

    /**
     * With nothing selected, the hint shows and the button reads "确定"; for example, three picks
     * show "确定(3)". The loop only adds entries to idMapList2 and never removes them.
     */
    fun checkSelect() {
        if (list2.isEmpty()) {
            tv_hint.visibility = View.VISIBLE
            tv_download2.text = "确定"
        } else {
            list2.forEach {
                idMapList2[it.id] = it
            }
            tv_hint.visibility = View.INVISIBLE
            tv_download2.text = "确定(${list2.size})"
            tv_download2.isEnabled = true
        }
    }
}
