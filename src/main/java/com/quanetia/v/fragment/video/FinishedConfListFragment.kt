/*
 * Shows the finished conferences as a paged list, with a date header row above each day's
 * meetings. Pull-to-refresh or a network-state event calls refresh, which resets pageIndex to 1
 * and asks the presenter for that page; load-more asks for the next page only while pages remain.
 * successForList receives each page, and groupByTime inserts the headers, using resultMap to
 * remember which days already have one across pages. The join callbacks read the parameters saved
 * by continueConf.
 */
package com.quanetia.v.fragment.video

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.common.EventBus
import app.common.NetworkUtils
import app.meeting.contract.MeetingListView
import app.meeting.list.MeetingListPresenter
import com.huawei.ecterminalsdk.base.TsdkConfJoinParam
import com.huawei.opensdk.ec_sdk_demo.util.DateUtil
import com.solritec.esdlumen.state.HuaWeiContext
import com.torvatix.sjoem.isClickAllowed
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import com.quanetia.base.fragment.PSwipeBackBaseFragment
import com.quanetia.m.MeetingItem
import com.quanetia.m.RxNetworkChangedLoginingHuaWei
import com.quanetia.m.video.HistoryConfTitle
import com.quanetia.m.video.MeetingListResult
import com.quanetia.v.activity.ConfManagerActivity
import com.quanetia.v.activity.ConfManagerVoiceActivity
import com.quanetia.v.activity.ScheduleMeetingDetailActivity
import com.quanetia.v.fragment.MeetingHomeFragment
import com.scwang.smart.refresh.layout.constant.RefreshState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.finished_conf_layout.*

class FinishedConfListFragment: PSwipeBackBaseFragment<MeetingListPresenter>(), MeetingListView{
    // The empty view is shown and any indicator is closed. On the first page the day keys are
    // cleared and the no-network layout becomes the adapter's empty view. A refresh is then
    // started again.
    override fun onCodeError(code: Int, msg:String) {
        emptyView?.visibility = View.VISIBLE
        toast(msg)
        onRequestEnd()
        if (pageIndex == 1){
            resultMap.clear()
            val view = layoutInflater.inflate(R.layout.state_no_network,null)
            mAdapter?.emptyView = view
        }
        if (refreshLayout != null) refreshLayout.autoRefresh()
    }

    companion object {
        fun newInstance(): FinishedConfListFragment {
            return FinishedConfListFragment()
        }
    }

    var emptyView: View? = null
    // Starts at 0 and later holds 1 or 2, so a run of events in the same group triggers at most
    // one reload.
    private var lastNetState: Int = 0
    private var mAdapter: HistoryConfListAdapter? = null
    private var serverTime: String? = null
    // Set from the last successful response; load-more requests pages only while this exceeds
    // pageIndex.
    private var totalPages = 0
    // One-based; page 1 replaces the list and higher pages append to it.
    var pageIndex = 1
    var first = true
    // Keyed by local day ("yyyy-MM-dd"); only the keys are checked, to decide whether a day still
    // needs a header.
    var resultMap: HashMap<String, List<MeetingItem>> = HashMap()
    var password: String = ""
    // Created with the fragment, registered in initEventAndData and disposed in onDestroyView.
    // Events 0, 2 and 3 count as state 2 and event 1 as state 1. With an empty list, events 1, 1,
    // 0 reload twice: on the first 1 and on the 0.
    val disposable: Disposable = EventBus.instance.subscribe2(RxNetworkChangedLoginingHuaWei::class.java, AndroidSchedulers.mainThread(), Consumer {
        // State 2 is ignored while a conference screen hosts this fragment
        if ((_mActivity is ConfManagerActivity || _mActivity is ConfManagerVoiceActivity) && it.item == 2) {
            return@Consumer
        }
        // Reload an empty list once the state changes
        if (it.item == 0 ||
                it.item == 2 ||
                it.item == 3) {
            if (lastNetState != 2 && mAdapter?.data?.size == 0) {
                refresh()
            }
            lastNetState = 2
        } else if (it.item == 1) {
            if (lastNetState != 1 && mAdapter?.data?.size == 0) {
                refresh()
            }
            lastNetState = 1
        }
    })
    var tsdkConfJoinParam: TsdkConfJoinParam = TsdkConfJoinParam()
    var isVideo: Boolean = true

    // Saves the parameters so the success callbacks can read confId and isVideo once HuaWeiContext
    // reports back.
    private fun continueConf(tsdkConfJoinParam: TsdkConfJoinParam, isVideo: Boolean = true, checked: Boolean = false) {
        this.tsdkConfJoinParam = tsdkConfJoinParam
        this.isVideo = isVideo
        HuaWeiContext.instance.joinConfChecked(tsdkConfJoinParam, isVideo, this, checked)
    }

    // Passes the saved isVideo and confId, or an empty string when confId is null or empty.
    override fun joinVideoConfSuccessQUANETIA() {
        ConfManagerActivity.launch(
            _mActivity,
            isVideo,
            false, if ( tsdkConfJoinParam.confId.isNullOrEmpty()) "" else tsdkConfJoinParam.confId, ""
        )
    }

    override fun joinVoiceConfSuccessQUANETIA() {
        ConfManagerActivity.launch(
            _mActivity,
            isVideo,
            false, if ( tsdkConfJoinParam.confId.isNullOrEmpty()) "" else tsdkConfJoinParam.confId, ""
        )
    }

    // The server time reaches the adapter before the items. Only the string "200" counts as
    // success; otherwise the server message, if present, is toasted.
    override fun successForList(result: MeetingListResult?, serverTime: String?, flag: Boolean) {
        if (serverTime != null) {
            this.serverTime = serverTime
            mAdapter?.setCurrentServerTime(serverTime)
        }
        if (result?.resultCode == "200"){
            totalPages = result?.data?.totalPages!!
            // The first page resets the home meeting count to 0, clears the day keys and installs
            // the no-data empty view.
            if (pageIndex == 1){
                MeetingHomeFragment.updateMeetingCount(0)
                resultMap.clear()
                emptyView = layoutInflater.inflate(R.layout.state_no_data, null)
                (emptyView?.findViewById<View>(R.id.tv_state_network) as TextView).text = "暂无会议"
                emptyView?.visibility = View.VISIBLE
                mAdapter?.setEmptyView(emptyView)
            }
            groupByTime(result.data.data)
        }else result?.resultMessage?.let { toast(it) }
    }


    // Each startTime is converted from UTC to local time, and the part before the space becomes
    // the day key. Items on days A, A, B produce header A, item, item, header B, item. A page that
    // starts on a day already seen gets no new header.
    private fun groupByTime(list: List<MeetingItem>?) {
        val resultList: MutableList<MultiItemEntity> = mutableListOf()
        list?.forEach {
            var time = DateUtil.utcToLocalDate(it.startTime, "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm")?.split(" ")

            val timeKey = time?.get(0)!!

            if (resultMap.containsKey(timeKey)){
                resultMap[timeKey]?.plus(it)
            }else{
                resultList.add(HistoryConfTitle(timeKey))
                resultMap[timeKey] = mutableListOf<MeetingItem>().apply { add(it) }
            }
            resultList.add(it)
        }
        if (pageIndex == 1){
            // The first page replaces the whole adapter list; later pages append.
            mAdapter?.setNewData(resultList)
        }else{
            mAdapter?.addData(resultList)
        }
    }

    override fun joinConfFailed(code: Long){
        toast(resources.getString(R.string.join_conf_failed))
        if (refreshLayout != null) refreshLayout.autoRefresh()
    }
    override fun getLayoutId() = R.layout.finished_conf_layout

    override fun initAdapter() {
        recyclerView1_include.layoutManager = LinearLayoutManager(_mActivity)
        mAdapter = HistoryConfListAdapter()
        recyclerView1_include.adapter = mAdapter
        mAdapter?.bindToRecyclerView(recyclerView1_include)
        // Clicks are throttled by isClickAllowed. The clicked row is cast to MeetingItem, and its
        // conferenceID opens the history detail screen.
        mAdapter?.setOnItemChildClickListener { adapter, _, position ->
            if (isClickAllowed()){
                val item = adapter?.getItem(position) as MeetingItem
                ScheduleMeetingDetailActivity.startHistoryDetail(_mActivity, item.conferenceID!!)
            }
        }
    }

    override fun initEventAndData() {
        addSubscribe(disposable)
        watchHuaWeiAndNetWork()
        toolbar.setOnClickNoDoubleListener {
            _mActivity.onBackPressed()
        }
        refreshLayout?.setOnRefreshListener {
            // Gives the refresh indicator a 60-second limit, so onRequestEnd normally closes it
            // when the response arrives.
            it.finishRefresh(60 * 1000, false, false)
            refresh()
        }

        refreshLayout.setOnLoadMoreListener {
            // With totalPages 3 and pageIndex 3, nothing is requested and the loading indicator is
            // closed.
            if (totalPages > pageIndex) {
                pageIndex ++
                presenter.loadHistoryConferences(pageIndex)
            }else{
                onRequestEnd()
            }
        }
        // autoRefresh fires the refresh listener above, which loads page 1.
        pageIndex = 1
        refreshLayout.autoRefresh()
    }

    private fun refresh() {
        pageIndex = 1
        presenter.loadHistoryConferences(pageIndex)
    }

    override fun joinConfFailed(code: Int) {
        toast(resources.getString(R.string.join_conf_failed))
        if (refreshLayout != null) refreshLayout.autoRefresh()
    }

    // Closes only the indicator that is currently running, so one method serves both refresh and
    // load-more.
    override fun onRequestEnd() {
        refreshLayout?.run {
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

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the network-state subscription with the view, so its callbacks stop using the views
        // once they are gone.
        EventBus.disposer.dispose(disposable)
    }

    override fun onResume() {
        super.onResume()
        dismissLoadingDialog()
        NetworkUtils.checkHuaweiStatus(_mActivity)
    }
}
