/*
 * Lets the user choose meeting participants from their groups, keeping the chosen members in a
 * horizontal strip above a grouped member list. The presenter's group data arrives in
 * successForGroup and fills dataList (group headers) and list (every member). list2 holds the
 * current selection, and idMapList2 indexes it by id so that no id is added twice. Row clicks,
 * group toggles, the select-all label and the strip's remove buttons all change list2 and then
 * call refreshRecyclerView2. The confirm button returns list2 to the caller.
 */
package com.quanetia.v.fragment.video

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.quanetia.m.group.RespListMeetingUserGroupVO
import com.quanetia.m.video.DepartmentItem
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import app.common.ItemTypeAdapter
import app.core.dialog.CircleDialogFragment
import app.res.ViewIds
import app.mvp.base2.BasePresenterFragment
import app.meeting.contract.MeetingGroupView
import app.meeting.list.GroupListPresenter

class SearchMeetingGroupAccountsFragment : BasePresenterFragment<GroupListPresenter>(),
    MeetingGroupView {
    /**
     * Adapter for the horizontal strip of selected members, bound to list2 in initAdapter.
     */
    private lateinit var adapter2: ItemTypeAdapter<MeetingItem>

    private var respListMeetingUserGroupVO: RespListMeetingUserGroupVO? = null
    /**
     * Group headers, each holding its members as sub-items; the member adapter reads this same
     * instance, so it is cleared and refilled in place rather than replaced.
     */
    private var dataList = arrayListOf<MultiItemEntity>()
    private var list2 = arrayListOf<MeetingItem>()//缓存已选成员的list,RecyclerView2
    /**
     * Every member built from the group data, across all groups; these are the same objects that
     * sit under the headers in dataList.
     */
    private val list = arrayListOf<MeetingItem>()

    private var mAdapter: MeetingDepartmentListAdapter? = null
    /**
     * Ids passed in by the caller; select-all does not add these to list2.
     */
    private var sipList = arrayListOf<String>()
    /**
     * Maps member id to the instance stored in list2; it is checked before every add and kept in
     * step with every removal.
     */
    private var idMapList2 = hashMapOf<String, MeetingItem>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_seach_meeting_company_account
    }

    override fun initEventAndData() {
        requireView().findViewById<TextView>(ViewIds.tv_company).text = "我的小组"
        view?.findViewById<SmartRefreshLayout>(ViewIds.refreshLayout)?.apply {

            setOnRefreshListener {
                presenter.loadGroups()
            }
            // Fires the refresh listener at once, so the first load needs no pull from the user.
            autoRefresh()
        }

        //返回
        requireView().findViewById<ImageView>(ViewIds.iv_back).setOnClickNoDoubleListener {
            _mActivity.onBackPressed()
        }
        //确定
        requireView().findViewById<Button>(ViewIds.tv_download2).setOnClickListener {
            // Shows a notice when list2 holds at least errorCount members and returns nothing:
            // with errorCount 5, five selected gives 5 < 6 and shows the dialog, while four
            // selected gives 5 < 5 and returns the result.
            if (MApplication.errorCount < list2.size + 1) {
                dialog = CreateDialog(
                    _mActivity,
                    false,
                    message = MApplication.application.getString(R.string.meeting_people_enough),
                    positiveText = arrayOf(MApplication.application.getString(R.string.i_know)),
                    positiveAction = arrayOf({

                    })
                )
            } else {
                setResult(-100)

            }
        }
    }

    //获取以前选中的参会人ID，回显UI
    private var group = false
    override fun initAdapter() {
        watchHuaWeiAndNetWork()
        arguments?.apply {
            getSerializable(ARG_PARAM1)?.let {
                // list2 is replaced here, before either adapter is built below, so both adapters
                // hold this list and not the empty default.
                list2 = it as ArrayList<MeetingItem>
                refreshRecyclerView2()
            }
            getSerializable(ARG_PARAM2)?.let {
                sipList = it as ArrayList<String>
            }
            // The group flag changes the hint text, hides tv_group, and in successForGroup also
            // keeps members whose status is 6.
            getSerializable(ARG_PARAM4)?.let {
                group = it as Boolean
                if (group) {
                    requireView().findViewById<TextView>(ViewIds.tv_hint).text = "请添加成员"
                    requireView().findViewById<TextView>(ViewIds.tv_group).visibility = View.GONE
                }
            }

        }
        // Seeds the id index from the preselected members, so data loaded later can mark them
        // checked.
        list2.forEach {
            idMapList2[it.id] = it
        }
        //初始化已选成员列表 list2 RecyclerView2
        adapter2 = requireView().findViewById<RecyclerView>(ViewIds.recyclerView2).bindList(
            list2, R.layout.adapter_meeting_account_icon
        ) { item, _ ->
            findViewById<ImageView>(ViewIds.iv_icon).loadUrl(
                item.icon, R.drawable.my_man, R.drawable.my_man, isCircle = true
            )
            findViewById<FrameLayout>(ViewIds.fl_remove).setOnClickNoDoubleListener {
                remove(item)
            }
        }
        val manager = LinearLayoutManager(_mActivity)
        // 0 is the horizontal orientation, so selected avatars are laid out in a row.
        manager.setOrientation(0)
        adapter2.setLayoutManager(manager)


        //成员列表 RecyclerView
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            layoutManager = LinearLayoutManager(_mActivity)
            // The adapter receives the live dataList, list2 and sipList references and sees later
            // changes made to them.
            mAdapter = MeetingDepartmentListAdapter(dataList, list2, sipList)
            adapter = mAdapter
            mAdapter?.bindToRecyclerView(requireView().findViewById(ViewIds.recyclerView))
            mAdapter?.setOnItemChildClickListener(object :
                MeetingDepartmentListAdapter.OnItemChildClickListener {
                // A single-member click passes item. A group toggle passes s as the group title
                // and b as its new state, and b is then assumed non-null.
                override fun onItemChildClick(s: String?, b: Boolean?, item: MeetingItem?) {
                    item?.apply {
                        checkOrNo(item)
                        // Every group is first marked checked so that the loop at the end leaves
                        // checked only groups whose members are all checked.
                        dataList.forEach {
                            if (it is DepartmentItem) {
                                it.check = true
                            }
                        }
                    }
                   // Applies b to every member of group s, adding newly checked ones to the front
                   // of list2 and removing unchecked ones, with the id index guarding both sides.
                   s?.apply {
                       list.forEach {
                           if (it.department == s) {
                               it.check = b//每次都修改选中状态
                               if (b!!) {
                                   if (!idMapList2.containsKey(it.id)) {//如果id对应的HashMap不包含ID,add
                                       list2.add(0, it)
                                       idMapList2[it.id] = it//map 增加
                                   }
                               } else {
                                   if (idMapList2.containsKey(it.id)) {//如果map对应包含ID,remove,
                                       list2.remove(it)
                                       idMapList2.remove(it.id)
                                       //map 移除
                                   }
                               }
                           }
                       }
                       //根据原表更新数据 list2
                       refreshRecyclerView2()
                   }
                    // The label starts as deselect-all and flips back if any member is unchecked.
                    // With three members and one unchecked, the label reads select-all and that
                    // member's group is unchecked.
                    requireView().findViewById<TextView>(ViewIds.tv_search).text = "取消全选"
                    list.forEach {
                        if (!it.check) {
                            requireView().findViewById<TextView>(ViewIds.tv_search).text = "全选成员"
                            it.departmentItem.check = false
                        }
                    }
                    mAdapter?.notifyDataSetChanged()
                }
            })
        }

        requireView().findViewById<TextView>(ViewIds.tv_search).setOnClickListener {
            // The current label text decides the direction of the toggle.
            if (requireView().findViewById<TextView>(ViewIds.tv_search).text.toString() == "全选成员") {
                requireView().findViewById<TextView>(ViewIds.tv_search).text = "取消全选"
                list.forEach {
                    it.check = true
                    // Members in sipList are still shown checked but are not added to the
                    // selection.
                    if (!idMapList2.containsKey(it.id) && !sipList.contains(it.id)) {//非账号在table2RecyclerView容器中的成员
                        list2.add(0, it)
                        idMapList2[it.id] = it
                    }
                }
                dataList.forEach {
                    if (it is DepartmentItem) {
                        it.check = true
                    }
                }
            } else {
                requireView().findViewById<TextView>(ViewIds.tv_search).text = "全选成员"
                // Deselecting removes every loaded member from list2, including those in sipList;
                // preselected members that appear in no group stay.
                list.forEach {
                    it.check = false
                    if (idMapList2.containsKey(it.id)) {
                        list2.remove(it)
                        idMapList2.remove(it.id)
                    }
                }
                dataList.forEach {
                    if (it is DepartmentItem) {
                        it.check = false
                    }
                }
            }
            refreshRecyclerView2()
            mAdapter?.notifyDataSetChanged()
        }

    }

    private var dialog: CircleDialogFragment? = null
    override fun onDestroyView() {
        // Dismisses the limit notice if it is still showing when the view goes away.
        dialog?.apply {
            if (isShowing()) {
                dismiss()
            }
        }
        super.onDestroyView()
    }

    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    override fun onRequestStart() {
    }

    /**
     * Ends whichever refresh or load-more animation is running.
     */
    override fun onRequestEnd() {
        view?.findViewById<SmartRefreshLayout>(ViewIds.refreshLayout)?.apply {
            when (state) {

                RefreshState.Refreshing -> {
                    finishRefresh()
                }

                RefreshState.Loading -> {
                    finishLoadMore()
                }
                else -> {

                }
            }
        }
    }

    private fun setResult(resultCode: Int) {
        val bundle = Bundle()
        // The caller reads the selection under the key "resultList".
        bundle.putSerializable("resultList", list2)

        setFragmentResult(resultCode, bundle)
        _mActivity.onBackPressed()
    }


    fun refreshRecyclerView2() {//更新表2
        // Runs first so that the hint, the confirm count and the id index match list2 before the
        // strip is redrawn.
        checkSelect()
        if (list2.isNotEmpty()) {
            requireView().findViewById<RecyclerView>(ViewIds.recyclerView2)
                .updateList(list2)
            try {
                // New picks are inserted at index 0, so the strip is scrolled back to its start to
                // show them; any exception from the layout manager cast is caught and ignored.
                requireView().findViewById<RecyclerView>(ViewIds.recyclerView2).scrollToPosition(0)
                (requireView().findViewById<RecyclerView>(ViewIds.recyclerView2).layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    0,
                    0
                )
            } catch (e: Exception) {
            }
        } else {
            requireView().findViewById<RecyclerView>(ViewIds.recyclerView2).updateList(arrayListOf())
        }


    }

    /**
     * 从table2移除一个人，同步更新table1列表
     */
    fun remove(item: MeetingItem) {
        // list2 is changed before the member list is searched, so the strip and confirm count
        // update even when no loaded member matches.
        list2.remove(item)
        idMapList2.remove(item.id)
        refreshRecyclerView2()
        // All members in list are searched, including those in collapsed groups. The first match
        // is unchecked, and with no match the adapter is not notified.
        for (i in 0 until list.size) {
            if (list[i] is MeetingItem) {
                if ((list[i] as MeetingItem).id == item.id) {
                    (list[i] as MeetingItem).check = false
                    mAdapter?.notifyDataSetChanged()
                    break
                }
            }
        }
    }


    /**
     * Called after the row's check has changed. An id not yet selected is added to the front, a
     * selected id whose item is now unchecked is removed, and a selected id that is still checked
     * returns without a refresh.
     */
    fun checkOrNo(item: MeetingItem) {//处理全选状态

        if (!idMapList2.containsKey(item.id)) {
            list2.add(0, item)
            idMapList2[item.id] = item
        } else {
            if (!item.check) {//点击前是true,点击后是false,操作是移除
                requireView().findViewById<TextView>(ViewIds.tv_search).text = "全选成员"
                // Removes the instance stored in the index, which can be a different object with
                // the same id than the clicked item, such as one the caller passed in.
                idMapList2[item.id]?.apply {
                    list2.remove(this)
                }
                idMapList2.remove(item.id)
            }else{
                return
            }
        }
        refreshRecyclerView2()

    }

    /**
     * With nothing selected the hint shows and the button reads plain confirm. Otherwise the index
     * is refilled from list2 (it only adds entries), and the button shows the count, e.g. "确定(3)"
     * for three members.
     */
    fun checkSelect() {
        if (list2.isEmpty()) {
            requireView().findViewById<TextView>(ViewIds.tv_hint).visibility = View.VISIBLE
            requireView().findViewById<Button>(ViewIds.tv_download2).text = "确定"
        } else {
            list2.forEach {
                idMapList2[it.id] = it
            }
            requireView().findViewById<TextView>(ViewIds.tv_hint).visibility = View.INVISIBLE
            requireView().findViewById<Button>(ViewIds.tv_download2).text = "确定(${list2.size})"
            requireView().findViewById<Button>(ViewIds.tv_download2).isEnabled = true
        }
    }


    companion object {
        var ARG_PARAM = "param"
        private var ARG_PARAM1 = "checkList"
        private var ARG_PARAM2 = "checkedNoCancelList"
        private var ARG_PARAM4 = "group"

        /**
         * @param checkList           调用者已选人员的缓存表
         * @param checkedNoCancelList 不能取消选中的人员名单集合
         */
        fun newInstance(
            checkList: ArrayList<MeetingItem> = arrayListOf(),
            checkedNoCancelList: ArrayList<String> = arrayListOf(),
            group: Boolean = false
        ): SearchMeetingGroupAccountsFragment {
            // The three arguments are stored under the keys that initAdapter reads back.
            val fragment = SearchMeetingGroupAccountsFragment()
            val args = Bundle()
            args.putSerializable(ARG_PARAM1, checkList)
            args.putSerializable(ARG_PARAM2, checkedNoCancelList)
            args.putSerializable(ARG_PARAM4, group)
            fragment.arguments = args
            return fragment
        }
    }

    override fun successForGroup(data: RespListMeetingUserGroupVO) {
        respListMeetingUserGroupVO = data
        // Only the headers are cleared here; list keeps earlier members.
        dataList.clear()
        // currList2IdList is built but not used later in this method; checked state is set through
        // idMapList2.
        val currList2IdList = arrayListOf<String>()//账号id
        list2.forEach {
            currList2IdList.add(it.id)
        }
        data.list.forEach {
            val departmentItem = DepartmentItem(it.groupName, 0)
            it.childList.forEach { child ->
                if (child.status != 6 || group) {
                    val item = MeetingItem()
                    item.icon = child.icon.emptyIfBlank()
                    item.id = child.id.emptyIfBlank()
                    item.userName = if (!child.description.isNullOrEmpty()) {
                        //显示属性：1.description
                        //2.userName
                        //3.account
                        child.description
                    } else if (!child.userName.isNullOrEmpty()) {
                        child.userName
                    } else {
                        child.account
                    }
                    item.phone = child.phone
                    item.sip = child.sip.emptyIfBlank()
                    item.department = departmentItem.title

                    // Members already selected, by id, come back checked, so earlier picks show in
                    // the list.
                    if (idMapList2.containsKey(item.id)) {//判断在缓存中存在
                        item.check = true
                    }
                    item.departmentItem = departmentItem
                    list.add(item)
                    departmentItem.addSubItem(item)
                    // num counts only the members that passed the status filter, and a group whose
                    // members were all skipped is still added with num 0.
                    departmentItem.num += 1
                }
            }
            dataList.add(departmentItem)
        }
        // The empty view appears only when the response has no groups at all.
        if (dataList.isEmpty()) {
            val empty = layoutInflater.inflate(R.layout.state_no_data, null)
            empty.findViewById<TextView>(R.id.tv_state_network).text = "暂无公司成员"
            mAdapter?.setEmptyView(empty)
        } else {
            mAdapter?.notifyDataSetChanged()
        }
        // Pull-to-refresh is turned off after the first successful load.
        requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).setEnableRefresh(false)

    }
}
