package com.quanetia.v.fragment.video

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Handler
import android.os.Message
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.common.NetworkUtils
import app.meeting.api.ConferenceApi
import app.mvp.base2.BasePresenterFragment
import com.huawei.opensdk.demoservice.MeetingMgr
import com.huawei.opensdk.demoservice.Member
import com.huawei.opensdk.ec_sdk_demo.floatView.screenShare.FloatWindowsManager
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.ConfManagerPresenter
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.IConfManagerContract
import com.huawei.opensdk.ec_sdk_demo.util.DisplayUtils
import com.torvatix.sjoem.addDoubleClickListener
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.commom.http.RetrofitListener
import com.quanetia.commom.window.WindowUtil
import com.quanetia.m.BaseVO
import java.util.ArrayList

class ConfManagerFragment : BasePresenterFragment<ConfManagerPresenter>(), IConfManagerContract.ConfManagerView {

    companion object {
        @JvmField
        var isCameraClose = false
    }

    private lateinit var mHideVideoLayout: FrameLayout
    private lateinit var mConfRemoteBigVideoLayout: FrameLayout
    private lateinit var mConfLocalVideoLayout: FrameLayout
    private lateinit var mConfRemoteBigVideoLayout2: FrameLayout
    private lateinit var mConfSmallVideoWndLL: CustLinearLayout
    private lateinit var mConfRemoteSmallVideoLayout_01: FrameLayout
    private lateinit var mConfRemoteSmallVideoLayout_01_2: FrameLayout
    private lateinit var mConfRemoteSmallVideoLayout_02: FrameLayout
    private lateinit var mConfRemoteSmallVideoLayout_02_2: FrameLayout
    private lateinit var mConfRemoteSmallVideoLayout_03: FrameLayout
    private lateinit var mConfRemoteSmallVideoLayout_03_2: FrameLayout
    private lateinit var mConfRemoteBigVideoText: TextView
    private lateinit var mConfLocalVideoText: TextView
    private lateinit var mConfRemoteSmallVideoText_01: TextView
    private lateinit var mConfRemoteSmallVideoText_02: TextView
    private lateinit var mConfRemoteSmallVideoText_03: TextView
    private lateinit var mConfVideoBackIV: ImageView
    private lateinit var mConfVideoForwardIV: ImageView
    private var mScreenWidth: Int = 0
    private var mTwoSideSpace: Int = 0
    var success = false
    var isSelecting = false//是否在选择与会人
    private var confID = ""
    /**
     * 1 equals Configuration.ORIENTATION_PORTRAIT until the real value is read.
     */
    private var mOrientation: Int = 1

    private fun initViedoView() {
        mOrientation = resources.configuration.orientation
        mTwoSideSpace = DisplayUtils.dp2px(_mActivity, 50f)
        // In landscape the screen height is the short side, so this stays the portrait-width span.
        // Minus 50dp for both sides, e.g. 1080px at density 3 gives 1080 - 150 = 930.
        mScreenWidth = when (mOrientation) {
            Configuration.ORIENTATION_LANDSCAPE -> DisplayUtils.getScreenHeightPixels(_mActivity)
            else -> DisplayUtils.getScreenWidthPixels(_mActivity)
        }.minus(mTwoSideSpace)

        mHideVideoLayout = mView.findViewById<View>(R.id.hide_video_view) as FrameLayout
        mConfSmallVideoWndLL = mView.findViewById(R.id.conf_video_ll)
        mConfRemoteBigVideoLayout = mView.findViewById<View>(R.id.conf_remote_big_video_layout) as FrameLayout
        mConfLocalVideoLayout = mView.findViewById<View>(R.id.conf_local_video_layout) as FrameLayout
        mConfRemoteSmallVideoLayout_01 = mView.findViewById<View>(R.id.conf_remote_small_video_layout_01) as FrameLayout
        mConfRemoteSmallVideoLayout_02 = mView.findViewById<View>(R.id.conf_remote_small_video_layout_02) as FrameLayout
        mConfRemoteSmallVideoLayout_03 = mView.findViewById<View>(R.id.conf_remote_small_video_layout_03) as FrameLayout
        mConfRemoteBigVideoLayout2 = mView.findViewById<View>(R.id.conf_remote_big_video_layout2) as FrameLayout
        mConfRemoteSmallVideoLayout_01_2 = mView.findViewById<View>(R.id.conf_remote_small_video_layout_01_2) as FrameLayout
        mConfRemoteSmallVideoLayout_02_2 = mView.findViewById<View>(R.id.conf_remote_small_video_layout_02_2) as FrameLayout
        mConfRemoteSmallVideoLayout_03_2 = mView.findViewById<View>(R.id.conf_remote_small_video_layout_03_2) as FrameLayout
        mConfRemoteBigVideoText = mView.findViewById<View>(R.id.conf_remote_big_video_text) as TextView
        mConfLocalVideoText = mView.findViewById<View>(R.id.conf_local_video_text) as TextView
        mConfRemoteSmallVideoText_01 = mView.findViewById<View>(R.id.conf_remote_small_video_text_01) as TextView
        mConfRemoteSmallVideoText_02 = mView.findViewById<View>(R.id.conf_remote_small_video_text_02) as TextView
        mConfRemoteSmallVideoText_03 = mView.findViewById<View>(R.id.conf_remote_small_video_text_03) as TextView
        mConfVideoBackIV = mView.findViewById<View>(R.id.watch_previous_page) as ImageView
        mConfVideoForwardIV = mView.findViewById<View>(R.id.watch_next_page) as ImageView

        mConfVideoBackIV.setOnClickListener {
            turnPage(true)
        }
        mConfVideoForwardIV.setOnClickListener {
            turnPage(false)
        }

        // The small-window strip stacks vertically in landscape and horizontally otherwise.
        mConfSmallVideoWndLL.setOrientation(if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL)
        setConfVideoSize(mOrientation != Configuration.ORIENTATION_LANDSCAPE)
        mConfLocalVideoText.text = "我"
        // Paging from the strip itself calls turnPage with true as its second argument. The arrow
        // buttons do not pass it.
        mConfSmallVideoWndLL.setPage(object : CustLinearLayout.Page {
            override fun setPage(z: Boolean) {
                turnPage(z, true)
            }
        })
    }


    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }

    private fun joinSuccess() {
        mHandler.sendEmptyMessageDelayed(1, 0)
        mOrientation = resources.configuration.orientation
        presenter.setAutoRotation(_mActivity, true, mOrientation)
        presenter.closeOrOpenLocalVideo(isCameraClose)
    }

    /**
     * 预处理界面要显示的小窗口的位置顺序
     */
    private fun preHandleSmallView(totalPage: Int, needShowSmallWnd: Int, currentPage: Int) {
        // A single page needs no reordering, so labels and page icons are left untouched.
        if (totalPage <= 1) {
            return
        }
        val maxSmallWndCount = 4
        // 最后一页显示小窗口个数
        val mNeedShowSmallWndCount = totalPage + needShowSmallWnd - (currentPage - 1) * maxSmallWndCount
        // Labels are cleared before slots are shown again, so a name from the previous page never
        // stays on an emptied slot.
        mConfRemoteSmallVideoText_01.text = ""
        mConfRemoteSmallVideoText_02.text = ""
        mConfRemoteSmallVideoText_03.text = ""
        setViewsVisiable(if (mNeedShowSmallWndCount <= 4) mNeedShowSmallWndCount else 4)
        setTurnPageIcon(totalPage, currentPage)
    }

    @Volatile
    var loading = false
    private fun refreshSize() {
        // Only one request runs at a time, and once one succeeds no more are sent.
        if (success || loading) return
        // Without a conference ID or network nothing is sent, and loading stays false, so a later
        // call can try again.
        if (!confID.isNullOrEmpty() && NetworkUtils.isNetworkAvailable(_mActivity)) {
            loading = true
            ConferenceApi.refreshConferenceSize(object : RetrofitListener<BaseVO> {
                override fun onComplete() {
                    // Cleared here rather than in onSuccees, so a failed request does not block
                    // later calls.
                    loading = false
                }

                override fun onSuccees(result: BaseVO) {
                    success = true
                }
            }, confID)
        }
    }

    fun removeAttendee(selectAttendee: Member?) {
        //删除与会人
        if (MeetingMgr.getInstance().removeAttendee(selectAttendee) == 0) {
            toast("删除成功")
        } else {
            toast("删除失败")
        }
    }

    private fun removeConfig() {
        // 移除回调
        mHandler.removeCallbacksAndMessages(null)
        presenter.unregisterBroadcast()
        // The presenter's video views get empty listeners, so they no longer hold this fragment's
        // handlers.
        presenter.localVideoView?.setOnClickListener { }
        presenter.remoteBigVideoView?.setOnClickListener { }
        presenter.localVideoView?.addDoubleClickListener { }
        presenter.remoteSmallVideoView_01?.addDoubleClickListener { }
        presenter.remoteSmallVideoView_02?.addDoubleClickListener { }
        presenter.remoteSmallVideoView_03?.addDoubleClickListener { }
        presenter.remoteSmallVideoView_01?.setOnClickListener { }
        presenter.remoteSmallVideoView_02?.setOnClickListener { }
        presenter.remoteSmallVideoView_03?.setOnClickListener { }

        // While WindowUtil.WINDOW_UTIL_SHOW is set, the local and big remote views stay attached
        // to their containers.
        if (!WindowUtil.WINDOW_UTIL_SHOW) {
            removeViewForParent(presenter.localVideoView)
            removeViewForParent(presenter.remoteBigVideoView)
        }
        removeViewForParent(presenter.remoteSmallVideoView_01)
        removeViewForParent(presenter.remoteSmallVideoView_02)
        removeViewForParent(presenter.remoteSmallVideoView_03)
        removeViewForParent(presenter.hideVideoView)
    }

    var selectAttendees = ArrayList<Member>()
    /**
     * 删除与会人
     */
    fun removeSelectAttendees() {
        if (selectAttendees.isNotEmpty()) {
            //删除与会人
            var i = selectAttendees.size - 1
            while (i >= 0) {
                if (MeetingMgr.getInstance().removeAttendee(selectAttendees.get(i)) != 0) {//删除失败
                    toast("删除" + selectAttendees.get(i).userName + "失败")
                } else {//删除成功
                    selectAttendees.removeAt(i)
                }
                i--
            }
            //删除成功，又变回管理多方的界面
            if (selectAttendees.isEmpty()) {
                // view!! throws if this runs after the fragment's view is gone.
                val rl_bottom_btn = view!!.findViewById<RelativeLayout>(R.id.rl_bottom_btn)
                rl_bottom_btn.visibility = View.VISIBLE
                val rl_bottom_btn_selected = view!!.findViewById<RelativeLayout>(R.id.rl_bottom_btn_selected)
                rl_bottom_btn_selected.visibility = View.GONE
                isSelecting = false
            }
        } else {
            toast("请选择想要删除的与会人")
        }

    }

    /**
     * 移除界面
     */
    private fun removeViewForParent(view: SurfaceView?) {
        if (null == view) return
        // removeAllViews empties the whole parent container, not only this view.
        if (null != view.parent) {
            val viewParent = view.parent
            (viewParent as ViewGroup).removeAllViews()
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun requestScreenSharePermission() {
        // Overlay permission is requested first. Screen capture is asked for only once it is
        // granted, and the result comes back with request code 115.
        if (!FloatWindowsManager.getInstance().checkPermission(_mActivity)) {
            FloatWindowsManager.getInstance().applyPermission(_mActivity)
        } else {
            val mediaProjectionManager = MApplication.getCurrentActivity()
                    .getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            startActivityForResult(
                    mediaProjectionManager.createScreenCaptureIntent(), 115)
        }
    }


}
