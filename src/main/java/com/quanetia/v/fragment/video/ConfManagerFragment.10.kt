package com.quanetia.v.fragment.video

import android.content.res.Configuration
import android.os.Handler
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.collection.ArrayMap
import app.mvp.base2.BasePresenterFragment
import app.common.NetworkUtils
import com.huawei.ecterminalsdk.base.TsdkMobileAuidoRoute
import com.huawei.ecterminalsdk.models.TsdkManager
import com.huawei.opensdk.callmgr.CallMgr
import com.huawei.opensdk.commonservice.util.LogUtil
import com.huawei.opensdk.demoservice.MeetingMgr
import com.huawei.opensdk.demoservice.Member
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.ConfManagerPresenter
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.IConfManagerContract
import com.solritec.esdlumen.state.HuaWeiContext
import com.torvatix.sjoem.scrolllayout.ScrollLayout
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.commom.utils.NetSpeed
import com.quanetia.commom.widget.SignalInfomationDialog
import com.quanetia.commom.window.WindowUtil
import com.quanetia.m.MemberListVO
import com.quanetia.v.activity.ConfManagerActivity
import io.reactivex.disposables.Disposable

class ConfManagerFragment : BasePresenterFragment<ConfManagerPresenter>(), IConfManagerContract.ConfManagerView {
    private val TAG: String
    var isResumeEnd = true
    var getCurrentCallStatisticInfoDisposable: Disposable? = null
    var isActiveShare = false
    @Volatile
    var loading = false
    var success = false
    private var mCallByPhoneConf = false
    private var mHideVideoLayout: FrameLayout? = null
    private lateinit var mConfSmallVideoWndLL: CustLinearLayout
    private var mOrientation = Configuration.ORIENTATION_PORTRAIT
    private var speed: NetSpeed? = null
    private val mHandler: Handler
    /**
     * Starts at -1 so that the first refreshWatchMemberPage call always applies a layout, even
     * when watchSum is 0.
     */
    private var preWatchSum = -1
    private var currentPage = 0 //当前所在的观看页
    private var isSetOnlyLocalWind = false //是否设置过纯本地画面窗口

    var isOnlyLocal = false
    var sip2 = ""
    var sip3 = ""
    var sip4 = ""
    var leaveToast = ""
    private val STOP_SCREEN_SHARE_HANDLE: Int
    private val ROB_STOP_SCREEN_SHARE_HANDLE: Int
    private val REQUEST_SCREEN_SHARE_HANDLE: Int
    private val LEAVE_CONF_DATA: Int
    private val SHARE_ERROR: Int
    var members: ArrayList<Member> = ArrayList()
    private val arrayMapMemberList: ArrayMap<String, MemberListVO.MemberList> = ArrayMap()

    var speakerName = ""

    override fun onEvtConfPoorNet() {

    }

    override fun removeAllScreenShareFloatWindow() {
        isActiveShare = false
        mHandler.sendEmptyMessage(STOP_SCREEN_SHARE_HANDLE)
    }

    override fun robShareRemoveAllScreenShareFloatWindow() {
        isActiveShare = false
        mHandler.sendEmptyMessage(ROB_STOP_SCREEN_SHARE_HANDLE)
    }

    override fun requestScreen() {
        isActiveShare = false
        mHandler.sendEmptyMessage(REQUEST_SCREEN_SHARE_HANDLE)
    }


    override fun resumeJoinConfInd() {
        // 中止后接续的提示信息接口
        if (NetworkUtils.getNetworkType(_mActivity) != 0 &&
            1 != NetworkUtils.getNetworkType(_mActivity)
        ) {
            setBaseCircleDialog(
                CreateDialog(
                    _mActivity, false, MApplication.application.getString(R.string.net_tip),
                    MApplication.application.getString(R.string.not_wifi_tip), 0, 0f
                    , 0, 0f, arrayOf<String>(MApplication.application.getString(R.string.i_know)), null,
                    false, false, null, null, {}
                )
            )
        }
    }

    //主发布共享信息接口
    override fun onEvtConfStartShareFailed() {
        _mActivity?.runOnUiThread {
            if (activity == null) {
                return@runOnUiThread
            }
            LogUtil.i(TAG, "onEvtConfStartShareFailed 主动共享失败")
            dismissLoadingDialog()
            // Any queued SHARE_ERROR message is dropped before the failure is handled here.
            mHandler.removeMessages(SHARE_ERROR)
            shareError()
        }
    }

    override fun onEvtConfDataSelfLeave() {
        _mActivity?.runOnUiThread {
            LogUtil.i(TAG, "onEvtConfDataSelfLeave 离开数据会议")
            // LEAVE_CONF_DATA is handled 2 seconds after the self-leave event, not right away.
            mHandler.sendEmptyMessageDelayed(LEAVE_CONF_DATA, 2000)
        }
    }

    override fun refreshSvcWatchDisplayName(
        remote: String,
        small_01: String,
        small_02: String,
        small_03: String
    ) {
        _mActivity?.runOnUiThread {
            // These accounts are later compared with the active speaker in showMessage to pick
            // which small window gets highlighted.
            SignalInfomationDialog.remote = remote
            this.sip2 = small_01
            this.sip3 = small_02
            this.sip4 = small_03
        }
    }

    override fun showMessage(message: String) {
        try {
            _mActivity?.runOnUiThread {
                if (activity == null) {
                    return@runOnUiThread
                }
                if (HuaWeiContext.isIdle()) {
                    return@runOnUiThread
                }
                // Repeats of the current speaker are ignored, so the toast and the border reset
                // only happen when the speaker changes.
                if (message.isEmpty() || message == speakerName) {
                    return@runOnUiThread
                }
                // Every window gets the plain border first, so only the window chosen below ends
                // up with the green one.
                presenter.localVideoView?.background =
                    resources.getDrawable(R.drawable.shape_conf_video)
                presenter.remoteSmallVideoView_01?.background =
                    resources.getDrawable(R.drawable.shape_conf_video)
                presenter.remoteSmallVideoView_02?.background =
                    resources.getDrawable(R.drawable.shape_conf_video)
                presenter.remoteSmallVideoView_03?.background =
                    resources.getDrawable(R.drawable.shape_conf_video)
                val activeSpeaker: SurfaceView
                if (message == HuaWeiContext.getInstance().sipAccount) {
                    toast("我正在讲话")
                    speakerName = message
                    // With one member or fewer, or with the small window row hidden, there is
                    // nothing to highlight, so the local border is cleared instead.
                    if (members.size <= 1 || mConfRemoteSmallVideoLayout_01.visibility == View.GONE) {
                        presenter.localVideoView?.background =
                            null
                        return@runOnUiThread
                    }
                    activeSpeaker = presenter.localVideoView ?: return@runOnUiThread
                } else {
                    // speakerName changes only for accounts in arrayMapMemberList, so an unknown
                    // account is toasted again if it repeats.
                    if (arrayMapMemberList.containsKey(message)) {
                        speakerName = message
                        toast("${arrayMapMemberList[message]!!.userName}正在讲话")
                    }
                    if (members.size <= 1 || mConfRemoteSmallVideoLayout_01.visibility == View.GONE) {
                        presenter.localVideoView?.background =
                            null
                        return@runOnUiThread
                    }
                    presenter.localVideoView?.background = resources.getDrawable(R.drawable.shape_conf_video)
                    // Remote speakers are matched against the accounts last stored by
                    // refreshSvcWatchDisplayName; an account not in a small window gets no
                    // highlight.
                    activeSpeaker = when {
                        message == sip2 -> {
                            presenter.remoteSmallVideoView_01 ?: return@runOnUiThread
                        }
                        message == sip3 -> {
                            presenter.remoteSmallVideoView_02 ?: return@runOnUiThread
                        }
                        message == sip4 -> {
                            presenter.remoteSmallVideoView_03 ?: return@runOnUiThread
                        }
                        else -> {
                            return@runOnUiThread
                        }
                    }
                }
                activeSpeaker.background = resources.getDrawable(R.drawable.shape_conf_video_green)
            }
        } catch (e: Exception) {

        }
    }

    //媒体无码流状态通知接口
    override fun showNoStreamDuration(totalSecond: Int) {
        // Ending the conference at 60 seconds or more does not return, so the stall toast below
        // can still be posted afterwards.
        if (60 <= totalSecond) {
            presenter.closeConf()
            finishAct(leaveToast)
        }
        // Exactly 30 seconds without media triggers an IP resume attempt and skips the toast for
        // that tick.
        if (30 == totalSecond) {
            presenter.configIpResume(true)
            return
        }
        _mActivity?.runOnUiThread {
            if (activity == null) {
                return@runOnUiThread
            }
            toast("网络质量差，连续" + totalSecond + "秒无码流")
        }
    }

    override fun showNotAllowUnmute() {
    }

    override fun setSmallVideoVisible(visible: Int) {
        try {
            mOrientation = resources.configuration.orientation
            presenter.setAutoRotation(_mActivity, true, mOrientation)
            _mActivity?.runOnUiThread(SmallVideoVisibleRunnable(this, visible))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun refreshMemberList(list: List<Member>) {
        _mActivity?.runOnUiThread {
            if (activity == null) {
                return@runOnUiThread
            }
            LogUtil.i(
                TAG,
                "会议人数:" + list.size
            )
            getTORVATIXAccount()
        }
    }

    override fun refreshWatchMemberPage() {
        currentPage = MeetingMgr.getInstance().currentWatchPage
        val Sum = MeetingMgr.getInstance().totalWatchablePage
        val watchSum = MeetingMgr.getInstance().watchSum
        // The layout is rebuilt only when the watched count changes, but the page icons below are
        // refreshed on every call.
        if (preWatchSum != watchSum) {
            // With nobody to watch, the local video is moved into the big container and the small
            // window row is hidden.
            if (watchSum == 0) {
                isOnlyLocal = true
                _mActivity?.runOnUiThread {
                    if (activity == null) {
                        return@runOnUiThread
                    }
                    presenter.localVideoView?.background = null
                    presenter.setOnlyLocalVideoContainer(
                        _mActivity, mConfRemoteBigVideoLayout,
                        mHideVideoLayout
                    )
                    mConfSmallVideoWndLL.visibility = View.GONE
                    isSetOnlyLocalWind = true
                }
            } else {
                isOnlyLocal = false
                updateLocalVideo()
            }
        }
        preWatchSum = watchSum
        setTurnPageIcon(Sum, currentPage)
    }

    override fun setIsCallByPhone(isCallByPhone: Boolean) {
        _mActivity?.runOnUiThread {
            if (activity == null) {
                return@runOnUiThread
            }
            mCallByPhoneConf = isCallByPhone
            // For a non-phone conference, audio goes to the loudspeaker at volume 100 unless the
            // speaker button is already selected.
            if (!mCallByPhoneConf) {
                val ivSpeaker = requireView().findViewById<TextView>(R.id.iv_conf_speaker)
                if (!ivSpeaker.isSelected) {
                    CallMgr.getInstance()
                        .setAudioRoute(TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_LOUDSPEAKER)
                    TsdkManager.getInstance().callManager.setSpeakVolume(100)
                }
            }
        }
    }

    override fun setResumeStatus(isResumeEnd: Boolean) {
        this.isResumeEnd = isResumeEnd
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
    }

    fun showLoadingDialog2(promptText: String?, isCancelable: Boolean) {
        if (_mActivity == null) {
            return
        }
        // A single NetSpeed is created on first use. stop() before start() restarts it when this
        // is called again.
        if (speed == null) {
            speed = NetSpeed(_mActivity, mHandler, 2, 50, 3, 3)
        }
        showLoadingDialog(promptText, isCancelable)
        speed?.stop()
        speed?.start(1000)
    }

    override fun onResume() {
        super.onResume()
        mOrientation = resources.configuration.orientation
        // Message 3 is posted 5 seconds after every resume.
        mHandler.sendEmptyMessageDelayed(3, 5000)
        val mFoldView =requireView().findViewById<ScrollLayout>(R.id.scrollLayout)
        mFoldView.visibility = View.GONE
        presenter.setAutoRotation(_mActivity, true, mOrientation)
        // The small window strip is stacked vertically in landscape and horizontally in portrait.
        // Both cases need mHideVideoLayout, which is set only on the conference control screen.
        if (mOrientation == Configuration.ORIENTATION_LANDSCAPE && mHideVideoLayout != null) { //屏幕旋转后，由于配置窗口不做改动，所以需要重新配置窗口状态
            mConfSmallVideoWndLL.orientation = LinearLayout.VERTICAL
            setConfVideoSize(false)
        } else if ( mHideVideoLayout != null) {
            mConfSmallVideoWndLL.orientation = LinearLayout.HORIZONTAL
            setConfVideoSize(true)
        }

        if (mHideVideoLayout != null) {//在会议控制界面，就更新会议状态
            presenter.confStateUpdate()
        }

        getCurrentCallStatisticInfo()
    }

    override fun onStop() {
        super.onStop()
        // The statistics subscription is disposed on stop, and getCurrentCallStatisticInfo starts
        // it again in onResume.
        getCurrentCallStatisticInfoDisposable?.dispose()
        //小窗口切换全屏时，不删除
        if (!WindowUtil.WINDOW_UTIL_SHOW) {
            removeViewForParent(presenter.localVideoView)
            removeViewForParent(presenter.remoteBigVideoView)
        }
        // Render views are detached from their parents so they can be attached to another
        // container later, because a view that still has a parent cannot be added elsewhere.
        removeViewForParent(presenter.remoteSmallVideoView_01)
        removeViewForParent(presenter.remoteSmallVideoView_02)
        removeViewForParent(presenter.remoteSmallVideoView_03)
        removeViewForParent(presenter.hideVideoView)
    }

    fun quit() {
        // The launcher is marked inactive before the activity finishes.
        ConfManagerActivity.launcher.setActive(false)
        _mActivity!!.finish()
        _mActivity!!.overridePendingTransition(R.anim.slide_from_bottom, R.anim.slide_to_top)
    }

}
