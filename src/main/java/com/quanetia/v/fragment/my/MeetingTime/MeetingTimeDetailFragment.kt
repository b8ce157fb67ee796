/*
 * Shows a paged list of service plan purchase history with pull-to-refresh and load-more. Both
 * gestures change the shared pageRequest and ask the presenter for a page. The presenter answers
 * through showServicePlanHistory or onCodeError. One items list holds purchase rows (typeList -1)
 * and sentinel rows for the empty state (-100) and the network error state (-200); the adapter
 * picks each row's layout from typeList. onRequestEnd stops whichever refresh or load-more
 * animation is running.
 */
package com.quanetia.v.fragment.my.MeetingTime

import androidx.recyclerview.widget.LinearLayoutManager
import app.meeting.statistics.contract.ServicePlanHistoryView
import app.serviceplan.presenter.ServicePlanBuyHistoryPresenter
import com.torvatix.sjoem.bindList
import com.torvatix.sjoem.updateList
import com.quanetia.R
import com.quanetia.base.fragment.PSwipeBackBaseFragment
import com.quanetia.m.ReqEmptyListVO
import com.quanetia.m.my.RespServicePlanbuyHistory
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.android.synthetic.main.fragment_meeting_time_detail.*
import kotlinx.android.synthetic.main.meeting_time_detail_item.view.*
import kotlinx.android.synthetic.main.state_no_contacts.view.*
import java.text.SimpleDateFormat
import java.util.Date

class MeetingTimeDetailFragment : PSwipeBackBaseFragment<ServicePlanBuyHistoryPresenter>(), ServicePlanHistoryView {

    companion object {
        fun newInstance() = MeetingTimeDetailFragment()
    }
    /**
     * Starts at page 1. The two listeners and onCodeError change pageNo in place, and the same
     * object is sent with every request.
     */
    private val pageRequest = ReqEmptyListVO(1, 15)
    private val items = arrayListOf<RespServicePlanbuyHistory.X>()

    override fun getLayoutId() = R.layout.fragment_meeting_time_detail


    override fun initEventAndData() {
        watchHuaWeiAndNetWork()
        toolbar.setNavigationOnClickListener {
            _mActivity.onBackPressed()
        }
        refreshLayout.setOnRefreshListener {
            pageRequest.pageNo = 1
            presenter.loadBuyHistory(pageRequest)
        }
        refreshLayout.setOnLoadMoreListener {
            pageRequest.pageNo += 1
            presenter.loadBuyHistory(pageRequest)
        }
        // autoRefresh fires the refresh listener set above, so the listeners must be registered
        // before this call.
        refreshLayout.autoRefresh()
        // These sizes are read once, here, and later applied to the empty-state row's container.
        val height = recyclerView1_include.height
        val width = recyclerView1_include.width
        val adapter = recyclerView1_include.bindList(items)
        // Empty state fills the list area
        adapter.addItemType(R.layout.state_no_contacts, { it.typeList == -100 }, { _, _ ->
            fl_no_data.layoutParams.height = height
            fl_no_data.layoutParams.width = width
            tv_state_network.text = "暂无数据"
        })
        adapter.addItemType(R.layout.state_no_network, { it.typeList == -200 }, { _, _ ->
        })
        adapter.addItemType(R.layout.meeting_time_detail_item, { item ->
            item.typeList == -1
        }, { item, _ ->
            tv_title.text = item.name
            // toInt drops any fractional part, so a price of 99.9 shows as 99.
            tv_price.text = "¥" + item.price.toInt()
            // createTime is passed to Date(long), so it is read as epoch milliseconds; zero or a
            // negative value shows a dash instead.
            if (item.createTime > 0) {
                var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                tv_date.text = "购买时间："+ simpleDateFormat.format(Date(item.createTime))
            } else {
                tv_date.text = "购买时间"+"-"
            }
            tv_validityPeriod.text = "购买时长：" + item.validityPeriod + "月"
        })
        adapter.setLayoutManager(LinearLayoutManager(activity))
    }

    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
        // Undoes the load-more increment so the next swipe asks for the same page again: a failure
        // while loading page 3 sets pageNo back to 2, and the next load-more requests 3.
        if (pageRequest.pageNo > 1) {
            pageRequest.pageNo -= 1
        }
        if (code == -200) {
            items.clear()
            items.add(RespServicePlanbuyHistory.X(-200))
            recyclerView1_include.updateList(items)
        }
    }

    override fun showServicePlanHistory(respVO: RespServicePlanbuyHistory) {
        onRequestEnd()
        // A first-page response replaces the list; later pages are appended to it.
        if (pageRequest.pageNo == 1) {
            items.clear()
        }
        if (respVO.list != null && respVO.list!!.size > 0) {
            items.addAll(respVO.list!!)
            recyclerView1_include.updateList(items)
        } else {
            // An empty first page shows the empty-state row; an empty later page leaves the list
            // as it was.
            if (pageRequest.pageNo == 1) {
                items.add(RespServicePlanbuyHistory.X(-100))
            }
            recyclerView1_include.updateList(items)
        }
    }

    override fun onRequestStart() {

    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
        refreshLayout?.let {
            when (it.state) {
                RefreshState.Refreshing -> it.finishRefresh()
                RefreshState.Loading -> it.finishLoadMore()
                else -> {
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
