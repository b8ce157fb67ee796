/*
 * Renders the signed-in user's "mine" page: nickname, avatar, call-time plan, message red dot,
 * activity banner and a badge counting company join applications. Loads are started from
 * initEventAndData, onLazyInitView, onResume and pull-to-refresh, and the presenter reports back
 * through the UserPlanView callbacks, which write into the views. Login state and plan figures are
 * shared through MApplication's static fields. lazyInited keeps onResume from repeating the
 * activity and company loads until the first lazy init has run. onRequestEnd closes whichever
 * loading dialog or refresh spinner is open.
 */
package com.quanetia.v.fragment.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.common.NetworkUtils
import app.meeting.api.ConferenceApi
import app.misc.presenter.MinePresenter
import app.mvp.base2.BasePresenterFragment
import app.view.UserPlanView
import com.torvatix.sjoem.dragphoto.DragPhotoActivity
import com.torvatix.sjoem.isClickAllowed
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.commom.http.BaseObserver
import com.quanetia.m.EmptyVO
import com.quanetia.m.active.RespActiveListVO
import com.quanetia.m.company.ReqJoinCompanyApplyVO
import com.quanetia.m.company.RespJoinCompanyApplyVO
import com.quanetia.m.login.LoginVO
import com.quanetia.m.my.UserServicePlanVO
import com.quanetia.v.activity.CompanyActivity
import com.quanetia.v.activity.ConfActivity
import com.quanetia.v.activity.HttpActivity
import com.quanetia.v.activity.MainActivity
import com.quanetia.v.activity.MineActivity
import com.quanetia.v.activity.MsgActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_mine.*

class MineFragment : BasePresenterFragment<MinePresenter>(), UserPlanView {

    companion object {
        fun create() = MineFragment()
    }

    // The banner is shown for the first entry whose name, introduction and invite URL are all
    // non-empty. If the list is non-empty but no entry qualifies, the banner's visibility is left
    // as it was.
    override fun showActiveList(data: RespActiveListVO) {
        if (data.list.isEmpty()) {
            iv_activity?.visibility = View.GONE
        } else {
            for (d in data.list) {
                if (!d.activityName.isNullOrEmpty() && !d.introduction.isNullOrEmpty() && !d.inviteUrlIntact.isNullOrEmpty()) {
                    iv_activity?.visibility = View.VISIBLE
                    val url = "https://www.meeting.example/" + d.inviteUrlIntact;
                    return
                }
            }
        }
    }

    // A count of zero or below hides the red dot.
    override fun showPlanCode(count: Int) {
        view_red_point.visibility = if (count > 0) View.VISIBLE else View.GONE

    }

    override fun showPlanLogin(data: LoginVO) {
        updateData(data)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun initEventAndData() {
        watchHuaWeiAndNetWork()

        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                //网络可用
                if (NetworkUtils.getNetworkType(_mActivity) != 0) {
                    // Without a login record and a non-empty user name, the refresh ends
                    // immediately so the spinner does not stay stuck.
                    if (MApplication.loginInfo != null && MApplication.userName.length > 0) {
                        presenter.loadUserInfo(EmptyVO())
                        presenter.loadMessageCount()
                    } else onRequestEnd()
                } else onRequestEnd()
            }
        })

        // There are three start states. If a user name is stored but no login info is cached, the
        // info is fetched. If neither exists, the view is handled as an error and shows the
        // default avatar. Otherwise the cached login info is rendered at once.
        if (MApplication.loginInfo == null && MApplication.userName.length > 0) {
            presenter.loadUserInfo(EmptyVO())
        } else if (MApplication.loginInfo == null && MApplication.userName.length == 0) {
            onCodeError(0, "0")
        } else {
            MApplication.loginInfo?.let { showPlanLogin(it) }
        }

        // The nickname is set from the stored user name whichever branch ran above.
        tv_nickname.text = MApplication.getInstance().getUserName()

        tv_nickname.setOnClickNoDoubleListener { MineActivity.launcher.openPersonInfo(_mActivity) }

        //个人详情
        iv_person_info.setOnClickNoDoubleListener {
            MineActivity.launcher.openPersonInfo(_mActivity)
        }

        //消息
        iv_msg.setOnClickNoDoubleListener { MsgActivity.launcher.start(_mActivity) }

        //会议设置
        tv_meeting_set.setOnClickNoDoubleListener { MineActivity.launcher.openMeetingSettingForResult(this@MineFragment) }
        //企业会议
        ll_company.setOnClickNoDoubleListener { CompanyActivity.launcher.launchAdministration(this) }

        //设置
        tv_set.setOnClickNoDoubleListener { MineActivity.launcher.openSettingForResult(this) }

        //会议时长
        ll_time.setOnClickNoDoubleListener { ConfActivity.startMeetingTime(_mActivity) }
        //购买会议时长套餐包
        bt_buy.setOnClickNoDoubleListener { ConfActivity.startMeetingTimePackage(_mActivity) }

        //帮助与反馈
        tv_help.setOnClickNoDoubleListener { HttpActivity.launcher.launch(_mActivity, "https://www.meeting.example/h5/#/help?type=2") }
        //意见反馈
        tv_feedback2.setOnClickNoDoubleListener {
            //防止连续点击
            if (isClickAllowed())
                MineActivity.launcher.openFeedBackForResult(this@MineFragment)
        }


        //活动
        iv_activity.setOnClickListener { HttpActivity.launcher.launch(_mActivity, "https://www.meeting.example/h5/#/invite_detail?type=2") }

    }

    // A null value is ignored. The avatar is drawn as a circle with my_man as the default and
    // loading image. The full-screen viewer URL is computed here, once per call. For example, an
    // icon "a/b.png" becomes the storage base plus "a/b.png", while an icon already containing
    // "http" is used as it is.
    fun updateData(it: LoginVO?) {
        if (it == null) return

        tv_nickname.text = MApplication.getInstance().getUserName()

        iv_head.loadUrl(
                it.icon,
                defRes = R.drawable.my_man,
                loadRes = R.drawable.my_man,
                alicloud = true,
                isCircle = true,
        )
        // relative icon paths are resolved against the file storage host
        val imageUrl = if (!it.icon.contains("http")) System.getProperty("quanetia.baseUrl", "http://public-files.oss.example/") + it.icon else it.icon

        // Each updateData call replaces this listener. With an empty icon a tap does nothing, and
        // onCodeError later swaps the listener for a no-op.
        iv_head.setOnClickNoDoubleListener {
            if (!it.icon.isNullOrEmpty())
                DragPhotoActivity.startWithViews(_mActivity, arrayOf(iv_head), listOf(imageUrl), 0)
        }
    }

    //刷新加入企业的数量
    fun updateJoinCompanyCount() {
        // Only accounts with parentId "0" and ENTERPRISE certification query pending applications.
        // For all other accounts tv_count keeps its current state.
        if (MApplication.loginInfo != null) {
            if (MApplication.loginInfo!!.parentId == "0")
                if (MApplication.loginInfo!!.certification == "ENTERPRISE") {
                    addSubscribe(ConferenceApi.api.listJoinCompanyApply(ReqJoinCompanyApplyVO(2))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribeWith(object : BaseObserver<RespJoinCompanyApplyVO>() {
                                // Request errors are ignored, so the badge keeps its previous
                                // value.
                                override fun onCodeError(code: Int, msg: String) {}

                                override fun onSuccees(t: RespJoinCompanyApplyVO) {
                                    //没有数据进行隐藏
                                    if (t.list.isNotEmpty()) {
                                        tv_count?.visibility = View.VISIBLE
                                        // The count is capped for display: 12 applications show
                                        // "9+", and 3 show "3".
                                        tv_count.text = if (t.list.size > 9) {
                                            "9+"
                                        } else {
                                            "${t.list.size}"
                                        }
                                    } else {
                                        tv_count?.visibility = View.GONE
                                    }
                                }
                            }))
                }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The host leaves to the start screen only when both the request code and the result code
        // are 11. The as? cast gives null for any host other than MainActivity, so nothing happens
        // then.
        if (requestCode == 11 && resultCode == 11) {
            (_mActivity as? MainActivity)?.exitToStart()
        }
    }

    // On an error the avatar falls back to the default drawable and the tap action is cleared.
    override fun onCodeError(code: Int, msg: String) {
        iv_head.loadUrl(R.drawable.my_man)
        iv_head.setOnClickListener { }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Becomes true after the first lazy init. Until then onResume skips the activity and company
    // loads, because onLazyInitView issues them itself.
    var lazyInited = false

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)


        // The first loads need both a login record and a network type other than 0.
        if (MApplication.loginInfo != null) {
            if (NetworkUtils.getNetworkType(_mActivity) != 0) {
                presenter.loadMeetingActivities()
                userserviceplan()
                updateJoinCompanyCount()
            }
        }
        // Set even when the loads above were skipped, so later resumes can retry them.
        lazyInited = true
    }

    // Finishes a refresh or a load-more that is in progress. Any other refresh state is left
    // untouched.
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

    override fun onResume() {
        super.onResume()
        // The plan and message count reload on every resume, whatever the value of lazyInited.
        userserviceplan()

        if (lazyInited && MApplication.loginInfo != null) {
            if (NetworkUtils.getNetworkType(_mActivity) != 0) {
                presenter.loadMeetingActivities()
                updateJoinCompanyCount()
            }
        }

    }

    // The plan figures are cached in MApplication before the text is chosen. A negative duration
    // shows the unlimited label. Zero clears the text and shows the buy row for parentId "0"
    // accounts, and the early return keeps that row from being hidden again. A positive value such
    // as 30 shows "30分钟" and hides the buy row.
    override fun successForGetUserPlan(t: UserServicePlanVO) {

        MApplication.errorCount = t.peopleNumberAll
        MApplication.syncCount = t.roomQuantity
        MApplication.lastEventTime = t.callDuration

        if (t.callDuration < 0) {
            tv_time.text = "不限时长"
        } else if (t.callDuration == 0L) {
            tv_time.text = ""
            if (MApplication.loginInfo!!.parentId == "0")
                ll_buy.visibility = View.VISIBLE
            return
        } else {
            tv_time.text = "${t.callDuration}分钟"
        }

        ll_buy.visibility = View.GONE
    }

    // Does nothing without a login record. Otherwise it redraws the header from cached data first,
    // then requests the service plan and the message count.
    fun userserviceplan() {
        //update view
        MApplication.loginInfo?.let {
            updateData(it)

            //remote load data
            presenter.loadUserServicePlan()
            presenter.loadMessageCount()
        }
    }


}
