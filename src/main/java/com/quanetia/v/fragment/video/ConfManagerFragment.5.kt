package com.quanetia.v.fragment.video

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.ArrayMap
import app.res.ViewIds
import app.mvp.base2.BasePresenterFragment
import com.huawei.ecterminalsdk.base.TsdkMobileAuidoRoute
import com.huawei.ecterminalsdk.models.TsdkManager
import com.huawei.opensdk.commonservice.util.LogUtil
import com.huawei.opensdk.demoservice.Member
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.ConfManagerPresenter
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.IConfManagerContract
import com.quanetia.R
import com.quanetia.commom.window.WindowUtil
import com.quanetia.m.MemberListVO

class ConfManagerFragment : BasePresenterFragment<ConfManagerPresenter>(),
    IConfManagerContract.ConfManagerView {

    companion object {
        /**
         * Kept in the companion object, so the camera-closed flag is shared by all instances and
         * outlives a recreated fragment.
         */
        var isCameraClose = false
    }


    private lateinit var members: ArrayList<Member>

    /**
     * Only members whose number is in this set get their icon and account copied from
     * arrayMapMemberList.
     */
    lateinit var reqSipList: HashSet<String>

    private var mScreenWidth = 0
    private var mTwoSideSpace = 0
    var isMute = false

    private lateinit var mConfLocalVideoLayout: FrameLayout


    private lateinit var mConfRemoteBigVideoLayout: FrameLayout

    private lateinit var mConfRemoteSmallVideoLayout_01: FrameLayout
    private lateinit var mConfRemoteSmallVideoLayout_02: FrameLayout
    private lateinit var mConfRemoteSmallVideoLayout_03: FrameLayout

    private lateinit var mConfRemoteSmallVideoLayout_01_2: FrameLayout
    private lateinit var mConfRemoteSmallVideoLayout_02_2: FrameLayout
    private lateinit var mConfRemoteSmallVideoLayout_03_2: FrameLayout

    private lateinit var mConfVideoBackIV: ImageView
    private lateinit var mConfVideoForwardIV: ImageView

    //只有本地视频
    private var mHideVideoLayout: FrameLayout? = null
    private var isOnlyLocal = false

    private val arrayMapMemberList = ArrayMap<String, MemberListVO.MemberList>()

    private val TAG: String = ConfManagerFragment::class.java.simpleName

    override fun attachLayoutRes(): Int {
        return R.layout.fragment_conf_manager
    }


    override fun showConfManager(manager: Boolean) {
    }

    override fun updateSweepViewPager(accountNativeFileData: NativeFileData?) {
    }

    override fun onItemMenuStatus(
        agendaBarVisibility: Int,
        menuBarVisibility: Int,
        sweepCodeBarVisibility: Int,
        canvasVisibility: Int
    ) {
    }

    override fun updateViewStatus(item: Int, status: String) {
    }

    override fun updateTitle(title: String?) {
    }

    override fun setTORVATIXAccountToMember(useridsipinfo: String?, okodmaccount: String?) {
        // Numbers not in reqSipList are ignored, and the list is not refreshed for them.
        if (reqSipList.contains(useridsipinfo)) {
            for (member in members) {

                if (member.number == useridsipinfo) {
                    // Icon and account are copied only when the cached torvatixAccount equals the one
                    // passed in; the !! throws if the map has no entry for this number.
                    if (arrayMapMemberList.get(useridsipinfo)!!.torvatixAccount == okodmaccount) {
                        member.icon = arrayMapMemberList.get(useridsipinfo)!!.icon
                        member.quanetiaAccount =
                            arrayMapMemberList.get(useridsipinfo)!!.torvatixAccount
                        // A cached userName containing "+99" is overwritten with the member's
                        // displayName, so later lookups return the display name.
                        if (arrayMapMemberList.get(useridsipinfo)!!.userName.contains("+99")) {

                            LogUtil.i(
                                TAG,
                                "与会人+99   ${arrayMapMemberList.get(useridsipinfo)!!.userName}"
                            )
                            arrayMapMemberList.get(useridsipinfo)!!.userName = member.displayName

                            LogUtil.i(
                                TAG,
                                "与会人+99  displayName ${member.displayName}"
                            )
                        }
                    }
                }

                member.userName = arrayMapMemberList.get(useridsipinfo)!!.userName
            }
            // The list is refreshed once, after every member has been visited.
            updateRecyclerViewList()


        }
    }

    override fun setHidePicVisible(visibility: Int) {
        // mHideVideoLayout is assigned in afterSetContentView; calling this earlier throws.
        mHideVideoLayout!!.visibility = visibility
    }

    override fun setHidePic(
        closeFlag: Boolean,
        native: NativeFileData
    ) {
        mHideVideoLayout!!.visibility = if (closeFlag) View.VISIBLE else View.GONE
    }

    //会议加载页
    override fun switchLoadStatus(bStart: Boolean) {
    }

    override fun onDestroyView() {
        super.onDestroyView()


    }

    override fun onDestroy() {
        super.onDestroy()
        // CONF_STATE true means a conference is running; clearing it at the end keeps a repeated
        // onDestroy from leaving or broadcasting twice.
        if (ConfManagerActivity.CONF_STATE) {
            ConfigCache.VideoFormat =
                ConfCtrlManager.NegotiatedVideoFormat.BCL_VIDEO_FORMAT_1080P_30
            // The SDK instance may be gone by now, so leaving is skipped rather than crashing.
            if (TsdkManager.getInstance() != null) {
                //会议离开挂断
                val leaver = TsdkManager.getInstance().confCtrlManager.leaveOrEndConference(0)
            }
            ConfManagerActivity.NEED_CAMERA = true

            // tc_notice_meet_state_off
            val eon = Intent("tc_notice_meet_state_off")
            activity!!.sendBroadcast(eon)
            ConfManagerActivity.CONF_STATE = false
        }

        // Runs whether or not a conference was active.
        releaseConf()
    }

    override fun afterSetContentView() {
        members = findView(ViewIds.members)
        reqSipList = findView(ViewIds.reqSipList)

        val statusBarHeight = BarUtils.getStatusBarHeight()

        mScreenWidth = DeviceUtil.getScreenWidth(_mActivity)

        // 56dp is split into half on each side, as the padding below shows. With a 1080px screen
        // at density 3, this is 168px, leaving mScreenWidth at 912.
        mTwoSideSpace = ( 56f).dp2px(activity!!)

        mScreenWidth -= mTwoSideSpace

        var videoHeightFlaot: Float = mScreenWidth.toFloat()
        videoHeightFlaot -= mTwoSideSpace.toFloat()

        var left = BarUtils.getNavBarHeight() - 7f.dp2px(context)

        var videoPic = ConfCtrlManager.BasicNegotiatedVideoFrameSize(
            ConfigCache.VideoFormat
        )
        videoHeightFlaot *= (videoPic.height / videoPic.width)

        mConfLocalVideoLayout = findView(ViewIds.conf_svc_local_video_area)

        ViewUtils.setPadding(
            mConfLocalVideoLayout,
            mTwoSideSpace / 2,
            statusBarHeight,
            mTwoSideSpace / 2,
            0
        )

        mConfRemoteSmallVideoLayout_01 = findView(ViewIds.conf_svc_remote_video_1_area)
        mConfRemoteSmallVideoLayout_02 = findView(ViewIds.conf_svc_remote_video_2_area)
        mConfRemoteSmallVideoLayout_03 = findView(ViewIds.conf_svc_remote_video_3_area)


        mConfRemoteBigVideoLayout = findView(ViewIds.conf_svc_remote_video_big_area)
        mConfRemoteSmallVideoLayout_01_2 = findView(ViewIds.conf_svc_remote_video_1_area_2)
        mConfRemoteSmallVideoLayout_02_2 = findView(ViewIds.conf_svc_remote_video_2_area_2)
        mConfRemoteSmallVideoLayout_03_2 = findView(ViewIds.conf_svc_remote_video_3_area_2)

        mConfVideoBackIV = findView(ViewIds.conf_video_back_iv)
        mConfVideoForwardIV = findView(ViewIds.conf_video_forward_iv)
        mConfVideoBackIV!!.setOnClickListener { v -> onVideoContainerClick(v, 0) }
        mConfVideoForwardIV!!.setOnClickListener { v -> onVideoContainerClick(v, 0) }

        mHideVideoLayout = findView(ViewIds.conf_svc_hide_video_layout)

        //设置所有窗口大小
        setConfVideoSize(false)

        //加载初始数据
        setInitStatus()

        // A new conference is loaded only when none is running; otherwise the view reattaches and
        // turns on host controls.
        if (!ConfManagerActivity.CONF_STATE) {
            //建立会议
            loadConf()
        } else {
            setHostControllerFunction(true)
        }

        //账号设置
        setTORVATIXAccountToMembers()

        //静音设置
        setMuteView()

        //切换通路设置
        setAudioRoute()

    }


    private fun setAllViewLayoutParams(width: Int, height: Int) {
        setViewLayoutParams(mConfLocalVideoLayout, width, height)
        setViewLayoutParams(mConfRemoteSmallVideoLayout_01, width, height)
        setViewLayoutParams(mConfRemoteSmallVideoLayout_02, width, height)
        setViewLayoutParams(mConfRemoteSmallVideoLayout_03, width, height)

        setViewLayoutParams(mConfRemoteSmallVideoLayout_01_2, width, height)
        setViewLayoutParams(mConfRemoteSmallVideoLayout_02_2, width, height)
        setViewLayoutParams(mConfRemoteSmallVideoLayout_03_2, width, height)
    }

    private fun setViewLayoutParams(view: View, width: Int, height: Int) {
        view.layoutParams.width = width
        view.layoutParams.height = height
    }


    /**
     * true gives portrait tiles with side arrows, and false swaps width and height and uses
     * up/down arrows. With mScreenWidth 912, the width is 912/4 = 228 and the height is 228*16/9 =
     * 405 after truncation.
     */
    private fun setConfVideoSize(isVertical: Boolean) {
        val smallVideoWith = mScreenWidth / 4
        val smallVideoHeight = (smallVideoWith.toDouble() * (16.0 / 9)).toInt()
        if (isVertical) {
            setViewLayoutParams(mConfVideoBackIV, mTwoSideSpace / 2, smallVideoWith)
            setViewLayoutParams(mConfVideoForwardIV, mTwoSideSpace / 2, smallVideoWith)
            mConfVideoBackIV.setImageResource(R.drawable.turn_back)
            mConfVideoForwardIV.setImageResource(R.drawable.turn_pre)
            setAllViewLayoutParams(smallVideoWith, smallVideoHeight)
        } else {
            setViewLayoutParams(mConfVideoBackIV, smallVideoWith, mTwoSideSpace / 2)
            setViewLayoutParams(mConfVideoForwardIV, smallVideoWith, mTwoSideSpace / 2)
            mConfVideoBackIV.setImageResource(R.drawable.turn_up)
            mConfVideoForwardIV.setImageResource(R.drawable.turn_down)
            setAllViewLayoutParams(smallVideoHeight, smallVideoWith)
        }
        // The presenter is bound only once the hide layout exists. isOnlyLocal hands it just the
        // big and hide layouts.
        if (mHideVideoLayout != null) {
            if (isOnlyLocal) {
                presenter.setOnlyLocalVideoContainer(
                    _mActivity,
                    mConfRemoteBigVideoLayout,
                    mHideVideoLayout
                )
            } else {
                presenter.setSvcAllVideoContainer(
                    _mActivity,
                    mConfLocalVideoLayout,
                    mConfRemoteBigVideoLayout,
                    mHideVideoLayout,
                    mConfRemoteSmallVideoLayout_01,
                    mConfRemoteSmallVideoLayout_02,
                    mConfRemoteSmallVideoLayout_03
                )
            }
        }
    }


    /**
     * Forces the loudspeaker at full volume (100), and does nothing when the SDK or callManager is
     * absent.
     */
    private fun setDefaultAudioRoute() {
        if (TsdkManager.getInstance() != null) {
            if (TsdkManager.getInstance().callManager != null) {
                TsdkManager.getInstance().callManager.setMobileAudioRoute(TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_LOUDSPEAKER)
                TsdkManager.getInstance().callManager.setSpeakVolume(100)
            }
        }
    }

    /**
     * Hands routing back to the SDK default rather than forcing a device.
     */
    private fun setDefaultAudioRouteListener() {
        if (TsdkManager.getInstance() != null) {
            if (TsdkManager.getInstance().callManager != null) {
                TsdkManager.getInstance().callManager
                    .setMobileAudioRoute(TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_DEFAULT)
            }
        }
    }


    private fun setInitStatus() {
        // The camera is marked closed only if the window switch is off and the presenter actually
        // closed it, so the button state matches the real state.
        if (!WindowUtil.CAMERA_SWITCH && presenter.closeOrOpenLocalVideo(true)) {

            isCameraClose = true

            val view = requireView().findViewById<TextView>(ViewIds.iv_close_open_camera)
            view.isSelected = isCameraClose
        }
        // Muting is attempted only when not already muted. The flag and both mute views change
        // only if muteSelf succeeds.
        if (!WindowUtil.MICROPHONE_SWITCH && !presenter.isSelfMute() && presenter.muteSelf(true)) {
            isMute = true

            val view1 = requireView().findViewById<TextView>(ViewIds.iv_conf_mute)
            view1.isSelected = isMute


            // The small mute icon copies the main mute button's selected state.
            requireView().findViewById<ImageView>(ViewIds.conf_mute_iv_1).isSelected =
                requireView().findViewById<TextView>(ViewIds.iv_conf_mute).isSelected
        }

        if (!WindowUtil.SPEAKER_SWITCH) {
            // Switches only when the presenter reports a current route. The button is then
            // labelled 听筒 to offer switching back.
            if (presenter.isAudioRoute()) {
                presenter.switchLoudSpeaker()
                var view = requireView().findViewById<TextView>(ViewIds.iv_conf_speaker)
                view.isSelected = true

                var view2 = requireView().findViewById<TextView>(ViewIds.iv_conf_speaker)
                view2.text = "听筒"
            }
        }

    }

    override fun afterInject() {

    }


    override fun updateRecyclerViewList() {
    }


    /**
     * Every member's number must have an entry in arrayMapMemberList, even numbers outside
     * reqSipList, or the !! throws.
     */
    private fun setTORVATIXAccountToMembers() {
        for (member in members) {
            if (reqSipList.contains(member.number)) {
                member.icon = arrayMapMemberList.get(member.number)!!.icon
                member.quanetiaAccount = arrayMapMemberList.get(member.number)!!.torvatixAccount
                if (arrayMapMemberList.get(member.number)!!.userName.contains("+99")) {
                    LogUtil.i(
                        TAG,
                        "与会人+99   ${arrayMapMemberList.get(member.number)!!.userName}"
                    )
                    arrayMapMemberList.get(member.number)!!.userName = member.displayName
                    LogUtil.i(
                        TAG,
                        "与会人+99  displayName ${member.displayName}"
                    )
                }
            }
            member.userName = arrayMapMemberList.get(member.number)!!.userName
        }
        updateRecyclerViewList()
    }



    /**
     * 设置翻页图标
     *
     * @param totalPage    总页数
     * @param currentPage  当前页数
     */
    private fun setTurnPageIcon(totalPage: Int, currentPage: Int) {
        // May be called off the main thread. The activity is checked again inside the runnable
        // because the fragment can detach before it runs.
        if (_mActivity != null) {
            _mActivity!!.runOnUiThread {
                if (activity == null) {
                    return@runOnUiThread
                }
                // 切换页码图标
                if (totalPage > 1) {
                    if (currentPage == 1) {
                        mConfVideoBackIV.visibility = View.INVISIBLE
                        mConfVideoForwardIV.visibility = View.VISIBLE
                    } else if (currentPage == totalPage) {
                        mConfVideoBackIV.visibility = View.VISIBLE
                        mConfVideoForwardIV.visibility = View.INVISIBLE
                    } else {
                        mConfVideoBackIV.visibility = View.VISIBLE
                        mConfVideoForwardIV.visibility = View.VISIBLE
                    }
                } else {
                    mConfVideoBackIV.visibility = View.INVISIBLE
                    mConfVideoForwardIV.visibility = View.INVISIBLE
                }
            }
        }
    }

}
