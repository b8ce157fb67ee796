package com.quanetia.v.fragment.video

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.common.EventBus
import app.common.NetworkUtils
import app.common.util.statusbar.StatusBarUtils
import zoom.toast.ToastUtils
import app.res.ViewIds
import app.mvp.base2.BasePresenterFragment
import com.huawei.opensdk.commonservice.util.LogUtil
import com.huawei.opensdk.demoservice.MeetingMgr
import com.huawei.opensdk.demoservice.Member
import com.huawei.opensdk.ec_sdk_demo.AudioRouterManager
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.ConfManagerPresenter
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.IConfManagerContract
import com.solritec.esdlumen.state.HuaWeiContext
import com.torvatix.sjoem.scrolllayout.ScrollLayout
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.commom.widget.SignalInfomationDialog
import com.quanetia.commom.window.WindowUtil
import com.quanetia.commom.utils.startActivity
import com.quanetia.m.RxBluetoothHeadset
import com.quanetia.m.RxNetworkChangedLoginingHuaWei
import com.quanetia.v.activity.DataConfActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ConfManagerFragment : BasePresenterFragment<ConfManagerPresenter>(),
    IConfManagerContract.ConfManagerView {

    var members: ArrayList<Member>

    private var isFirstMute = true

    private var mCallByPhoneConf = false

    private val STOP_SCREEN_SHARE_HANDLE: Int

    private val TAG: String

    var mOrientation = android.content.res.Configuration.ORIENTATION_PORTRAIT

    private val mHandler: Handler

    private var isActiveShare = false

    var confID = ""

    private var screenShare = false

    private var getCurrentCallStatisticInfoDisposable: Disposable? = null
    private var signalInfomationDialog: SignalInfomationDialog? = null

    companion object {
        /**
         * Held in the companion, so the camera state is shared by every instance and outlives a
         * recreated fragment.
         */
        var isCameraClose = false
    }

    @SuppressLint("CheckResult", "WrongConstant")
    private fun initMenuViews() {
        val toolbar: Toolbar = requireView().findViewById(ViewIds.toolbar)
        // Top padding is the status bar height minus 10 px, e.g. 72 gives 62.
        val top = StatusBarUtils.getStatusBarHeight(_mActivity) - 10
        toolbar.setPadding(0, top, 0, 0)

        val ivReject = requireView().findViewById<TextView>(ViewIds.iv_reject_call)
        ivReject.setOnClickNoDoubleListener {
            // While the account is re-syncing after a rejoin, leaving is blocked and only a toast
            // is shown, so the leave dialog can't interrupt the rejoin.
            if (HuaWeiContext.syncAccount()) {
                ToastUtils.showShort("努力重新入会中，离开操作暂时不可用,请稍后再试")
            } else {
                showLeaveAndEndConfDialog(2)
            }
        }

        val rootView = requireView().findViewById<RelativeLayout>(ViewIds.rl_root)
        rootView.setOnClickNoDoubleListener {
            showOrHideBar()
        }

        val ivMute = requireView().findViewById<TextView>(ViewIds.iv_conf_mute)
        ivMute.setOnClickNoDoubleListener {
            // Cleared on every tap, even when the phone-call check below rejects the tap.
            isFirstMute = false
            if (mCallByPhoneConf) {
                toast("电话中，不能操作")
                return@setOnClickNoDoubleListener
            }
            // The loading dialog is shown only when muteSelf reports that the request went out; on
            // false nothing changes on screen.
            if (!presenter.muteSelf()) {
                return@setOnClickNoDoubleListener
            } else {
                showLoadingDialog2()
            }
        }

        val ivSpeaker = requireView().findViewById<TextView>(ViewIds.iv_conf_speaker)
        ivSpeaker.setOnClickListener {
            if (mCallByPhoneConf) {
                toast("电话中，不能操作")
                return@setOnClickListener
            }
            updateLoudSpeakerButton(presenter.switchLoudSpeaker(), true)
        }

        val ivOpenCamera = requireView().findViewById<TextView>(ViewIds.iv_close_open_camera)
        ivOpenCamera.setOnClickListener {
            // The flag flips only when the presenter reports success, so it stays in step with the
            // real camera state on failure.
            if (presenter.closeOrOpenLocalVideo(!isCameraClose)) {
                isCameraClose = !isCameraClose
                requireView().findViewById<TextView>(ViewIds.iv_close_open_camera).isSelected =
                    isCameraClose
                toast(if (isCameraClose) "摄像头已关" else "摄像头已开")
                // Orientation is re-read at tap time because the device may have rotated since the
                // view was built.
                mOrientation = resources.configuration.orientation
                presenter.setAutoRotation(_mActivity, true, mOrientation)
            } else {
                toast("摄像头操作失败")
            }
        }
        val ivFlip = requireView().findViewById<ImageView>(ViewIds.iv_video_icon_flip)
        ivFlip.setOnClickListener {
            if (isCameraClose) {
                toast("摄像头已关闭，无法切换")
                return@setOnClickListener
            }
            presenter.switchCamera()
            // The presenter updates mCameraIndex during switchCamera, so it already names the new
            // camera; index 1 is reported as the front camera.
            val msg = if (presenter.mCameraIndex == 1) {
                "前置摄像头"
            } else {
                "后置摄像头"
            }
            toast(msg)
        }

        val ivMemberList = requireView().findViewById<TextView>(ViewIds.iv_member_list)
        ivMemberList.setOnClickListener {
            if (members.isEmpty()) {
                toast("正在初始化会议信息，请稍后再试")
                return@setOnClickListener
            }
            initScrollLayout()
        }
        requireView().findViewById<TextView>(ViewIds.tv_share).setOnClickListener(ShareClickListener(this))

        val ivMeetingScan = requireView().findViewById<ImageView>(ViewIds.iv_scan)
        ivMeetingScan.setOnClickNoDoubleListener {
            showQR()
        }

        val ivMeetingTime = requireView().findViewById<TextView>(ViewIds.tv_meeting_time)
        ivMeetingTime.setOnClickNoDoubleListener {
            showQR()
        }

        val ivToSee = requireView().findViewById<LinearLayout>(ViewIds.iv_to_see)//查看共享 入口
        ivToSee.setOnClickNoDoubleListener {
            //如果自己有在共享 再判断是否是我
            if (screenShare) {
                screenShare = false
                for (m in members) {
                    if (m.isShareOwner && m.isSelf) {
                        screenShare = true
                        toast("屏幕分享中")
                        LogUtil.i(TAG, "tv_share 自己在共享")
                        return@setOnClickNoDoubleListener
                    } else if (m.isShareOwner) {
                        if (!m.number.isNullOrEmpty() && m.number == HuaWeiContext.account.sipAccount) {
                            screenShare = true
                            toast("屏幕分享中")
                            LogUtil.i(TAG, "tv_share 自己在共享 sip")
                            return@setOnClickNoDoubleListener
                        }
                    }
                }
            }
            val bundleFor = Bundle()
            // If several members are share owners, the last one sets the title. The title falls
            // back from userName to displayName to "TA". With no owner, no title key is set.
            for (item in members) {
                if (item.isShareOwner) {
                    if (!item.userName.isNullOrEmpty()) {
                        bundleFor.putString("title", item.userName)
                    } else {
                        if (!item.displayName.isNullOrEmpty()) {
                            bundleFor.putString("title", item.displayName)
                        } else {
                            bundleFor.putString("title", "TA")
                        }
                    }
                }
            }
            bundleFor.putString("conf_id", confID)
            bundleFor.putBoolean("is_start_share_conf", HuaWeiContext.account.shareActive)
            bundleFor.putBoolean("is_active_share", isActiveShare)
            bundleFor.putBoolean("is_allow_annot", HuaWeiContext.account.isDataConfFlag)
            _mActivity.startActivity(DataConfActivity::class.java, bundleFor)
            // The statistics subscription is disposed once the share viewer starts.
            getCurrentCallStatisticInfoDisposable?.dispose()
        }

        val ivSignal = requireView().findViewById<ImageView>(ViewIds.signal_view)
        ivSignal.setOnClickNoDoubleListener {
            signalInfomationDialog = SignalInfomationDialog(_mActivity)
            signalInfomationDialog?.show()
        }

        //默认音频路由选择 如果有蓝牙设备和耳机则为耳机通话 没有则为扬声器通话
        if (AudioRouterManager.getInstance().AudioRouterStateConnected()) {
            updateLoudSpeakerButton(0)
        } else {
            setDefaultAudioRoute()
            updateLoudSpeakerButton(1)
        }

        //耳机蓝牙插拔监听RxBluetoothHeadset
        addSubscribe(EventBus.subscribe2(RxBluetoothHeadset::class.java, AndroidSchedulers.mainThread(), {
            // State 0 forces route 0. Any other state toggles the loudspeaker through the
            // presenter and shows the resulting route.
            if (it.state == 0) {
                updateLoudSpeakerButton(0)
            } else {
                updateLoudSpeakerButton(presenter.switchLoudSpeaker(), true)
            }
        }))

        //监听网络变化
        addSubscribe(EventBus.subscribe2(RxNetworkChangedLoginingHuaWei::class.java,
            Schedulers.newThread(),
            {
                // This runs on a new thread, so stopping the share is posted to mHandler instead
                // of being done here. A network type of 0 is treated as a lost connection.
                if (NetworkUtils.getNetworkType(_mActivity) != 0) {
                    LogUtil.i(TAG, "监听 网络切换是否重新登录")
                    presenter.configIpResume(false)
                } else {
                    mHandler.sendEmptyMessage(STOP_SCREEN_SHARE_HANDLE)//网络中断就直接停止共享
                }
            }))

        val scrollLayout = requireView().findViewById<ScrollLayout>(ViewIds.scrollLayout)
        scrollLayout.visibility = View.GONE

        if (WindowUtil.DATA_CONFERENCE_JOIN_SUCCESS) {//共享初始状态要用
            requireView().findViewById<TextView>(ViewIds.tv_share).visibility = View.VISIBLE
            // Filled only while empty, so calling this again does not duplicate members. A null or
            // empty manager list leaves it empty.
            if (members.isEmpty()) {//避免重复初始化
                if (MeetingMgr.getInstance().currentConferenceMemberList != null && !MeetingMgr.getInstance().currentConferenceMemberList
                        .isEmpty()
                ) {
                    members.addAll(MeetingMgr.getInstance().currentConferenceMemberList)
                }
            }
            var isSelf = false
            for (item in members) {
                if (item.isSelf && item.isShareOwner) {
                    isSelf = true
                    break
                }
            }
            // When this user is the sharer, updateSharingStatus is skipped.
            if (isSelf) return
            updateSharingStatus(HuaWeiContext.account.shareActive)
        }
    }

}
