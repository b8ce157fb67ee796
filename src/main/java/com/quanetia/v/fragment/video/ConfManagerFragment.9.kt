package com.quanetia.v.fragment.video

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.common.EventBus
import app.core.dialog.CircleDialogFragment
import app.dialog.base.widget.ActionSheetDialog
import app.mvp.base2.BasePresenterFragment
import com.huawei.ecterminalsdk.base.TsdkConfRole
import com.huawei.opensdk.callmgr.VideoMgr
import com.huawei.opensdk.commonservice.util.LogUtil
import com.huawei.opensdk.demoservice.Member
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.ConfManagerPresenter
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.IConfManagerContract
import com.solritec.esdlumen.state.HuaWeiContext
import com.torvatix.sjoem.scrolllayout.ScrollLayout
import com.torvatix.sjoem.updateList
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.commom.widget.GenerateQrCodeDialog
import com.quanetia.commom.widget.SignalInfomationDialog
import com.quanetia.commom.window.WindowUtil
import com.quanetia.m.RxCloseVideoItem
import com.quanetia.v.activity.ConfManagerActivity
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_conf_manager.*
import java.util.ArrayList

class ConfManagerFragment : BasePresenterFragment<ConfManagerPresenter>(),
    IConfManagerContract.ConfManagerView {
    var actionSheetDialog: ActionSheetDialog? = null
    var circleDialog2: CircleDialogFragment? = null
    var createNewConf = false
    var generateQrCodeDialog: GenerateQrCodeDialog? = null
    var getCurrentCallStatisticInfoDisposable: Disposable? = null
    var isActiveShare = false
    var isSelecting = false
    var signalInfomationDialog: SignalInfomationDialog? = null
    var members: ArrayList<Member> = ArrayList()
    var TSDK_E_CONF_ROLE_CHAIRMAN = false

    var mHideVideoLayout: FrameLayout? = null
    lateinit var mConfSmallVideoWndLL:CustLinearLayout
    var mOrientation = Configuration.ORIENTATION_PORTRAIT

    val START_SCREEN_SHARE_HANDLE: Int

    val STOP_SCREEN_SHARE_HANDLE: Int

    val LEAVE_CONF_DATA: Int //退出会议

    val SHARE_ERROR: Int //分享错误

    val TAG: String

    val mHandler: Handler

    override fun isWatchAfterBroadcast(displayName: String) {
        SignalInfomationDialog.remote = displayName
        // Always switches to the attendee at index 0.
        presenter.watchAttendeeByIndex(0);
    }

    fun initEventAndDataList() {
        tv_mute_conf.setOnClickListener {
            // The button label decides the direction. muteConfResult switches it to the unmute
            // label only when the call succeeds.
            if (tv_mute_conf.text == resources.getString(R.string.mute_aLL)) {
                // Blocks only when the chairman is the sole member. An empty list still goes
                // through to muteConf.
                if (!(!members.isEmpty() && members.size == 1 && members[0].role == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN)) {
                    muteConf(true)
                }else{
                    toast("没有其他与会人")
                }
            } else {
                if (!(!members.isEmpty() && members.size == 1 && members[0].role == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN)) {
                    muteConf(false)
                }else{
                    toast("没有其他与会人")
                }
            }
        }
        tv_remove_all.setOnClickListener {
            if(!(!members.isEmpty() && members.size == 1 && members[0].role == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN)) {
                rl_bottom_btn.visibility = View.GONE
                rl_bottom_btn_selected.visibility = View.VISIBLE
                isSelecting = true
                // Clear the list first so every row is rebuilt in the new selection mode.
                updateList(recyclerView_scroll, mutableListOf())
                updateRecyclerViewList()
            }else{
                toast("没有其他与会人")
            }
        }
        tv_cancel_remove.setOnClickListener {
            rl_bottom_btn.visibility = View.VISIBLE
            rl_bottom_btn_selected.visibility = View.GONE
            isSelecting = false
            updateList(recyclerView_scroll, mutableListOf())
            updateRecyclerViewList()
        }
        tv_confirm_remove.setOnClickListener(ConfirmRemoveClickListener(this))
    }

    fun initScrollLayout(){
        // The panel starts at the root height minus the status bar.
        scrollLayout.layoutParams.height = rl_root.height - scrollLayout.statusBarHeight //默认开始时的高度
        scrollLayout.minOffset=0 //拖动时，最小高度
        scrollLayout.maxOffset=80 //拖动时，最大高度
        scrollLayout.exitOffset=0 //当所有高度小于该值的时候松手后会退出
        scrollLayout.isSupportExit=true //是否支持退出
        scrollLayout.isAllowHorizontalScroll = true
        scrollLayout.applyOffsets()
        scrollLayout.visibility = View.VISIBLE

        scrollLayout.setOnScrollChangedListener(object : ScrollLayout.OnScrollChangedListener {
            override fun onChildScroll(top: Int) {
            }

            override fun onScrollFinished(currentStatus: ScrollLayout.Status?) {
                if(currentStatus!! != ScrollLayout.Status.CLOSED){
                    scrollLayout.visibility = View.GONE
                }
            }

            override fun onScrollProgressChanged(currentProgress: Float) { }
        })

        // Only the chairman or the conference creator sees the add-member and bottom buttons.
        if(presenter.isChairMan() || createNewConf) {
            iv_add_member.visibility = View.VISIBLE
            rl_bottom_btn.visibility=View.VISIBLE
        }

        iv_add_member.setOnClickNoDoubleListener(listener = AddMemberClickListener(this))

        updateRecyclerViewList()
        if(toolbar.visibility == View.GONE){
            showButton()
        }
    }

    override fun jumpToHomeScreen() {
        // Set before the message is posted, so the share state is already true when it is handled.
        isActiveShare = true
        mHandler.sendEmptyMessage(START_SCREEN_SHARE_HANDLE)
    }

    override fun muteAttendeeResult(result: Int) {
        // Results can arrive off the UI thread and after the fragment has detached, so the body
        // runs on the UI thread and stops when activity is null.
        _mActivity?.runOnUiThread {
            // 防止界面关闭之后，获取不到上下文，app奔溃
            activity ?: return@runOnUiThread
            if (result == 0) {
                dismissLoadingDialog2()
                toast("静音成功")
            } else {
                com.huawei.opensdk.commonservice.util.LogUtil.i(TAG, "muteAttendeeResult  result=$result")
                dismissLoadingDialog2()
                toast("网络连接超时")
            }
        }
    }

    fun muteConf(isMute: Boolean) {
        val code = com.huawei.opensdk.demoservice.MeetingMgr.getInstance().muteConf(isMute)
        // A nonzero code means the request was not sent, so only a toast is shown. On zero the
        // loading dialog stays up until muteConfResult dismisses it.
        if (code != 0) {
            toast("操作超时，请稍后测试")
        } else {
            showLoadingDialog2()
        }
    }

    override fun muteConfResult(result: Int) {
        _mActivity?.runOnUiThread {
            // 防止界面关闭之后，获取不到上下文，app奔溃
            activity ?: return@runOnUiThread
            dismissLoadingDialog2()
            if (result == 0) {
                tv_mute_conf.text = resources.getString(R.string.un_mute_aLL)
                toast("全体静音成功")
            } else {
                LogUtil.i(TAG, "muteConfResult  result=$result")
                toast("网络连接超时")
            }
        }
    }

    companion object {
        // 主持人权限
        var isChairMan = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK != resultCode) {
            Log.d("ConfManagerActivity", "resultCode is not ok requestCode: $requestCode")
            return
        }
        // The share result is used only with RESULT_OK and non-null data. After a successful
        // start, SHARE_ERROR is scheduled after 30000 ms (30 s) behind a non-cancelable loading
        // dialog.
        if (requestCode == 115 && data != null) {
            val code = presenter.confShare(MApplication.getCurrentActivity(), data)
            if (code != 0) {
                shareError()
            } else {
                showLoadingDialog(cancelable = false)
                mHandler.sendEmptyMessageDelayed(SHARE_ERROR, 30000)
            }
        }
    }

    override fun onBackPressedSupport(): Boolean {
        // Back is always consumed. The screen is minimized only when syncAccount returns false.
        if(!HuaWeiContext.syncAccount()){
            toMinimize()
        }
        return true
    }

    override fun onCodeError(code: Int, msg: String) {
        _mActivity?.runOnUiThread {
            // 防止界面关闭之后，获取不到上下文，app奔溃
            activity ?: return@runOnUiThread
            toast(msg)
        }
    }

    /**
     * onConfigurationChangedF
     *
     * @param newConfig Configuration
     */
    fun onConfigurationChangedF(newConfig: Configuration) {
        circleDialog2?.dismiss()
        // Detach every video view from its old parent before the layout changes, so each can be
        // added to a new container.
        removeViewForParent(presenter.localVideoView)
        removeViewForParent(presenter.remoteSmallVideoView_01)
        removeViewForParent(presenter.remoteSmallVideoView_02)
        removeViewForParent(presenter.remoteSmallVideoView_03)
        toolbar.animation?.cancel()
        ll_part_1.animation?.cancel()
        toolbar.visibility = View.VISIBLE
        ll_part_1.visibility = View.VISIBLE
        scrollLayout.visibility = View.GONE
        // Hiding and re-showing the big remote view makes it lay out again at the new size. This
        // is done only if it was already visible.
        if (presenter.remoteBigVideoView.visibility == View.VISIBLE) {
            presenter.remoteBigVideoView.visibility = View.GONE
            presenter.remoteBigVideoView.visibility = View.VISIBLE
        }
        _mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // An open action sheet is closed and reopened so it is drawn for the new orientation.
        if (actionSheetDialog != null && actionSheetDialog!!.isShowing) {
            actionSheetDialog!!.dismiss()
            actionSheetDialog!!.show()
        }
        if (baseCircleDialog != null && baseCircleDialog!!.isShowing()) {
            baseCircleDialog!!.dismiss()
        }
        if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            _mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        val lp = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // With mHideVideoLayout set, small windows stack vertically at the top in landscape and
        // horizontally at the bottom otherwise. With it null, nothing is rearranged.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && null != mHideVideoLayout) {
            mConfSmallVideoWndLL.setOrientation(LinearLayout.VERTICAL)
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            setConfVideoSize(false)
            mConfSmallVideoWndLL.setLayoutParams(lp)
        } else if (null != mHideVideoLayout) {
            mConfSmallVideoWndLL.setOrientation(LinearLayout.HORIZONTAL)
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            setConfVideoSize(true)
            mConfSmallVideoWndLL.setLayoutParams(lp)
        }
        // The layout above is reapplied on every call, but auto-rotation is updated only when the
        // orientation actually changed.
        if (mOrientation == newConfig.orientation) {
            return
        }
        mOrientation = newConfig.orientation
        presenter.setAutoRotation(this, true, mOrientation)
    }

    override fun onDestroyView() {
        try {
            VideoMgr.getInstance().destroyActivity()
            VideoMgr.getInstance().clearAutoRotation()
            mHandler.sendEmptyMessage(STOP_SCREEN_SHARE_HANDLE)
            mHandler.sendEmptyMessage(LEAVE_CONF_DATA)
            circleDialog2?.dismiss()
            getCurrentCallStatisticInfoDisposable?.dispose()
            ConfManagerActivity.setActive(false)
            mHandler.removeCallbacksAndMessages(null)
            presenter.unregisterBroadcast()   //取消所有广播接收器
            signalInfomationDialog?.dismiss()
            generateQrCodeDialog?.dismiss()
            // Conference settings are kept while the floating window is showing.
            if (!WindowUtil.WINDOW_UTIL_SHOW){
                removeConfig()
            }
            WindowUtil.MEETING_ALIVE = false
            // Static state outlives this fragment, so chairman rights are reset for the next
            // conference.
            isChairMan =false
            presenter.setAutoRotation(this, false, mOrientation)
        } catch (e: Exception) {
            e.printStackTrace()
        }finally {
            // Posted in finally, so the close event goes out even when a teardown step throws.
            EventBus.instance.post(RxCloseVideoItem(2))
        }
        super.onDestroyView()
    }

}
