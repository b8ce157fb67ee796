package com.quanetia.v.fragment.video

import android.content.res.Configuration
import android.os.Handler
import android.view.View
import android.view.WindowManager
import app.common.NetworkUtils
import app.core.base.info.ClientInfo
import app.meeting.api.ConferenceApi
import app.mvp.base2.BasePresenterFragment
import com.huawei.opensdk.commonservice.util.LogUtil
import com.huawei.opensdk.demoservice.MeetingMgr
import com.huawei.opensdk.demoservice.Member
import com.huawei.opensdk.ec_sdk_demo.floatView.screenShare.FloatWindowsManager
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.ConfManagerPresenter
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.IConfManagerContract
import com.solritec.esdlumen.state.HuaWeiContext
import com.torvatix.sjoem.updateList
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.commom.http.BaseObserver
import com.quanetia.commom.utils.BuglySDKException
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.commom.widget.ConfLeaveAndEndDialog
import com.quanetia.commom.widget.GenerateQrCodeDialog
import com.quanetia.commom.window.WindowUtil
import com.quanetia.m.video.MeetingListResult
import com.quanetia.v.activity.ConfManagerActivity
import com.quanetia.v.activity.RejoinConfActivity
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.android.synthetic.main.fragment_conf_manager.*
import java.util.Calendar

class ConfManagerFragment : BasePresenterFragment<ConfManagerPresenter>(),
    IConfManagerContract.ConfManagerView {
    companion object {
        var isChairMan = false
        var ChairConfID = ""
    }

    private  var createNewConf = false
    private  var generateQrCodeDialog: GenerateQrCodeDialog? = null
    private  var isMute = false
    private  var lastClickTime: Long = 0//  时间 防重复点击
    private  var lastClickTime6: Long = 0
    private  var leaveToast = ""
    private  var confID = ""
    private  var guestPwd = ""
    internal var members: ArrayList<Member> = arrayListOf()

    private  val SHOW_HIDE_BAR: Int
    private  val TAG: String
    private  val mHandler: Handler
    internal var isFirstScoll = false

    private fun showButton() {
        if (toolbar.visibility == View.GONE) {
            val dimension = resources.getDimension(R.dimen.px_65)
            toolbar.startAnimation(getTranslateAnimation(-dimension) {
                toolbar.visibility = View.VISIBLE
            })
            ll_part_1.startAnimation(getTranslateAnimation(dimension) {
                ll_part_1.visibility = View.VISIBLE
            })
        }
        if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            _mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    private  fun showLeaveAndEndConfDialog(state: Int) {
        // The lookup below is asynchronous and the dialog opens right away. leaveToast is read
        // only when Leave is tapped, so the rejoin hint applies only if the response arrives
        // before that tap.
        if (presenter.isChairMan) leaveToast = "可通过我的会议重新加入"
        else if (leaveToast == "您已离开会议") {
                ChairConfID = presenter.confID
                if (!ChairConfID.isNullOrEmpty()) {
                    addSubscribe(
                        ConferenceApi.api.huaWeiMeetingListNew(MApplication.userName, 1)
                            .b(j.a.e0.b.b())
                            .a(j.a.w.c.a.a())
                            .c(
                                object : BaseObserver<MeetingListResult>() {
                                    override fun onSuccees(response: MeetingListResult) {
                                        super.onSuccees(response)
                                        response.data.data.forEach {
                                            // The hint is used only when this conference appears
                                            // in the user's own meeting list.
                                            if (it.conferenceID == ChairConfID)
                                                leaveToast = "可通过我的会议重新加入"
                                        }
                                    }
                                }
                            )
                    )
                }
            }
        // The last argument gives the dialog its end-meeting option for the chairman or the
        // creator of the conference.
        ConfLeaveAndEndDialog(
            _mActivity, object : ConfLeaveAndEndDialog.LeaveAndEndDialogListener {
                override fun onLeaveButtonClick() {
                    //离开会议
                    if (presenter.quitConf()) finishAct(leaveToast)
                }

                override fun onEndButtonClick() {
                    //结束会议
                    if (presenter.closeConf() == 0) finishAct("结束会议成功")
                }
            }, presenter.isChairMan || createNewConf
        ).apply { LogUtil.i(TAG, "离开会议或者结束会议  ${presenter.confID}" +
                "   $guestPwd  presenter.isChairMan=${presenter.isChairMan}   createNewConf=$createNewConf")
            show() }
    }

    internal fun showOrHideBar() {
        // The synthetic view is null once the fragment's view is gone, so a late call does
        // nothing.
        if (ll_part_1 == null) return
        if (toolbar.visibility == View.VISIBLE) {
            hideButton()
            // Hiding cancels the pending auto-hide so it cannot fire against bars that are already
            // hidden.
            mHandler.removeMessages(SHOW_HIDE_BAR)
        } else {
            showButton()
            // Shown bars hide themselves after 5000 ms unless toggled again first.
            mHandler.sendEmptyMessageDelayed(SHOW_HIDE_BAR, 5000)
        }
    }



    private  fun showQR() {
        // The presenter's password is copied only while the cached one is empty.
        if (guestPwd.isNullOrEmpty()) presenter.guestPwd?.run { guestPwd = this }

        // Participants who neither chair nor created the conference get a QR code with an empty
        // password. The cache is cleared too, so the next call reads the presenter again.
        if (!createNewConf && !presenter.isChairMan) guestPwd = ""
        generateQrCodeDialog = GenerateQrCodeDialog(
            _mActivity,
            presenter.subject,
            presenter.confID,
            guestPwd,
            "视频会议"
        )
        LogUtil.i(TAG, "查看二维码  ${presenter.confID}" +
                "   $guestPwd  presenter.isChairMan=${presenter.isChairMan}   createNewConf=$createNewConf")
        generateQrCodeDialog?.show()
    }

    internal fun toMinimize() {
        val curClickTime = Calendar.getInstance().timeInMillis
        // Taps within 2000 ms of the last accepted one are ignored. The time is recorded even when
        // only the permission request follows.
        if (curClickTime - lastClickTime > 2000) {
            lastClickTime = curClickTime
            if (FloatWindowsManager.getInstance().checkPermission(_mActivity)) {
                // A selected button means the device is off, so each switch stores the inverse of
                // isSelected.
                WindowUtil.CAMERA_SWITCH = !iv_close_open_camera.isSelected
                WindowUtil.MICROPHONE_SWITCH = !iv_conf_mute.isSelected
                WindowUtil.SPEAKER_SWITCH = !iv_conf_speaker.isSelected
                removeConfig()
                WindowUtil.CONF_ID = presenter.confID
                MApplication.instance.showPermissionDialog(true)
                quit()
            } else
                FloatWindowsManager.getInstance().applyPermission(_mActivity)
        }

    }








    private fun turnPage(isLeft: Boolean, checked: Boolean = false) {
        if (NetworkUtils.getNetworkType(context) == 0) toast("网络已断开")
        else {
            val curPage = MeetingMgr.getInstance().getCurrentWatchPage()
            val totalPage = MeetingMgr.getInstance().getTotalWatchablePage()
            val watchSum = MeetingMgr.getInstance().getWatchSum()
            val num: Int
            when {
                isLeft -> {
                    when {
                        // With checked set, the "first page" toast appears only at the first edge
                        // hit after a page turn, and never when there is a single page. Without
                        // checked it always appears.
                        curPage <= 1 -> {
                            when {
                                checked -> {
                                    when {
                                        totalPage <= 1 -> {
                                            return
                                        }
                                        isFirstScoll -> isFirstScoll = false
                                        else -> {
                                            return
                                        }
                                    }
                                }
                            }
                            toast("已经是第一页")
                            return
                        }
                        else -> {
                            // Marks that a page turn happened, so the next checked edge hit shows
                            // its toast once.
                            isFirstScoll = true
                            num = curPage - 1
                        }
                    }
                }
                else -> when {
                    // Mirrors the first-page rule for the last page.
                    curPage >= totalPage -> {
                        when {
                            checked -> {
                                when {
                                    totalPage <= 1 -> {
                                        return
                                    }
                                    isFirstScoll -> isFirstScoll = false
                                    else -> {
                                        return
                                    }
                                }
                            }
                        }
                        toast("已经是最后一页")
                        return
                    }
                    else -> {
                        isFirstScoll = true
                        num = curPage + 1
                    }
                }
            }
            // The small-view layout is prepared from the page counts before the new page is
            // requested.
            preHandleSmallView(totalPage, watchSum, num)
            MeetingMgr.getInstance().watchAttendee(num)
        }
    }

    /**
     * 音频切换
     */
    private fun updateLoudSpeakerButton(status: Int, checked: Boolean? = false) {
        if (iv_conf_speaker.isEnabled) {
            // Status 1 means loudspeaker on; any other value shows the earpiece state.
            iv_conf_speaker.isSelected = status != 1
            if (iv_conf_speaker.isSelected) {
                iv_conf_speaker.text = "听筒"
                // checked must not be null here. Toasts appear only when checked is true.
                if (!checked!!) return
                toast("扬声器已关")
            } else {
                iv_conf_speaker.text = "扬声器"
                if (!checked!!) return
                toast("扬声器已开")
            }
        }
    }

    private  fun updateRecyclerViewList3() {
        val curClickTime = Calendar.getInstance().timeInMillis
        // Calls within 500 ms of an accepted one are dropped, not queued. members is read when the
        // post runs, so later changes still show.
        if (curClickTime - lastClickTime6 > 500) {
            lastClickTime6 = curClickTime
            mHandler.postDelayed({
                // The fragment may be detached by the time the delayed post runs.
                if (activity == null) return@postDelayed
                // The list is cleared first so that the full member list below is rebound.
                if (recyclerView_scroll != null) updateList(
                    recyclerView_scroll,
                    ArrayList<Member>()
                )
                if (recyclerView_scroll != null) updateList(recyclerView_scroll, members)
                if (presenter.isChairMan) {
                    // With one member the label stays mute-all. Otherwise it starts at unmute-all
                    // and switches back if any other member is unmuted. An empty list leaves
                    // unmute-all.
                    when (members.size) {
                        1 -> {
                            tv_mute_conf.text = resources.getString(R.string.mute_aLL)
                            return@postDelayed
                        }
                        else -> tv_mute_conf.text = resources.getString(R.string.un_mute_aLL)
                    }
                    members.forEach {
                        when {
                            it.quanetiaAccount != ClientInfo.instance.account() && !it.isMute -> {
                                tv_mute_conf.text = resources.getString(R.string.mute_aLL)
                            }
                        }
                    }
                }
            }, 500)
        }
    }

    internal fun watchAttendee(number: String) {
        if (NetworkUtils.getNetworkType(context) == 0) toast("网络已断开")
        else {
            var result = "不能切换"
            // An empty number skips the switch and reports "不能切换"; any nonzero result from the
            // manager counts as failure.
            if (number.isNotEmpty()) {
                val attendee = Member().apply { this.number = number }
                result =
                    if (MeetingMgr.getInstance().watchAttendee(attendee) != 0) "切换主屏失败"
                    else "您已切换主屏"
            }
            toast(result)
        }
    }

    internal fun shareError() {
        baseCircleDialog = CreateDialog(
            _mActivity, title = "温馨提示", msg = "共享数据中断，请重试。",
            textBtnArray = arrayOf("取消", "重试"),
            cancelable = false,
            listenerArray = arrayOf({}, {
                val result = presenter.closeConf()
                if (result != 0) {
                    LogUtil.i(TAG, "离开会议失败 result=$result")
                    CrashReport.postCatchedException(
                        BuglySDKException(
                            "离开会议失败，" + result
                                .toString() + "，" + ClientInfo.instance.account() + "，华为：" + HuaWeiContext.instance.huaweiAccount() + "，会议id：" + presenter.confID
                        )
                    )
                    // Only this result code ends the screen; other failures leave the user in the
                    // conference.
                    if (result == 67108883) finishAct(leaveToast)
                } else when {
                    // Rejoining needs both the stored conference id and password; if either is
                    // missing, nothing more happens.
                    HuaWeiContext.instance.confPassword()
                        .isNullOrEmpty() || HuaWeiContext.instance.confId()
                        .isNullOrEmpty() -> {
                    }
                    else -> {
                        LogUtil.e(TAG, "重试共享离开会议")
                        // Float windows and switches are reset before leaving, and the activity
                        // finishes only after the rejoin screen has been started.
                        removeAllScreenShareFloatWindow()
                        WindowUtil.initSwitch()
                        ConfManagerActivity.launcher.launch(isLauncherExit = false)
                        MeetingMgr.getInstance().leaveConf()
                        RejoinConfActivity.startRejoinConf(
                            _mActivity, true, presenter.isChairMan || createNewConf,
                            HuaWeiContext.instance.confId(), HuaWeiContext.instance.confPassword(), leaveToast
                        )
                        _mActivity.finish()
                    }
                }
            })
        )
    }
}
