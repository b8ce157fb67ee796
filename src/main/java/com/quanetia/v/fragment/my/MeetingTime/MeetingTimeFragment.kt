/*
 * Shows the signed-in user's service plan and this month's meeting-time statistics, and reloads
 * both on pull-to-refresh. initEventAndData wires the listeners and calls autoRefresh, which runs
 * the refresh listener and asks the presenter for the plan and the statistics. Results come back
 * through successForGetUserPlan and showStatistics, and onRequestEnd closes the running refresh.
 * The pay button's visibility, set in initEventAndData, later decides how successForGetUserPlan
 * labels it, so initEventAndData has to run before a plan result is handled.
 */
package com.quanetia.v.fragment.my.MeetingTime

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common.DateUtils
import app.res.ViewIds
import app.meeting.statistics.contract.StatisticsView
import app.serviceplan.presenter.UserPlanPresenter
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.fragment.PSwipeBackBaseFragment
import com.quanetia.m.ReqDateTypeVO
import com.quanetia.m.RespConferenceTimeStatisticsVO
import com.quanetia.m.my.UserServicePlanVO
import com.quanetia.v.activity.HttpActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class MeetingTimeFragment:PSwipeBackBaseFragment<UserPlanPresenter>(),StatisticsView{

    companion object {
        fun create(): MeetingTimeFragment {
            return MeetingTimeFragment()
        }
    }

    /**
     * Only an entry whose dateString equals DateUtils.getCurrentMonthDay() is shown. An ischair of
     * 1 writes tv_time1, and any other value writes tv_time2. A null list or no matching entry
     * leaves both texts as they were.
     */
    override fun showStatistics(vo: RespConferenceTimeStatisticsVO) {
        vo.userStatistics?.forEach {
            if (it.dateString == DateUtils.getCurrentMonthDay())
                if (it.ischair == 1) {
                    requireView().findViewById<TextView>(ViewIds.tv_time1).text = it.time.toString()
                } else {
                    requireView().findViewById<TextView>(ViewIds.tv_time2).text = it.time.toString()
                }
        }
    }

    private val mList = ArrayList<TextView>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_meeting_time
    }

    override fun initEventAndData() {
        watchHuaWeiAndNetWork()

        // Each refresh sends both requests. ReqDateTypeVO is built with 1 and an empty string
        // exactly as written.
        requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).setOnRefreshListener(OnRefreshListener {
            presenter.loadUserPlan()
            presenter.loadConferenceStatistics(ReqDateTypeVO(1, ""))

        })
        // Start the first refresh right away
        requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).autoRefresh()
        requireView().findViewById<ImageView>(ViewIds.iv_back).setOnClickListener {
            _mActivity.onBackPressed()
        }

        requireView().findViewById<TextView>(ViewIds.tv_to_list).setOnClickNoDoubleListener {
            start(MeetingTimeDetailFragment.newInstance())
        }

        requireView().findViewById<TextView>(ViewIds.tv_to_pay_time).setOnClickNoDoubleListener {

            start(MeetingTimePackageFragment.newInstance())
        }
        requireView().findViewById<ImageView>(ViewIds.iv_question).setOnClickNoDoubleListener {
            HttpActivity.launcher.launch(_mActivity,"https://www.conference.example/h5/#/PackageUsageRules?type=2")
        }

        // Only main accounts may buy or renew a plan
        if(MApplication.loginInfo!!.parentId != "0") {
            // This runs before any plan arrives, so for sub-accounts successForGetUserPlan takes
            // its else branch and never writes the pay button text.
            requireView().findViewById<TextView>(ViewIds.tv_to_pay_time).visibility = View.GONE
        }
    }



    /**
     * The server's message is shown to the user as a toast.
     */
    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Uses view? rather than requireView because the view may already be gone when a request ends.
     * The refresh is finished only if the layout is still in the Refreshing state.
     */
    override fun onRequestEnd() {
        val refreshLayout = view?.findViewById<SmartRefreshLayout>(ViewIds.refreshLayout)
        if (refreshLayout != null) {
            when (refreshLayout.state) {
                // Finish the running refresh
                RefreshState.Refreshing -> refreshLayout.finishRefresh()
                else -> {}
            }
        }
    }


    override fun successForGetUserPlan(plan: UserServicePlanVO) {

        // Copies plan values into the MApplication fields under these names, before any text is
        // set.
        MApplication.errorCount = plan.peopleNumberAll
        MApplication.syncCount = plan.roomQuantity
        MApplication.lastEventTime = plan.callDuration

        requireView().findViewById<TextView>(ViewIds.tv_plan).text = plan.name


        // A zero count shows "--" instead of "0人". The room count below follows the same rule.
        requireView().findViewById<TextView>(ViewIds.tv_people_num).text = if (plan.peopleNumberAll == 0) "--" else "${plan.peopleNumberAll}人"


        requireView().findViewById<TextView>(ViewIds.tv_room_num).text = if (plan.roomQuantityAll == 0) "--" else "${plan.roomQuantityAll}间"


        requireView().findViewById<TextView>(ViewIds.tv_company).text = if (plan.companyName.isNullOrEmpty())  "归属企业: --"  else "归属企业: ${plan.companyName}"

        // timeExpires is read as epoch milliseconds through Date(long). Zero or a negative value
        // shows "-失效" instead of a date.
        if (plan.timeExpires > 0) {
            val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日")
            requireView().findViewById<TextView>(ViewIds.tv_date).text = "${simpleDateFormat.format(
                    Date(plan.timeExpires)
            )}失效"
        } else {
            requireView().findViewById<TextView>(ViewIds.tv_date).text = "-失效"
        }
        // i is the number of days left until timeExpires, as DateUtils.daysFromNow reports it. It
        // selects the pay button label below.
        val i = DateUtils.daysFromNow(plan.timeExpires)

        // The pay button text depends on whether the plan is free and how many days are left
        if(requireView().findViewById<TextView>(ViewIds.tv_to_pay_time).visibility == View.VISIBLE){
            // A price of exactly 0.0 counts as a free plan and gets upgrade wording; any other
            // price gets renewal wording. More than 7 days gives the short label, 1 to 7 days
            // embeds the count (for example i = 3 shows a highlighted 3), and 0 or fewer gives the
            // buy label.
            if (plan.price == 0.toDouble()){
                if(i>7){
                    requireView().findViewById<TextView>(ViewIds.tv_to_pay_time).text = "升级套餐"
                }else{
                    if(i>0) {
                        requireView().findViewById<TextView>(ViewIds.tv_to_pay_time).text = Html.fromHtml("剩余<font color='#EC6941'>$i</font>天可用，我要升级套餐")
                    }else{
                        requireView().findViewById<TextView>(ViewIds.tv_to_pay_time).text = "购买套餐"
                    }
                }
            }else{
                if(i>7){
                    requireView().findViewById<TextView>(ViewIds.tv_to_pay_time).text = "我要续费"
                }else{
                    if(i>0) {
                        requireView().findViewById<TextView>(ViewIds.tv_to_pay_time).text = Html.fromHtml("剩余<font color='#EC6941'>$i</font>天可用，我要续费")
                    }else{
                        requireView().findViewById<TextView>(ViewIds.tv_to_pay_time).text = "购买套餐"
                    }
                }
            }
        }else{
            // For sub-accounts, tv_to_pay_time_show is made visible only for a paid plan with more
            // than 7 days left. In all other cases its visibility is left as the layout set it.
            if(plan.price!=0.toDouble()){
                if(i>7){
                    requireView().findViewById<TextView>(ViewIds.tv_to_pay_time_show).visibility = View.VISIBLE
                }
            }
        }

        val remainingTime = plan.callDuration

        // A callDuration of -1 means unlimited time, so the minutes unit label is hidden as well.
        if(remainingTime == -1L){
            requireView().findViewById<TextView>(ViewIds.tv_remaining_time).text = "不限时长"
            requireView().findViewById<TextView>(ViewIds.tv_min).visibility = View.GONE
        }else{
            requireView().findViewById<TextView>(ViewIds.tv_remaining_time).text = plan.callDuration.toString()
        }

        if (plan.callDurationAll == -1L){
            requireView().findViewById<TextView>(ViewIds.tv_call_duration_all).text = "不限时长"
        }else{
            requireView().findViewById<TextView>(ViewIds.tv_call_duration_all).text = "${plan.callDurationAll}分钟"
        }

        requireView().findViewById<TextView>(ViewIds.tv_account_quantity).text = "${plan.accountQuantityAll}人"

        // A personal main account always shows "--" as its company, overriding the text set above.
        // It also shows "0人" accounts when callDuration is 0.
        if(MApplication.loginInfo!!.parentId == "0" && MApplication.loginInfo!!.certification == "PERSONAL"){
            requireView().findViewById<TextView>(ViewIds.tv_company).text = "归属企业: --"
            if (plan.callDuration == 0L){
                requireView().findViewById<TextView>(ViewIds.tv_account_quantity).text = "0人"
            }
        }

    }


}
