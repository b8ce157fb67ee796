/*
 * Shows a paged list of meetings grouped under date headers, lets the user open a meeting's
 * details or join it, and reloads an empty list when network or login-state events arrive.
 * initEventAndData wires the pull-to-refresh and load-more listeners and starts an automatic
 * refresh. refresh resets pageIndex to 1 and asks the presenter for that page. The presenter
 * answers through successForList or onCodeError; successForList stores the server time and page
 * count, then groupByTime turns the items into header and item rows. A tapped item either opens
 * the detail screen or builds a TsdkConfJoinParam for continueConf, and the join callbacks read
 * that stored parameter back to launch the conference screen.
 */
package com.quanetia.v.fragment.video

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.common.EventBus
import app.common.NetworkUtils
import com.huawei.ecterminalsdk.base.TsdkConfJoinParam
import com.huawei.opensdk.ec_sdk_demo.util.DateUtil
import com.solritec.esdlumen.state.HuaWeiContext
import app.meeting.contract.MeetingListView
import app.meeting.list.MeetingListPresenter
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
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.history_conf_layout.*
import java.util.Date
import java.util.HashMap

class HistoryConfListFragment : PSwipeBackBaseFragment<MeetingListPresenter>(), MeetingListView {
    /**
     * Total page count from the last successful response; load-more asks for another page only
     * while this exceeds pageIndex.
     */
    private var totalPages = 0
    /**
     * onResume refreshes at once while this is true, otherwise after a one-second delay.
     */
    var first = true
    /**
     * One-based page number; when it is 1 the next result replaces the list, otherwise the result
     * is appended.
     */
    var pageIndex = 1
    private var mAdapter: HistoryConfListAdapter? = null
    private var tv_jion: TextView? = null
    /**
     * Keyed by the local date part of each start time. It is kept across pages so each date gets
     * only one header, and it is cleared on a first-page success or a first-page error.
     */
    var resultMap = HashMap<String, MutableList<MeetingItem>>()
    /**
     * Last server time from the presenter, used to tell whether a meeting has not started yet.
     */
    private var serverTime: String? = null
    /**
     * Starts at 0 and then holds 1 or 2, so repeated events of the same group reload the list at
     * most once.
     */
    private var lastNetState: Int = 0
    var emptyView: View? = null

    var password: String = ""
    /**
     * 订阅
     */
    val disposable: Disposable = EventBus.instance.subscribe2(
            RxNetworkChangedLoginingHuaWei::class.java, AndroidSchedulers.mainThread(),
            Consumer { rxBusLoginState ->
                // reload an empty list once per change of the network / login state
                if (!(_mActivity is ConfManagerActivity || _mActivity is ConfManagerVoiceActivity) || rxBusLoginState.item != 2) {
                    // Items 0, 2 and 3 count as group 2 and item 1 as group 1. With an empty list,
                    // events 0 then 3 reload once and the second does nothing. Inside either
                    // conference activity, an event with item 2 is ignored.
                    when {
                        rxBusLoginState.item == 0 || rxBusLoginState.item == 2
                                || rxBusLoginState.item == 3 -> {

                            if (mAdapter != null && mAdapter!!.data != null && mAdapter!!.data.size == 0
                                    && lastNetState != 2) {
                                refresh()
                            }
                            lastNetState = 2

                        }
                        rxBusLoginState.item == 1 -> {
                            if (mAdapter != null && mAdapter!!.data != null && mAdapter!!.data.size == 0
                                    && lastNetState != 1) {
                                refresh()
                            }
                            lastNetState = 1
                        }
                    }
                }

            }
    )
    var tsdkConfJoinParam: TsdkConfJoinParam = TsdkConfJoinParam()
    var isVideo: Boolean = true

    /**
     * Stores the parameter and media flag before joining because the join success callbacks read
     * them back.
     */
    private fun continueConf(tsdkConfJoinParam: TsdkConfJoinParam, isVideo: Boolean = true, enableWaiting: Boolean = false) {
        this.tsdkConfJoinParam = tsdkConfJoinParam
        this.isVideo = isVideo
        HuaWeiContext.account.joinConfChecked(tsdkConfJoinParam, isVideo, this, enableWaiting)
    }

    /**
     * Converts each UTC start time to local "yyyy-MM-dd HH:mm" and keys on the date part. Items on
     * day A, day A, then day B become header A, item, item, header B, item.
     */
    private fun groupByTime(list: List<MeetingItem>?) {
        val tempList: MutableList<MultiItemEntity> = java.util.ArrayList()
        list?.forEach {
            val dateHour: List<String>? = DateUtil.utcToLocalDate(it.startTime, "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm")?.split(" ")
            val conferenceSubject: String? = dateHour?.get(0)
            if (resultMap.containsKey(conferenceSubject!!)) {
                resultMap[conferenceSubject]?.add(it)
            } else {
                tempList.add(HistoryConfTitle(conferenceSubject))
                val tempContainerList: MutableList<MeetingItem> = java.util.ArrayList()
                tempContainerList.add(it)
                resultMap[conferenceSubject] = tempContainerList
            }
            tempList.add(it)
        }

        // The first page replaces the adapter data; later pages are appended after the existing
        // rows.
        if (pageIndex == 1) {
            mAdapter?.setNewData(tempList)
        } else {
            mAdapter?.addData(tempList)
        }
        MeetingHomeFragment.updateMeetingCount(list!!.size)
    }

    /**
     * The presenter is called only after initEventAndData has looked up tv_jion, so no request
     * runs before the views exist.
     */
    private fun refresh() {
        pageIndex = 1
        if (tv_jion != null) {
            presenter.loadMeetingList(pageIndex)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.history_conf_layout
    }

    override fun initAdapter() {
        recyclerView1_include.layoutManager = LinearLayoutManager(_mActivity)
        mAdapter = HistoryConfListAdapter()
        recyclerView1_include.adapter = this@HistoryConfListFragment.mAdapter
        mAdapter?.bindToRecyclerView(recyclerView1_include)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (!isClickAllowed() || this@HistoryConfListFragment.isShowLoadingView()) {
                return@setOnItemChildClickListener
            }
            val meetingItem: MeetingItem = adapter?.getItem(position) as MeetingItem
            val isVideo: Boolean = meetingItem.mediaTypes?.contains("Video") == true
            // This is true only when both the server time and the start time are known and the
            // start time is later than the server time.
            val enableWaiting = if (serverTime != null && meetingItem.getStartTime() != null) {
                (DateUtil.utcToTimestamp(meetingItem.getStartTime()!!,
                        "yyyy-MM-dd HH:mm") > Date(serverTime).time)
            } else false
            // A meeting that has not started yet, or a tap on the detail icon, opens the detail
            // screen instead of joining.
            if (enableWaiting || view.id == R.id.iv_detail) {

                ScheduleMeetingDetailActivity.startScheduleDetail(
                        _mActivity,
                        meetingItem.getConferenceID()!!,
                        meetingItem.getIschair() != null && meetingItem.getIschair() == true,
                        enableWaiting
                )
                return@setOnItemChildClickListener
            }
            password = ""
            // For a chair, the general password goes into the password field and the chair
            // password becomes confPassword; for anyone else, the general password becomes
            // confPassword. If several entries share a role, the last one wins.
            val confParam: TsdkConfJoinParam = when {
                (meetingItem.getIschair() != null && meetingItem.getIschair() == true) -> {
                    TsdkConfJoinParam().apply {
                        accessNumber = meetingItem.getAccessNumber()
                        confId = meetingItem.getConferenceID()
                        meetingItem.getPasswordEntry()?.forEach {
                            if (it.conferenceRole == "general") {
                                this@HistoryConfListFragment.password = it.password
                            }
                            if (it.conferenceRole == "chair") {
                                confPassword = it.password
                            }
                        }
                    }
                }
                else -> {
                    TsdkConfJoinParam().apply {
                        accessNumber = meetingItem.getAccessNumber()
                        confId = meetingItem.getConferenceID()
                        meetingItem.getPasswordEntry()?.forEach {
                            if (it.conferenceRole == "general") {
                                confPassword = it.password
                            }
                        }
                    }
                }
            }
            // The third argument is the chair flag, not the start-time value computed above.
            continueConf(confParam, isVideo, (meetingItem.getIschair() != null && meetingItem.getIschair() == true))
        }

    }

    override fun initEventAndData() {
        // The subscription is also disposed in onDestroyView.
        addSubscribe(disposable)
        watchHuaWeiAndNetWork()
        // Once tv_jion is set, refresh and the autoRefresh calls elsewhere are allowed to run.
        tv_jion = view!!.findViewById(R.id.tv_jion)
        toolbar.setOnClickNoDoubleListener {
            _mActivity.onBackPressed()
        }
        refreshLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Ends the refresh animation as failed after 60000 ms if no response arrives
                // first; onRequestEnd normally ends it earlier.
                refreshLayout.layout.postDelayed({ refreshLayout.finishRefresh(0, false, null) }, 60000)
                refresh()

            }
        })
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With totalPages 3 and pageIndex 2, page 3 is requested. With pageIndex already
                // 3, onRequestEnd just stops the spinner.
                if (totalPages > pageIndex) {
                    pageIndex++
                    presenter.loadMeetingList(pageIndex)
                } else {
                    onRequestEnd()
                }
            }
        })
        pageIndex = 1
        /**
         * 获取已结束的会议列表
         */
        tv_end.setOnClickNoDoubleListener {
            start(FinishedConfListFragment.newInstance())
        }
        // autoRefresh fires the onRefresh listener above, which loads page 1.
        refreshLayout.autoRefresh()


    }


    override fun onResume() {
        super.onResume()
        dismissLoadingDialog()
        // Network type 0 skips the reload entirely.
        if (NetworkUtils.getNetworkType(_mActivity) == 0) {
            return
        }
        if (first) {
            if (tv_jion != null) {
                refreshLayout?.autoRefresh()
            }
        } else {
            baseHandler.postDelayed({
                if (tv_jion != null) {
                    refreshLayout?.autoRefresh()
                }


            },1000)
        }
    }

    override fun onBackPressedSupport(): Boolean {
        // Finishes the host activity before the default back handling runs.
        _mActivity.finish()
        return super.onBackPressedSupport()
    }

    override fun joinVideoConfSuccessQUANETIA() {
        val confNum = tsdkConfJoinParam.confId
        // A null or empty conference ID is passed on as an empty string.
        val confId = if (confNum.isNullOrEmpty()) "" else tsdkConfJoinParam.confId
        // Both success callbacks launch the same screen, using the media flag saved by
        // continueConf.
        ConfManagerActivity.launcher.launch(_mActivity, isVideo, false, confId, "")
    }

    override fun joinVoiceConfSuccessQUANETIA() {
        val confNum = tsdkConfJoinParam.confId
        val confId = if (confNum.isNullOrEmpty()) "" else tsdkConfJoinParam.confId
        ConfManagerActivity.launcher.launch(_mActivity, isVideo, false, confId, "")
    }

    override fun joinConfFailed(result: Long) {
        // The failure code is ignored; the user sees a fixed message and the list is reloaded.
        val permission = resources.getString(R.string.join_conf_failed)
        toast(permission)
        if (tv_jion != null) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh()
            }
        }
    }

    override fun joinConfFailed(result: Int) {
        // Matches the Long overload: the code is ignored, a fixed message is shown, and the list
        // is reloaded.
        val permission = resources.getString(R.string.join_conf_failed)
        toast(permission)
        if (tv_jion != null) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh()
            }
        }
    }

    override fun onRequestEnd() {
        if (refreshLayout != null) {
            // Only the spinner that is active, load-more or refresh, is finished; any other state
            // leaves the layout alone.
            val state: RefreshState = refreshLayout.state

            when (state) {
                RefreshState.Loading -> {
                    refreshLayout.finishLoadMore()
                }

                RefreshState.Refreshing -> {
                    refreshLayout.finishRefresh()
                }
                else -> {}
            }

        }
    }

    override fun successForList(result: MeetingListResult?, serverTime: String?, isStartConf: Boolean) {
        serverTime?.let {
            this.serverTime = serverTime
            mAdapter?.setCurrentServerTime(it)
        }
        // The result code is compared as the string "200". A null result makes the comparison
        // false and reaches the else branch, where nothing is shown.
        if (result?.getResultCode().equals("200")) {

            totalPages = result?.getData()?.getTotalPages()!!

            // On the first page this resets the count and groups and installs a no-data empty
            // view, which the adapter shows when the page has no items.
            if (pageIndex == 1) {
                MeetingHomeFragment.updateMeetingCount(0)
                resultMap.clear()
                emptyView = layoutInflater.inflate(R.layout.state_no_data, null)
                (emptyView?.findViewById<View>(R.id.tv_state_network) as TextView).text = "暂无会议"
                emptyView?.visibility = View.VISIBLE
                mAdapter?.setEmptyView(emptyView)

            }
            groupByTime(result?.getData()?.data)
        } else {
            (result)?.getResultMessage()?.let {
                toast(it)
            }

        }
    }


    /**
     * On the first page the empty view is swapped for the no-network layout, and then another
     * automatic refresh starts if the views exist.
     */
    override fun onCodeError(code: Int, msg: String) {
        emptyView?.visibility = View.VISIBLE
        toast(msg)
        onRequestEnd()
        if (pageIndex == 1) {
            resultMap.clear()

            val msgView: View = layoutInflater.inflate(R.layout.state_no_network, null)
            mAdapter?.setEmptyView(msgView)
        }
        if (tv_jion != null) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the event subscription along with the view.
        EventBus.disposer.dispose(disposable)
    }

    companion object {
        /**
         * Takes no arguments; all state is set up later in initEventAndData.
         */
        fun newInstance(): HistoryConfListFragment {
            return HistoryConfListFragment()
        }
    }
}
