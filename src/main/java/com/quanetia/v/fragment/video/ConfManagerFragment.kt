/*
 * Runs the in-meeting video screen: it binds the layout's local, large remote and three small
 * remote frames to surface views owned by ConfManagerPresenter, pages the small frames through
 * watched attendees, and wires toolbar actions such as mute, speaker, camera, share and leave. SDK
 * callbacks arrive through the presenter, often off the UI thread, so most of them hop through
 * runOnUiThread or mHandler and return once the fragment is detached. Member names from MeetingMgr
 * are overlaid with back-end records cached by SIP number. initViedoView must bind the lateinit
 * views before any layout call, and onStop and onDestroyView detach the surfaces unless the
 * floating window stays up.
 */
package com.quanetia.v.fragment.video

import android.content.res.Configuration
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.ArrayMap
import app.core.dialog.CircleDialogFragment
import app.mvp.base2.BasePresenterFragment
import com.huawei.opensdk.demoservice.Member
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.ConfManagerPresenter
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.IConfManagerContract
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.NativeFileData
import com.quanetia.commom.utils.NetSpeed
import com.quanetia.commom.widget.GenerateQrCodeDialog
import com.quanetia.commom.widget.SignalInfomationDialog
import com.quanetia.m.MemberListVO
import com.flyco.dialog.widget.ActionSheetDialog
import io.reactivex.disposables.Disposable
import java.util.Calendar
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import app.res.ViewIds
import com.huawei.ecterminalsdk.base.TsdkConfRole
import com.huawei.opensdk.commonservice.util.LogUtil
import com.huawei.opensdk.demoservice.ConfConstant
import com.huawei.opensdk.demoservice.MeetingMgr
import com.torvatix.sjoem.scrolllayout.ScrollLayout
import com.quanetia.R
import com.quanetia.m.ReqSipVO
import android.annotation.SuppressLint
import android.os.Bundle
import app.common.EventBus
import app.common.NetworkUtils
import app.common.util.statusbar.StatusBarUtils
import zoom.toast.ToastUtils
import com.huawei.opensdk.ec_sdk_demo.AudioRouterManager
import com.solritec.esdlumen.state.HuaWeiContext
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.commom.window.WindowUtil
import com.quanetia.commom.utils.startActivity
import com.quanetia.m.RxBluetoothHeadset
import com.quanetia.m.RxNetworkChangedLoginingHuaWei
import com.quanetia.v.activity.DataConfActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.annotation.TargetApi
import android.content.Context
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Message
import android.view.SurfaceView
import android.view.ViewGroup
import app.meeting.api.ConferenceApi
import com.huawei.opensdk.ec_sdk_demo.floatView.screenShare.FloatWindowsManager
import com.huawei.opensdk.ec_sdk_demo.floatView.util.DeviceUtil
import com.huawei.opensdk.ec_sdk_demo.util.DisplayUtils
import com.torvatix.sjoem.addDoubleClickListener
import com.quanetia.base.MApplication
import com.quanetia.commom.http.RetrofitListener
import com.quanetia.m.BaseVO
import java.util.ArrayList
import android.content.Intent
import com.huawei.ecterminalsdk.base.TsdkMobileAuidoRoute
import com.huawei.ecterminalsdk.models.TsdkManager
import app.core.base.state.ClientInfo
import com.torvatix.sjoem.updateList
import com.quanetia.commom.http.BaseObserver
import com.quanetia.commom.utils.BuglySDKException
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.commom.widget.ConfLeaveAndEndDialog
import com.quanetia.m.video.MeetingListResult
import com.quanetia.v.activity.ConfManagerActivity
import com.quanetia.v.activity.RejoinConfActivity
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.android.synthetic.main.fragment_conf_manager.*
import android.text.TextUtils
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import com.huawei.opensdk.callmgr.VideoMgr
import com.huawei.opensdk.demoservice.ConfDetailInfo
import com.torvatix.sjoem.bindList
import com.torvatix.sjoem.scrolllayout.content.ContentRecyclerView
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import java.util.concurrent.TimeUnit
import android.app.Activity
import android.util.Log
import com.quanetia.m.RxCloseVideoItem
import com.huawei.opensdk.callmgr.CallMgr
import com.huawei.opensdk.demoservice.ConfBaseInfo
import java.util.HashSet
import kotlin.jvm.internal.Ref

/**
 * As the presenter's view, this fragment receives the conference callbacks. Callbacks that touch
 * views either run their work through runOnUiThread or mHandler and check activity first, because
 * they can arrive after the fragment has been detached.
 */
class ConfManagerFragment : BasePresenterFragment<ConfManagerPresenter>(), IConfManagerContract.ConfManagerView {
    var OKORNO = 0L
    private var mScreenWidth = 0
    private var mTwoSideSpace = 0
    private var speed: NetSpeed? = null
    /**
     * loading and success together gate refreshSize. loading keeps a second refresh request from
     * starting while one is in flight, and success stops all further requests once one has
     * succeeded. loading is Volatile because the Retrofit listener clears it from its own
     * callback.
     */
    @Volatile
    private var loading = false
    private var success = false
    var actionSheetDialog: ActionSheetDialog? = null
    var circleDialog2: CircleDialogFragment? = null
    private lateinit var mConfVideoBackIV: ImageView
    private lateinit var mConfVideoForwardIV: ImageView
    lateinit var mConfSmallVideoWndLL: CustLinearLayout
    lateinit var mConfRemoteSmallVideoText_01: TextView
    lateinit var mConfRemoteSmallVideoText_02: TextView
    lateinit var mConfRemoteSmallVideoText_03: TextView

    lateinit var mConfRemoteSmallVideoLayout_01: FrameLayout
    lateinit var mConfRemoteSmallVideoLayout_01_2: FrameLayout

    lateinit var mConfRemoteSmallVideoLayout_02: FrameLayout
    lateinit var mConfRemoteSmallVideoLayout_02_2: FrameLayout

    lateinit var mConfRemoteSmallVideoLayout_03: FrameLayout
    lateinit var mConfRemoteSmallVideoLayout_03_2: FrameLayout

    private lateinit var mConfLocalVideoLayout: FrameLayout

    /**
     * Many methods test this for null as the sign that the video views are already bound. These
     * include setConfVideoSize, onResume, updateLocalVideo and onConfigurationChangedF, and they
     * skip their container work while it is still null.
     */
    private var mHideVideoLayout: FrameLayout? = null//隐藏视窗
    private lateinit var mConfRemoteBigVideoText: TextView
    private lateinit var mConfLocalVideoText: TextView
    var seeSharing = false
    /**
     * This holds the last orientation applied. onConfigurationChangedF compares the new
     * orientation with it and calls setAutoRotation only when the two differ.
     */
    private var mOrientation = Configuration.ORIENTATION_PORTRAIT
    private var isMute = false
    var isFirstMute = true
    private var isFirstShowPsd = true
    var networkToast = 0
    /**
     * Pages start at 1, and page n covers watchMemberList indices n*3-3 to n*3-1. For example,
     * page 2 reads indices 3, 4 and 5 into small windows 1, 2 and 3.
     */
    var currentPage = 1 //当前所在的观看页

    // Handler message codes
    val START_SCREEN_SHARE_HANDLE = 666
    val STOP_SCREEN_SHARE_HANDLE = 888
    val ROB_STOP_SCREEN_SHARE_HANDLE = 222
    val REQUEST_SCREEN_SHARE_HANDLE = 444
    val WAIT_SHARE = 1111
    val LEAVE_CONF_DATA = 2222 //退出会议
    /**
     * onResume sends the literal 3 to mHandler, which is this same code, so the bars auto-hide
     * five seconds after resume.
     */
    val SHOW_HIDE_BAR = 3
    val SHARE_ERROR = 10 //分享错误

    /**
     * This is rebuilt together with members from the in-conference members whose role is chairman;
     * if several have that role, the last one wins. updateRecyclerViewList removes it from members
     * while the user is selecting attendees, and puts it back at index 0 otherwise.
     */
    private var chairManItem: Member? = null //主持人member

    lateinit var mConfRemoteBigVideoLayout: FrameLayout
    lateinit var mConfRemoteBigVideoLayout2: FrameLayout

    private var fromWindow = false
    var isActiveShare = false
    var isAllowAnnot = false
    /**
     * This keeps updateLocalVideo from switching to the only-local container again when it is
     * already in place. updateLocalVideo clears the flag once the full SVC layout is restored.
     */
    private var isSetOnlyLocalWind = false //是否设置过纯本地画面窗口
    var isSharing = false
    var screenShare = false
    /**
     * setIsCallByPhone sets this flag. While it is true, the mute and speaker buttons only show a
     * toast and change nothing.
     */
    private var mCallByPhoneConf = false
    private var isResumeEnd = true
    /**
     * This is true when the SDK reports a watch sum of 0. setConfVideoSize and updateLocalVideo
     * then use the only-local container instead of the layout with small windows.
     */
    private var isOnlyLocal = false
    /**
     * This is the last signal level drawn. It starts at 5, so a first report of 5 returns early in
     * updateSignal and leaves the icon from the layout untouched.
     */
    var signalStrengthRecord = 5L

    /**
     * Each timestamp guards a different path. lastClickTime guards toMinimize (2000 ms),
     * lastClickTime2 guards getTORVATIXAccount (200 ms), lastClickTime5 guards
     * updateRecyclerViewList (200 ms) and lastClickTime6 guards updateRecyclerViewList3 (500 ms).
     * A call inside its window is dropped, not deferred.
     */
    private var lastClickTime = 0L//  时间 防重复点击
    private var lastClickTime2 = 0L
    private var lastClickTime5 = 0L
    private var lastClickTime6 = 0L

    var leaveToast = ""
    private var speakerName = ""
    var confID = ""
    var guestPwd = ""
    /**
     * sip2, sip3 and sip4 hold the numbers shown in small windows 1, 2 and 3. getTORVATIXAccount2
     * and refreshSvcWatchDisplayName write them. showMessage compares a speaker's number against
     * them to pick the frame to highlight, and getTORVATIXAccount2 uses them to set the matching
     * mute icon.
     */
    var sip2 = ""
    var sip3 = ""
    var sip4 = ""

    val TAG = "ConfManagerFragment"

    // Ignores calls within 200 ms of the last one, then runs getTORVATIXAccount2 after 200 ms if still attached.
    fun getTORVATIXAccount() {
        val current = Calendar.getInstance()
        val nowTime = current.timeInMillis
        // The time is compared with the last accepted call. For example, calls at t=0 and t=150 ms
        // schedule only one run, while a call at t=250 ms schedules a second.
        if (nowTime - lastClickTime2 > 200) {
            lastClickTime2 = nowTime
            mHandler.postDelayed(Runnable {
                // The fragment can be detached during the 200 ms delay, and getTORVATIXAccount2 must
                // not run then.
                if (activity == null) {
                    return@Runnable
                }
                getTORVATIXAccount2()
            }, 200)

        }
    }

    /**
     * These statics outlive any single fragment instance. onDestroyView resets isChairMan.
     * ChairConfID is overwritten by showLeaveAndEndConfDialog and finishConfBySdk, and
     * isCameraClose is reset to false by initEventAndData.
     */
    companion object {
        //申请成为主持人时
        var isChairMan = false

        //选中的主持人ID
        @JvmField
        var ChairConfID = ""

        @JvmField
        var isCameraClose = false

        /**
         * initEventAndData reads these arguments back with !!, so confID and leaveText must not be
         * null. The isChairMan argument is stored under the "createNewConf" key and later becomes
         * the createNewConf field.
         */
        fun newInstance(confID: String, isChairMan: Boolean, leaveText: String): ConfManagerFragment {
            val confManagerFragment = ConfManagerFragment()
            val bundle = Bundle()
            bundle.putString("conf_id", confID)
            bundle.putBoolean("createNewConf", isChairMan)
            bundle.putString(ConfManagerActivity.leaveToastKey, leaveText)
            confManagerFragment.arguments = bundle
            return confManagerFragment
        }
    }

    //订阅共享
    private var isStartShare = false

    //订阅视频，-1为未订阅视频
    private var preWatchSum = -1

    //观看视频的人
    private var watchMemberList = ArrayList<Member>()
    var createNewConf = false

    //弹出框
    private var generateQrCodeDialog: GenerateQrCodeDialog? = null
    private var signalInfomationDialog: SignalInfomationDialog? = null

    var isDateConf = false
    var sureJoinDataConference = true
    /**
     * Many delayed runnables are posted here, and removeConfig, finishAct and onDestroyView all
     * clear it with removeCallbacksAndMessages(null). The runnables that may still run check
     * activity before touching views.
     */
    val mHandler = ConfManagerFragmentMHandler(this, this)
    private var isFirstScoll = true

    var isSelecting = false//是否在选择与会人


    var getCurrentCallStatisticInfoDisposable: Disposable? = null

    var members = ArrayList<Member>()
    var selectAttendees = ArrayList<Member>()
    /**
     * A set, so a SIP string requested twice is stored only once.
     * Only members whose number is in this set get their icon and account copied from
     * arrayMapMemberList.
     */
    var reqSipList = HashSet<String>()
    /**
     * This maps a SIP number to the back-end record for that member.
     * successListMeetingAccountBySip adds each entry together with its reqSipList entry, so every
     * number in reqSipList has a key here, and the lookups made after a reqSipList check rely on
     * that.
     */
    private val arrayMapMemberList = ArrayMap<String, MemberListVO.MemberList>()

    //TSDK主持人权限
    private var TSDK_E_CONF_ROLE_CHAIRMAN: Boolean = true


    /**
     * This rebuilds members from MeetingMgr's current list. Along the way it relabels the small
     * windows for the current watch page, updates mute icons, toasts joins and leaves against the
     * previous list, and puts the chairman at index 0. It then either asks the back end about
     * numbers not yet in reqSipList or applies the cached accounts right away.
     */
    @Suppress("NAME_SHADOWING")
    fun getTORVATIXAccount2() {
        val currentConferenceMemberList = MeetingMgr.getInstance().currentConferenceMemberList
        val inConfMembers = arrayListOf<Member>()
        val members2 = arrayListOf<Member>()
        var isNeedShow = true

        // Iteration runs over this copy, so later changes to MeetingMgr's list do not affect this
        // pass.
        val tempAllMembers = currentConferenceMemberList.run {
            members2.clear()
            members2.addAll(this)
            members2
        }

        if (tempAllMembers.isNotEmpty()) {

            // If the big-window name is a SIP number already known to the back end, only that
            // label is swapped for the cached user name. Otherwise the small-window numbers, names
            // and mute icons are reloaded from the presenter's watch list.
            if (reqSipList.contains(SignalInfomationDialog.remote)){
                SignalInfomationDialog.remote = arrayMapMemberList[SignalInfomationDialog.remote]!!.userName
                LogUtil.i(TAG, "视频名称  原来已获取过后台 ")
            }else{
                LogUtil.i(TAG, "视频名称  原来还没获取")

                watchMemberList.clear()
                watchMemberList.addAll(presenter.watchMemberList as ArrayList<Member>)
                // For example, currentPage 3 gives position 6, so entries 6, 7 and 8 fill windows
                // 1 to 3. When the watch list is shorter, the remaining windows keep their
                // previous sip values and labels.
                var position = ((currentPage * 3) - 3)
                if (position < watchMemberList.size) {
                    sip2 = watchMemberList[position].number
                    requireView().findViewById<ImageView>(ViewIds.conf_mute_iv_2).isSelected = watchMemberList[position].isMute
                    SignalInfomationDialog.small_01 = watchMemberList[position].displayName
                    mConfRemoteSmallVideoText_01.text = SignalInfomationDialog.small_01
                }
                position++
                if (position < watchMemberList.size) {
                    sip3 = watchMemberList[position].number
                    requireView().findViewById<ImageView>(ViewIds.conf_mute_iv_3).isSelected = watchMemberList[position].isMute
                    SignalInfomationDialog.small_02 = watchMemberList[position].displayName
                    mConfRemoteSmallVideoText_02.text = SignalInfomationDialog.small_02
                }
                position++
                if (position < watchMemberList.size) {
                    sip4 = watchMemberList[position].number
                    requireView().findViewById<ImageView>(ViewIds.conf_mute_iv_4).isSelected = watchMemberList[position].isMute
                    SignalInfomationDialog.small_03 = watchMemberList[position].displayName
                    mConfRemoteSmallVideoText_03.text = SignalInfomationDialog.small_03
                }
            }

            // The back-end name, when one is cached for a window's number, replaces the SDK
            // display name just set from the watch list.
            if(reqSipList.contains(sip2)){
                SignalInfomationDialog.small_01 = arrayMapMemberList[sip2]!!.userName
                mConfRemoteSmallVideoText_01.text = SignalInfomationDialog.small_01
            }
            if(reqSipList.contains(sip3)){
                SignalInfomationDialog.small_02 = arrayMapMemberList[sip3]!!.userName
                mConfRemoteSmallVideoText_02.text = SignalInfomationDialog.small_02
            }
            if(reqSipList.contains(sip4)){
                SignalInfomationDialog.small_03 = arrayMapMemberList[sip4]!!.userName
                mConfRemoteSmallVideoText_03.text = SignalInfomationDialog.small_03
            }

            for (member in members2) {
                // The local member is forced to IN_CONF, so it is always counted unless its number
                // contains "huawei". If it is not chairman, both bottom button bars of the member
                // panel are hidden.
                if (member.isSelf) {
                    if (member.role != TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN) {
                        TSDK_E_CONF_ROLE_CHAIRMAN = false
                        requireView().findViewById<RelativeLayout>(ViewIds.rl_bottom_btn_selected).visibility = View.GONE
                        requireView().findViewById<RelativeLayout>(ViewIds.rl_bottom_btn).visibility = View.GONE
                    }
                    member.status = ConfConstant.ParticipantStatus.IN_CONF
                }

                if (member.status == ConfConstant.ParticipantStatus.IN_CONF) {

                    // Numbers containing "huawei" are left out of inConfMembers and get no
                    // mute-icon update.
                    if (!member.number.contains("huawei")) {
                        if (member.number == sip2) {
                            view?.findViewById<ImageView>(ViewIds.conf_mute_iv_2)?.isSelected = member.isMute
                        } else if (member.number == sip3) {
                            view?.findViewById<ImageView>(ViewIds.conf_mute_iv_3)?.isSelected = member.isMute
                        } else if (member.number == sip4) {
                            view?.findViewById<ImageView>(ViewIds.conf_mute_iv_4)?.isSelected = member.isMute
                        }
                        inConfMembers.add(member)
                    }
                }
            }

        }
        LogUtil.i(TAG, "在会人数：" + inConfMembers.size)
        // Only the count is compared with the previous members. For example, if one member leaves
        // and another joins between two passes, the sizes match, the else branch rebuilds the
        // list, and no join or leave toast is shown.
        if (inConfMembers.isEmpty() || members.size == inConfMembers.size) {
            isNeedShow = false
        }

        if (isNeedShow) {
            //  显示列表
            mHandler.sendEmptyMessageDelayed(1, 0)

            // An empty members list means there was no previous list. In that case the first fill
            // shows no join or leave toasts.
            if (members.size > 0) {
                //与会人员发生变化
                var inConfList = arrayListOf<String>()
                var  tempMembers = HashMap<String,String>()
                var  tempMembers2 = HashMap<String,String>()
                var  sipList = arrayListOf<String>()

                inConfList.clear()
                sipList.clear()
                for(inConf in inConfMembers){
                    inConfList.add(inConf.number)
                    tempMembers[inConf.number] = inConf.displayName.orEmpty()
                }

                for(member in members) {
                    // The name falls back to quanetiaAccount, then to displayName unless that is
                    // empty or contains "+99", else to "". Members left with an empty name are
                    // never reported as leaving.
                    if(member.userName.isNullOrEmpty() || member.userName.isNullOrEmpty() || member.userName.contains("+99")){
                        member.userName = if (member.quanetiaAccount.isNullOrEmpty()) if(member.displayName.isNullOrEmpty() ||  member.displayName.contains("+99")) "" else member.displayName  else member.quanetiaAccount
                    }
                    if(!member.userName.isNullOrEmpty()){
                        sipList.add(member.number)
                        tempMembers2[member.number] = member.userName
                    }
                }
                // A joined member is one whose number is now in the conference but was not in the
                // previous named list. Names containing "+99" are not announced. For example,
                // previous {A, B} and now {A, B, C} toasts C as having entered.
                for(inConf in inConfList){
                    if( !sipList.contains(inConf)&& !tempMembers[inConf]!!.contains("+99")){
                        toast("${tempMembers[inConf]}已进入会议")
                    }
                }
                // A member has left when its number was in the previous named list and is no
                // longer in the conference. For example, previous {A, B, C} and now {A, C} toasts
                // B's stored name as having left.
                for(numb in sipList){
                    if( !inConfList.contains(numb)){
                        toast("${tempMembers2[numb]}已离开会议")
                    }
                }
            }



            // members is rebuilt with the chairman at index 0. At the same time, the numbers with
            // no back-end record yet are collected for one batched lookup.
            members.clear()
            chairManItem = null
            val sipList = arrayListOf<String>()
            for (member in inConfMembers) {
                if (member.role == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN) {
                    chairManItem = member
                    members.add(0, member)
                } else {
                    members.add(member)
                }
                if(!reqSipList.contains(member.number) ){
                    sipList.add(member.number)
                }
            }


            // The title test matches only the bare "与会人". Once updateRecyclerViewList has written
            // the counted form "与会人(n)", this early refresh is skipped, and the list is refreshed
            // when successListMeetingAccountBySip applies the result.
            if(sipList.size>0) {
                if (view?.findViewById<TextView>(ViewIds.tv_scroll_1)?.text.toString() == "与会人"){
                    updateRecyclerViewList()
                }
                presenter.listMeetingAccountBySipList(ReqSipVO(sipList))
            }else{
                setTORVATIXAccountToMembers()
            }

        } else {
            //不显示会议成员列表
            members.clear()
            // This is the same rebuild as above, but it makes no back-end lookup. It refreshes
            // through updateRecyclerViewList3 directly, skipping the chairman handling in
            // updateRecyclerViewList.
            chairManItem = null
            for (member in inConfMembers) {
                if (member.role == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN) {
                    chairManItem = member
                    members.add(0, member)
                } else {
                    members.add(member)
                }
            }
            updateRecyclerViewList3()
        }
    }
    fun hideButton() {
        // Nothing is hidden while the bars are already hidden or while the member panel is open.
        if (requireView().findViewById<Toolbar>(ViewIds.toolbar).visibility != View.VISIBLE
            || requireView().findViewById<ScrollLayout>(ViewIds.scrollLayout).visibility == View.VISIBLE) {
            return
        }

        // The bottom bar slides down and the toolbar slides up by px_65. Each is set to GONE only
        // in onAnimationEnd, so it stays visible while it moves.
        val dimen = resources.getDimension(R.dimen.px_65)
        requireView().findViewById<LinearLayout>(ViewIds.ll_part_1).startAnimation(
            getTranslateAnimation(0f, dimen,
                onAnimationEnd = {
                    requireView().findViewById<LinearLayout>(ViewIds.ll_part_1).visibility = View.GONE
                }
            )
        )

        requireView().findViewById<Toolbar>(ViewIds.toolbar).startAnimation(
            getTranslateAnimation(0f, -dimen,
                onAnimationEnd = {
                    requireView().findViewById<Toolbar>(ViewIds.toolbar).visibility = View.GONE
                }
            )
        )

        // In landscape the window goes fullscreen while the bars are hidden, and showButton clears
        // the flag again.
        if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            _mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * This wires every toolbar and menu button, picks the starting audio route, subscribes to
     * headset and network events, and restores the share entry if the data conference has already
     * been joined. It uses requireView, so it must run after the view exists.
     */
    @SuppressLint("CheckResult", "WrongConstant")
    private fun initMenuViews() {
        val toolbar: Toolbar = requireView().findViewById(ViewIds.toolbar)
        // The toolbar is padded down below the status bar, minus 10 px.
        val top = StatusBarUtils.getStatusBarHeight(_mActivity) - 10
        toolbar.setPadding(0, top, 0, 0)

        val ivReject = requireView().findViewById<TextView>(ViewIds.iv_reject_call)
        // Leaving is blocked while a rejoin is in progress.
        ivReject.setOnClickNoDoubleListener {
            if (HuaWeiContext.isRejoining()) {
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
        // The loading dialog and the NetSpeed monitor start only when presenter.muteSelf returns
        // true. A false return shows nothing.
        ivMute.setOnClickNoDoubleListener {
            isFirstMute = false
            if (mCallByPhoneConf) {
                toast("电话中，不能操作")
                return@setOnClickNoDoubleListener
            }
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
            // presenter.switchLoudSpeaker returns the new route status. updateLoudSpeakerButton
            // treats 1 as loudspeaker on, and the true argument makes it show a toast.
            updateLoudSpeakerButton(presenter.switchLoudSpeaker(), true)
        }

        val ivOpenCamera = requireView().findViewById<TextView>(ViewIds.iv_close_open_camera)
        ivOpenCamera.setOnClickListener {
            // The requested state is the opposite of the current flag. The flag and the button's
            // selected state change only when the presenter reports success, and rotation is then
            // reapplied for the current orientation.
            if (presenter.closeOrOpenLocalVideo(!isCameraClose)) {
                isCameraClose = !isCameraClose
                requireView().findViewById<TextView>(ViewIds.iv_close_open_camera).isSelected =
                    isCameraClose
                toast(if (isCameraClose) "摄像头已关" else "摄像头已开")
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
            // An mCameraIndex of 1 is reported as the front camera, and any other value as the
            // rear camera.
            val msg = if (presenter.mCameraIndex == 1) {
                "前置摄像头"
            } else {
                "后置摄像头"
            }
            toast(msg)
        }

        val ivMemberList = requireView().findViewById<TextView>(ViewIds.iv_member_list)
        ivMemberList.setOnClickListener {
            // An empty members list means getTORVATIXAccount2 has not built the list yet, so the
            // panel is not opened.
            if (members.isEmpty()) {
                toast("正在初始化会议信息，请稍后再试")
                return@setOnClickListener
            }
            initScrollLayout()
        }
        requireView().findViewById<TextView>(ViewIds.tv_share).setOnClickListener(ShareMenuClickListener(this))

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
            // If several members are marked as share owners, the last one found sets the title.
            // The title uses userName, then displayName, then "TA".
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
            startActivity(_mActivity, DataConfActivity::class.java, bundleFor)
            // Call statistics polling stops while the share screen is in front. onResume restarts
            // it through getCurrentCallStatisticInfo.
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
        addSubscribe(EventBus.instance.subscribe2(RxBluetoothHeadset::class.java, AndroidSchedulers.mainThread(), {
            // A state of 0 only redraws the button as state 0. Any other state makes the presenter
            // switch the loudspeaker and shows the toggle toast.
            if (it.state == 0) {
                updateLoudSpeakerButton(0)
            } else {
                updateLoudSpeakerButton(presenter.switchLoudSpeaker(), true)
            }
        }))

        //监听网络变化
        addSubscribe(EventBus.instance.subscribe2(RxNetworkChangedLoginingHuaWei::class.java,
            Schedulers.newThread(),
            {
                if (NetworkUtils.getNetworkType(_mActivity) != 0) {
                    LogUtil.i(TAG, "监听 网络切换是否重新登录")
                    presenter.configIpResume(false)
                } else {
                    mHandler.sendEmptyMessage(STOP_SCREEN_SHARE_HANDLE)//网络中断就直接停止共享
                }
            }))

        val scrollLayout = requireView().findViewById<ScrollLayout>(ViewIds.scrollLayout)
        scrollLayout.visibility = View.GONE

        // The share entry is shown right away when the data conference was joined earlier. members
        // is seeded from MeetingMgr only if it is empty, and the sharing status is not updated
        // while the local member is the share owner.
        if (WindowUtil.DATA_CONFERENCE_JOIN_SUCCESS) {//共享初始状态要用
            requireView().findViewById<TextView>(ViewIds.tv_share).visibility = View.VISIBLE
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
            if (isSelf) return
            updateSharingStatus(HuaWeiContext.account.shareActive)
        }
    }

    /**
     * This binds every video frame, label and page arrow from mView and sizes the small windows.
     * It must run before setConfVideoSize or setViewsVisiable, because both read these lateinit
     * fields.
     */
    private fun initViedoView() {
        mOrientation = resources.configuration.orientation
        mTwoSideSpace = DisplayUtils.dp2px(_mActivity, 50f)
        // The base width is the screen height in landscape and the screen width otherwise, minus
        // 50 dp. For example, 1080 px at density 3 gives 1080 - 150 = 930. afterSetContentView
        // sets mScreenWidth with 56 dp instead, and setConfVideoSize uses whichever value was
        // written last.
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

        mConfSmallVideoWndLL.setOrientation(if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL)
        setConfVideoSize(mOrientation != Configuration.ORIENTATION_LANDSCAPE)
        mConfLocalVideoText.text = "我"
        // A swipe on the small-window strip is routed to turnPage with checked = true. That value
        // is what gives swipes their edge behaviour there.
        mConfSmallVideoWndLL.setPage(object : CustLinearLayout.Page {
            override fun setPage(z: Boolean) {
                turnPage(z, true)
            }
        })
    }


    /**
     * Message 1 is posted first. Then rotation is set for the current orientation and the local
     * camera is set from isCameraClose.
     */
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
        // With one page or none there is nothing to page, so labels and windows are left as they
        // are.
        if (totalPage <= 1) {
            return
        }
        val maxSmallWndCount = 4
        // 最后一页显示小窗口个数
        val mNeedShowSmallWndCount = totalPage + needShowSmallWnd - (currentPage - 1) * maxSmallWndCount
        mConfRemoteSmallVideoText_01.text = ""
        mConfRemoteSmallVideoText_02.text = ""
        mConfRemoteSmallVideoText_03.text = ""
        setViewsVisiable(if (mNeedShowSmallWndCount <= 4) mNeedShowSmallWndCount else 4)
        setTurnPageIcon(totalPage, currentPage)
    }

    private fun refreshSize() {
        // After one success, or while a request is pending, this returns at once. It is called on
        // every signal report, so the endpoint is hit at most once per successful refresh.
        if (success || loading) return
        if (!confID.isNullOrEmpty() && NetworkUtils.isNetworkAvailable(_mActivity)) {
            loading = true
            ConferenceApi.refreshConferenceSize(object : RetrofitListener<BaseVO> {
                override fun onComplete() {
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

    /**
     * This detaches the fragment from the presenter's surfaces. It clears queued messages,
     * unregisters broadcasts, replaces click and double-click listeners with empty ones so the
     * surfaces stop calling back here, and removes the surfaces from their parents. The local and
     * big views are kept when the floating window is showing.
     */
    private fun removeConfig() {
        // 移除回调
        mHandler.removeCallbacksAndMessages(null)
        presenter.unregisterBroadcast()
        presenter.localVideoView?.setOnClickListener { }
        presenter.remoteBigVideoView?.setOnClickListener { }
        presenter.localVideoView?.addDoubleClickListener { }
        presenter.remoteSmallVideoView_01?.addDoubleClickListener { }
        presenter.remoteSmallVideoView_02?.addDoubleClickListener { }
        presenter.remoteSmallVideoView_03?.addDoubleClickListener { }
        presenter.remoteSmallVideoView_01?.setOnClickListener { }
        presenter.remoteSmallVideoView_02?.setOnClickListener { }
        presenter.remoteSmallVideoView_03?.setOnClickListener { }

        if (!WindowUtil.WINDOW_UTIL_SHOW) {
            removeViewForParent(presenter.localVideoView)
            removeViewForParent(presenter.remoteBigVideoView)
        }
        removeViewForParent(presenter.remoteSmallVideoView_01)
        removeViewForParent(presenter.remoteSmallVideoView_02)
        removeViewForParent(presenter.remoteSmallVideoView_03)
        removeViewForParent(presenter.hideVideoView)
    }

    /**
     * 删除与会人
     */
    fun removeSelectAttendees() {
        // A failed removal leaves that attendee selected. The view switches back to the normal
        // buttons only when every removal has succeeded.
        if (selectAttendees.isNotEmpty()) {
            //删除与会人
            var i = selectAttendees.size - 1
            // The list is walked from the end, so removeAt(i) does not shift entries not yet
            // visited. For example, with three selected and the middle one removed, index 0 is
            // still the first attendee.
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
        // removeAllViews clears every child of the parent, not only this surface.
        if (null == view) return
        if (null != view.parent) {
            val viewParent = view.parent
            (viewParent as ViewGroup).removeAllViews()
        }
    }

    /**
     * Without overlay permission, the user is sent to grant it and no capture starts. With it, the
     * screen-capture intent is launched under request code 115, which onActivityResult handles.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    fun requestScreenSharePermission() {
        if (!FloatWindowsManager.getInstance().checkPermission(_mActivity)) {
            FloatWindowsManager.getInstance().applyPermission(_mActivity)
        } else {
            val mediaProjectionManager = MApplication.getCurrentActivity()
                    .getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            startActivityForResult(
                    mediaProjectionManager.createScreenCaptureIntent(), 115)
        }
    }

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

    /**
     * This updates the one member whose number matches. Nothing happens unless the number is
     * already in reqSipList. The name is copied from the cache even when the torvatixAccount
     * values differ.
     */
    override fun setTORVATIXAccountToMember(useridsipinfo: String?, okodmaccount: String?) {
        if (reqSipList.contains(useridsipinfo)) {
            for (member in members) {

                if (member.number == useridsipinfo) {
                    // Icon and account are copied only when the cached torvatixAccount equals the one
                    // passed in; the !! throws if the map has no entry for this number.
                    if (arrayMapMemberList.get(useridsipinfo)!!.torvatixAccount == okodmaccount) {
                        member.icon = arrayMapMemberList.get(useridsipinfo)!!.icon
                        member.quanetiaAccount =
                            arrayMapMemberList.get(useridsipinfo)!!.torvatixAccount
                        // A cached name containing "+99" is replaced in the cache by the member's
                        // SDK display name before it is copied. Later passes then see the display
                        // name.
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

                    member.userName = arrayMapMemberList.get(useridsipinfo)!!.userName
                }
            }
            updateRecyclerViewList()


        }
    }

    override fun setHidePicVisible(visibility: Int) {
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

    override fun onDestroy() {
        super.onDestroy()
        // CONF_STATE still being true means the conference was not closed by finishAct. The
        // meeting is left, NEED_CAMERA is set, the off broadcast is sent, and the flag is cleared,
        // so this runs once.
        if (ConfManagerActivity.CONF_STATE) {
            if (TsdkManager.getInstance() != null) {
                //会议离开挂断
                val leaver = MeetingMgr.getInstance().leaveConf()
            }
            ConfManagerActivity.NEED_CAMERA = true

            // tc_notice_meet_state_off
            val eon = Intent("tc_notice_meet_state_off")
            activity!!.sendBroadcast(eon)
            ConfManagerActivity.CONF_STATE = false
        }
    }

    /**
     * members and reqSipList are replaced with empty collections. arrayMapMemberList keeps its
     * entries, so later lookups from a reqSipList hit still find their keys.
     */
    override fun afterSetContentView() {
        members = ArrayList()
        reqSipList = HashSet()

        val statusBarHeight = StatusBarUtils.getStatusBarHeight(_mActivity)

        mScreenWidth = DeviceUtil.getScreenWidth(_mActivity)

        mTwoSideSpace = DisplayUtils.dp2px(activity!!, 56f)

        mScreenWidth -= mTwoSideSpace

        var videoHeightFlaot: Float = mScreenWidth.toFloat()
        videoHeightFlaot -= mTwoSideSpace.toFloat()

        mConfLocalVideoLayout = mView.findViewById(R.id.conf_local_video_layout)

        // Half the side margin is used as padding on each side, and the status bar height as top
        // padding.
        mConfLocalVideoLayout.setPadding(
            mTwoSideSpace / 2,
            statusBarHeight,
            mTwoSideSpace / 2,
            0
        )

        mConfRemoteSmallVideoLayout_01 = mView.findViewById(R.id.conf_remote_small_video_layout_01)
        mConfRemoteSmallVideoLayout_02 = mView.findViewById(R.id.conf_remote_small_video_layout_02)
        mConfRemoteSmallVideoLayout_03 = mView.findViewById(R.id.conf_remote_small_video_layout_03)


        mConfRemoteBigVideoLayout = mView.findViewById(R.id.conf_remote_big_video_layout)
        mConfRemoteSmallVideoLayout_01_2 = mView.findViewById(R.id.conf_remote_small_video_layout_01_2)
        mConfRemoteSmallVideoLayout_02_2 = mView.findViewById(R.id.conf_remote_small_video_layout_02_2)
        mConfRemoteSmallVideoLayout_03_2 = mView.findViewById(R.id.conf_remote_small_video_layout_03_2)

        mConfVideoBackIV = mView.findViewById(R.id.watch_previous_page)
        mConfVideoForwardIV = mView.findViewById(R.id.watch_next_page)
        mConfVideoBackIV!!.setOnClickListener { turnPage(true) }
        mConfVideoForwardIV!!.setOnClickListener { turnPage(false) }

        mHideVideoLayout = mView.findViewById(R.id.hide_video_view)

        //设置所有窗口大小
        setConfVideoSize(false)

        //加载初始数据
        setInitStatus()

        // A new conference is loaded only when none is running.
        if (!ConfManagerActivity.CONF_STATE) {
            //建立会议
            joinSuccess()
        }

        //账号设置
        setTORVATIXAccountToMembers()

        //静音设置
        updateMuteButton(isMute)

        //切换通路设置
        setDefaultAudioRoute()

    }


    /**
     * The local frame and all six remote small frames get the same width and height.
     */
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
     * The small window width is a quarter of mScreenWidth and the height is the width times 16/9.
     * For example, 930 gives 232 by 412 in portrait, and the two are swapped to 412 by 232 in
     * landscape.
     */
    private fun setConfVideoSize(isVertical: Boolean) {
        val smallVideoWith = mScreenWidth / 4
        val smallVideoHeight = (smallVideoWith.toDouble() * (16.0 / 9)).toInt()
        // In portrait the page arrows are half the margin wide and one window tall, with left and
        // right icons. In landscape they are one window wide and half the margin tall, with up and
        // down icons.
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
        // Containers are handed to the presenter only after the views are bound. The only-local
        // layout puts the local video in the big frame, and the SVC layout uses all frames.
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
     * The route is set to the loudspeaker at volume 100. The null checks skip this when the SDK or
     * its call manager is not yet available.
     */
    private fun setDefaultAudioRoute() {
        if (TsdkManager.getInstance() != null) {
            if (TsdkManager.getInstance().callManager != null) {
                TsdkManager.getInstance().callManager.setMobileAudioRoute(TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_LOUDSPEAKER)
                TsdkManager.getInstance().callManager.setSpeakVolume(100)
            }
        }
    }

    private fun setDefaultAudioRouteListener() {
        if (TsdkManager.getInstance() != null) {
            if (TsdkManager.getInstance().callManager != null) {
                TsdkManager.getInstance().callManager
                    .setMobileAudioRoute(TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_DEFAULT)
            }
        }
    }


    /**
     * This restores the camera, microphone and speaker switches that toMinimize saved as the
     * inverse of each button's selected state. For example, a camera that was closed leaves
     * CAMERA_SWITCH false, so the camera is closed here again.
     */
    private fun setInitStatus() {
        if (!WindowUtil.CAMERA_SWITCH && presenter.closeOrOpenLocalVideo(true)) {

            isCameraClose = true

            val view = requireView().findViewById<TextView>(ViewIds.iv_close_open_camera)
            view.isSelected = isCameraClose
        }
        // Muting happens only if the presenter does not already report self as muted. The local
        // window's mute icon mirrors the toolbar button.
        if (!WindowUtil.MICROPHONE_SWITCH && !presenter.isSelfMute() && presenter.muteSelf(true)) {
            isMute = true

            val view1 = requireView().findViewById<TextView>(ViewIds.iv_conf_mute)
            view1.isSelected = isMute


            requireView().findViewById<ImageView>(ViewIds.conf_mute_iv_1).isSelected =
                requireView().findViewById<TextView>(ViewIds.iv_conf_mute).isSelected
        }

        // When presenter.isAudioRoute() is true, the route is switched once and the button is
        // shown in its earpiece state.
        if (!WindowUtil.SPEAKER_SWITCH) {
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


    /**
     * Members whose number the back end knows (reqSipList, the keys of arrayMapMemberList) take
     * their icon, account and name from it; the others keep theirs.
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
                member.userName = arrayMapMemberList.get(member.number)!!.userName
            }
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
        // This runs on the UI thread and skips if detached. For example, page 1 of 3 hides only
        // the back arrow, page 3 of 3 hides only the forward arrow, and a single page hides both.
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


    /**
     * These lateinit views must be assigned before setViewsVisiable runs, because reading one that
     * is still unassigned throws UninitializedPropertyAccessException.
     */
    // Sets the visibility of the local and remote conference video views, their labels,
    // and the mute icons for a given layout mode.
    fun setViewsVisiable(mode: Int){
        // The frame background is cleared from all three remote surfaces first. Only the windows
        // shown in the chosen mode get it back, so a window hidden by the mode loses its
        // highlight.
        presenter.getRemoteSmallVideoView_01()?.setBackground(null)
        presenter.getRemoteSmallVideoView_02()?.setBackground(null)
        presenter.getRemoteSmallVideoView_03()?.setBackground(null)
        when (mode) {
            // Modes 0 and 1 are the same. Only the local video stays visible, and the small window
            // strip, labels and mute icons are all GONE.
            0 -> {
                presenter.getLocalVideoView()?.setVisibility(View.VISIBLE)
                presenter.getRemoteSmallVideoView_01()?.setVisibility(View.INVISIBLE)
                presenter.getRemoteSmallVideoView_02()?.setVisibility(View.INVISIBLE)
                presenter.getRemoteSmallVideoView_03()?.setVisibility(View.INVISIBLE)
                mConfSmallVideoWndLL.setVisibility(View.GONE)
                mConfLocalVideoLayout.setVisibility(View.GONE)
                mConfRemoteSmallVideoLayout_01.setVisibility(View.GONE)
                mConfRemoteSmallVideoLayout_02.setVisibility(View.GONE)
                mConfRemoteSmallVideoLayout_03.setVisibility(View.GONE)
                mConfLocalVideoText.setVisibility(View.GONE)
                mConfRemoteSmallVideoText_01.setVisibility(View.GONE)
                mConfRemoteSmallVideoText_02.setVisibility(View.GONE)
                mConfRemoteSmallVideoText_03.setVisibility(View.GONE)
                (requireView().findViewById<View>(R.id.conf_mute_iv_1) as ImageView).setVisibility(View.GONE)
                (requireView().findViewById<View>(R.id.conf_mute_iv_2) as ImageView).setVisibility(View.GONE)
                (requireView().findViewById<View>(R.id.conf_mute_iv_3) as ImageView).setVisibility(View.GONE)
                (requireView().findViewById<View>(R.id.conf_mute_iv_4) as ImageView).setVisibility(View.GONE)
                mConfRemoteSmallVideoLayout_01_2.setVisibility(View.GONE)
                mConfRemoteSmallVideoLayout_02_2.setVisibility(View.GONE)
                mConfRemoteSmallVideoLayout_03_2.setVisibility(View.GONE)
            }
            1 -> {
                presenter.getLocalVideoView()?.setVisibility(View.VISIBLE)
                presenter.getRemoteSmallVideoView_01()?.setVisibility(View.INVISIBLE)
                presenter.getRemoteSmallVideoView_02()?.setVisibility(View.INVISIBLE)
                presenter.getRemoteSmallVideoView_03()?.setVisibility(View.INVISIBLE)
                mConfSmallVideoWndLL.setVisibility(View.GONE)
                mConfLocalVideoLayout.setVisibility(View.GONE)
                mConfRemoteSmallVideoLayout_01.setVisibility(View.GONE)
                mConfRemoteSmallVideoLayout_02.setVisibility(View.GONE)
                mConfRemoteSmallVideoLayout_03.setVisibility(View.GONE)
                mConfLocalVideoText.setVisibility(View.GONE)
                mConfRemoteSmallVideoText_01.setVisibility(View.GONE)
                mConfRemoteSmallVideoText_02.setVisibility(View.GONE)
                mConfRemoteSmallVideoText_03.setVisibility(View.GONE)
                (requireView().findViewById<View>(R.id.conf_mute_iv_1) as ImageView).setVisibility(View.GONE)
                (requireView().findViewById<View>(R.id.conf_mute_iv_2) as ImageView).setVisibility(View.GONE)
                (requireView().findViewById<View>(R.id.conf_mute_iv_3) as ImageView).setVisibility(View.GONE)
                (requireView().findViewById<View>(R.id.conf_mute_iv_4) as ImageView).setVisibility(View.GONE)
                mConfRemoteSmallVideoLayout_01_2.setVisibility(View.GONE)
                mConfRemoteSmallVideoLayout_02_2.setVisibility(View.GONE)
                mConfRemoteSmallVideoLayout_03_2.setVisibility(View.GONE)
            }
            // Modes 2 to 4 show the local window plus mode - 1 remote windows, each with its
            // label, mute icon and frame background. Any value above 4 or below 0 falls into else
            // and changes nothing.
            2 -> {
                presenter.getLocalVideoView()?.setVisibility(View.VISIBLE)
                presenter.getRemoteSmallVideoView_01()?.setVisibility(View.VISIBLE)
                presenter.getRemoteSmallVideoView_02()?.setVisibility(View.INVISIBLE)
                presenter.getRemoteSmallVideoView_03()?.setVisibility(View.INVISIBLE)
                presenter.getRemoteSmallVideoView_01()
                    ?.setBackground(resources.getDrawable(R.drawable.shape_conf_video))
                mConfSmallVideoWndLL.setVisibility(View.VISIBLE)
                mConfLocalVideoLayout.setVisibility(View.VISIBLE)
                mConfRemoteSmallVideoLayout_01.setVisibility(View.VISIBLE)
                mConfRemoteSmallVideoLayout_02.setVisibility(View.GONE)
                mConfRemoteSmallVideoLayout_03.setVisibility(View.GONE)
                mConfLocalVideoText.setVisibility(View.VISIBLE)
                mConfRemoteSmallVideoText_01.setVisibility(View.VISIBLE)
                mConfRemoteSmallVideoText_02.setVisibility(View.GONE)
                mConfRemoteSmallVideoText_03.setVisibility(View.GONE)
                (requireView().findViewById<View>(R.id.conf_mute_iv_1) as ImageView).setVisibility(View.VISIBLE)
                (requireView().findViewById<View>(R.id.conf_mute_iv_2) as ImageView).setVisibility(View.VISIBLE)
                (requireView().findViewById<View>(R.id.conf_mute_iv_3) as ImageView).setVisibility(View.GONE)
                (requireView().findViewById<View>(R.id.conf_mute_iv_4) as ImageView).setVisibility(View.GONE)
                mConfRemoteSmallVideoLayout_02_2.setVisibility(View.GONE)
                mConfRemoteSmallVideoLayout_03_2.setVisibility(View.GONE)
            }
            3 -> {
                presenter.getLocalVideoView()?.setVisibility(View.VISIBLE)
                presenter.getRemoteSmallVideoView_01()?.setVisibility(View.VISIBLE)
                presenter.getRemoteSmallVideoView_02()?.setVisibility(View.VISIBLE)
                presenter.getRemoteSmallVideoView_03()?.setVisibility(View.INVISIBLE)
                presenter.getRemoteSmallVideoView_01()
                    ?.setBackground(resources.getDrawable(R.drawable.shape_conf_video))
                presenter.getRemoteSmallVideoView_02()
                    ?.setBackground(resources.getDrawable(R.drawable.shape_conf_video))
                mConfSmallVideoWndLL.setVisibility(View.VISIBLE)
                mConfLocalVideoLayout.setVisibility(View.VISIBLE)
                mConfRemoteSmallVideoLayout_01.setVisibility(View.VISIBLE)
                mConfRemoteSmallVideoLayout_02.setVisibility(View.VISIBLE)
                mConfRemoteSmallVideoLayout_03.setVisibility(View.GONE)
                mConfLocalVideoText.setVisibility(View.VISIBLE)
                mConfRemoteSmallVideoText_01.setVisibility(View.VISIBLE)
                mConfRemoteSmallVideoText_02.setVisibility(View.VISIBLE)
                mConfRemoteSmallVideoText_03.setVisibility(View.GONE)
                (requireView().findViewById<View>(R.id.conf_mute_iv_1) as ImageView).setVisibility(View.VISIBLE)
                (requireView().findViewById<View>(R.id.conf_mute_iv_2) as ImageView).setVisibility(View.VISIBLE)
                (requireView().findViewById<View>(R.id.conf_mute_iv_3) as ImageView).setVisibility(View.VISIBLE)
                (requireView().findViewById<View>(R.id.conf_mute_iv_4) as ImageView).setVisibility(View.GONE)
                mConfRemoteSmallVideoLayout_03_2.setVisibility(View.GONE)
            }
            4 -> {
                presenter.getLocalVideoView()?.setVisibility(View.VISIBLE)
                presenter.getRemoteSmallVideoView_01()?.setVisibility(View.VISIBLE)
                presenter.getRemoteSmallVideoView_02()?.setVisibility(View.VISIBLE)
                presenter.getRemoteSmallVideoView_03()?.setVisibility(View.VISIBLE)
                presenter.getRemoteSmallVideoView_01()
                    ?.setBackground(resources.getDrawable(R.drawable.shape_conf_video))
                presenter.getRemoteSmallVideoView_02()
                    ?.setBackground(resources.getDrawable(R.drawable.shape_conf_video))
                presenter.getRemoteSmallVideoView_03()
                    ?.setBackground(resources.getDrawable(R.drawable.shape_conf_video))
                mConfSmallVideoWndLL.setVisibility(View.VISIBLE)
                mConfLocalVideoLayout.setVisibility(View.VISIBLE)
                mConfRemoteSmallVideoLayout_01.setVisibility(View.VISIBLE)
                mConfRemoteSmallVideoLayout_02.setVisibility(View.VISIBLE)
                mConfRemoteSmallVideoLayout_03.setVisibility(View.VISIBLE)
                mConfLocalVideoText.setVisibility(View.VISIBLE)
                mConfRemoteSmallVideoText_01.setVisibility(View.VISIBLE)
                mConfRemoteSmallVideoText_02.setVisibility(View.VISIBLE)
                mConfRemoteSmallVideoText_03.setVisibility(View.VISIBLE)
                (requireView().findViewById<View>(R.id.conf_mute_iv_1) as ImageView).setVisibility(View.VISIBLE)
                (requireView().findViewById<View>(R.id.conf_mute_iv_2) as ImageView).setVisibility(View.VISIBLE)
                (requireView().findViewById<View>(R.id.conf_mute_iv_3) as ImageView).setVisibility(View.VISIBLE)
                (requireView().findViewById<View>(R.id.conf_mute_iv_4) as ImageView).setVisibility(View.VISIBLE)
            }
            else -> {
            }
        }
    }

    private fun showButton() {
        // The bars slide back in from their hidden offsets only if the toolbar is GONE. Outside
        // portrait the fullscreen flag set by hideButton is cleared.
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
        // A chairman always gets the rejoin hint. For others with the default text, the meeting
        // list is fetched in the background, and if this conference is in it the hint replaces the
        // text. The dialog opens without waiting, so leaveToast can change after it is shown.
        if (presenter.isChairMan) leaveToast = "可通过我的会议重新加入"
        else if (leaveToast == "您已离开会议") {
                ChairConfID = presenter.confID
                if (!ChairConfID.isNullOrEmpty()) {
                    addSubscribe(
                        ConferenceApi.api.huaWeiMeetingListNew(MApplication.userName, 1)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(
                                object : BaseObserver<MeetingListResult>() {
                                    override fun onSuccees(response: MeetingListResult) {
                                        super.onSuccees(response)
                                        response.data.data.forEach {
                                            if (it.conferenceID == ChairConfID)
                                                leaveToast = "可通过我的会议重新加入"
                                        }
                                    }
                                }
                            )
                    )
                }
            }
        // The end-conference option is passed as available only to a chairman or to the creator of
        // the conference.
        ConfLeaveAndEndDialog(
            _mActivity, object : ConfLeaveAndEndDialog.LeaveAndEndDialogListener {
                override fun onLeaveButtonClick() {
                    //离开会议
                    ConfLeaveListener(this@ConfManagerFragment).leaveConf()
                }

                override fun onEndButtonClick() {
                    //结束会议
                    ConfLeaveListener(this@ConfManagerFragment).endConf()
                }
            }, presenter.isChairMan || createNewConf
        ).apply { LogUtil.i(TAG, "离开会议或者结束会议  ${presenter.confID}" +
                "   $guestPwd  presenter.isChairMan=${presenter.isChairMan}   createNewConf=$createNewConf")
            show() }
    }

    internal fun showOrHideBar() {
        if (ll_part_1 == null) return
        // Showing the bars schedules SHOW_HIDE_BAR for 5000 ms later, so they hide again on their
        // own. Hiding them by hand cancels that pending message.
        if (toolbar.visibility == View.VISIBLE) {
            hideButton()
            mHandler.removeMessages(SHOW_HIDE_BAR)
        } else {
            showButton()
            mHandler.sendEmptyMessageDelayed(SHOW_HIDE_BAR, 5000)
        }
    }



    private  fun showQR() {
        // An empty guestPwd is filled from the presenter. Users who neither created the conference
        // nor chair it get an empty password in the QR code.
        if (guestPwd.isNullOrEmpty()) presenter.guestPwd?.run { guestPwd = this }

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
        // Taps less than two seconds apart are ignored.
        val curClickTime = Calendar.getInstance().timeInMillis
        if (curClickTime - lastClickTime > 2000) {
            lastClickTime = curClickTime
            if (FloatWindowsManager.getInstance().checkPermission(_mActivity)) {
                // The switches are stored as the inverse of each button's selected state, which is
                // the form setInitStatus reads on return. removeConfig must run before quit so the
                // surfaces are released for the floating window.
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
            // Button taps (checked false) at either edge always show the edge toast. A swipe at
            // the edge toasts once and then does nothing until a page turn sets isFirstScoll back
            // to true, and with a single page a swipe does nothing at all.
            when {
                isLeft -> {
                    when {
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
                            isFirstScoll = true
                            num = curPage - 1
                        }
                    }
                }
                else -> when {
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
            // num is the target page. The small windows are set up for it before MeetingMgr is
            // asked to switch the watched page.
            preHandleSmallView(totalPage, watchSum, num)
            MeetingMgr.getInstance().watchAttendee(num)
        }
    }

    /**
     * 音频切换
     */
    private fun updateLoudSpeakerButton(status: Int, checked: Boolean? = false) {
        // A status other than 1 marks the button as selected with the earpiece label, and a status
        // of 1 gives the loudspeaker label. A toast is shown only when checked is true, and a
        // disabled button is not touched.
        if (iv_conf_speaker.isEnabled) {
            iv_conf_speaker.isSelected = status != 1
            if (iv_conf_speaker.isSelected) {
                iv_conf_speaker.text = "听筒"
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
        if (curClickTime - lastClickTime6 > 500) {
            lastClickTime6 = curClickTime
            // The list is first set to empty and then to members, so every row binds again.
            mHandler.postDelayed({
                if (activity == null) return@postDelayed
                if (recyclerView_scroll != null) updateList(
                    recyclerView_scroll,
                    ArrayList<Member>()
                )
                if (recyclerView_scroll != null) updateList(recyclerView_scroll, members)
                // For a chairman, the button defaults to the unmute-all label and switches to
                // mute-all when any member other than the local account is unmuted. For example,
                // three members with one other unmuted shows mute-all, and a chairman alone always
                // shows mute-all.
                if (presenter.isChairMan) {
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
            if (number.isNotEmpty()) {
                // A Member carrying only the number is passed to MeetingMgr. A non-zero return is
                // shown as failure, and an empty number shows the cannot-switch text without
                // calling the SDK.
                val attendee = Member().apply { this.number = number }
                result =
                    if (MeetingMgr.getInstance().watchAttendee(attendee) != 0) "切换主屏失败"
                    else "您已切换主屏"
            }
            toast(result)
        }
    }

    internal fun shareError() {
        // Cancel does nothing. Retry closes the conference first. A non-zero close result is
        // logged and reported, and one specific code also ends the screen with leaveToast.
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
                                .toString() + "，" + ClientInfo.instance.account() + "，华为：" + HuaWeiContext.instance.account + "，会议id：" + presenter.confID
                        )
                    )
                    if (result == 67108883) finishAct(leaveToast)
                } else when {
                    // After a clean close, a rejoin starts only when both the stored conference ID
                    // and the password are present, and this screen finishes. Otherwise nothing
                    // more happens.
                    HuaWeiContext.instance.confPassword
                        .isNullOrEmpty() || HuaWeiContext.instance.confId
                        .isNullOrEmpty() -> {
                    }
                    else -> {
                        LogUtil.e(TAG, "重试共享离开会议")
                        removeAllScreenShareFloatWindow()
                        WindowUtil.initSwitch()
                        ConfManagerActivity.launcher.setRunning(false)
                        MeetingMgr.getInstance().leaveConf()
                        RejoinConfActivity.startRejoinConf(
                            _mActivity, true, presenter.isChairMan || createNewConf,
                            HuaWeiContext.instance.confId, HuaWeiContext.instance.confPassword, leaveToast
                        )
                        _mActivity.finish()
                    }
                }
            })
        )
    }


    override fun broadcastAttendeeConfResult(result: Int) {

        // A result of 0 is success. The loading dialog from showLoadingDialog2 is closed either
        // way.
        _mActivity?.runOnUiThread() {
            activity ?: return@runOnUiThread
            dismissLoadingDialog2()
            if (result == 0) {
                toast("广播成功")
            } else {
                LogUtil.i(TAG, "broadcastAttendeeConfResult  result=$result");
                toast("网络连接超时")
            }
        }

    }


    override fun cancelBroadcastAttendeeConfResult(result: Int) {
        _mActivity?.runOnUiThread() {

            activity ?: return@runOnUiThread

            dismissLoadingDialog2()
            if (result == 0) {
                toast("取消广播成功")
            } else {
                LogUtil.i(TAG, "cancelBroadcastAttendeeConfResult  result=$result");
                toast("网络连接超时")
            }
        }

    }

    override fun closeConf() {
        finishAct("您已离开会议")
    }

    override fun confManagerActivityShare(isStartShare: Boolean, isAllowAnnot: Boolean) {
        this.isStartShare = isStartShare
        this.isAllowAnnot = isAllowAnnot
    }

    override fun dataConferenceJoinResult(code: Int) {
        // A code of 0 shows the share entry and sets DATA_CONFERENCE_JOIN_SUCCESS. initMenuViews
        // and updateSharingStatus read that flag. Any other code is only reported to CrashReport.
        if ((activity == null)) return
        if (code == 0) {
            _mActivity?.runOnUiThread {
                val tvShare = requireView().findViewById<TextView>(R.id.tv_share)
                tvShare.visibility = View.VISIBLE
                //正常入会显示分享文字
                WindowUtil.DATA_CONFERENCE_JOIN_SUCCESS = true
                mOrientation = this@ConfManagerFragment.resources.configuration.orientation
                presenter.setAutoRotation(
                    _mActivity,
                    true,
                    mOrientation
                )
            }
        } else {
            CrashReport.postCatchedException(
                BuglySDKException("加入数据会议失败，" + code + "，" + ClientInfo.getInstance().getUserName() + "，华为：" + HuaWeiContext.getInstance()
                    .account + "，会议：" + confID)
            )

        }
    }

    fun dismissLoadingDialog2() {
        if (_mActivity == null) return
        // The NetSpeed monitor started by showLoadingDialog2 is stopped along with the dialog.
        speed?.stop()
        dismissLoadingDialog()
    }


    override fun finishAct(toast: String) {
        // Pending messages are cleared first. The stop-share message sent by
        // removeAllScreenShareFloatWindow is queued after that clearing, so it still arrives.
        mHandler.removeCallbacksAndMessages(null)
        removeAllScreenShareFloatWindow()
        WindowUtil.initSwitch()
        ConfManagerActivity.setRunning(false)
        toast(toast)
        quit()
        _mActivity.finish()
    }

    override fun finishActivity(msg: String) {
        // In a data conference the share is stopped first, and the screen finishes 1000 ms later.
        // Otherwise it finishes on the UI thread at once.
        if (HuaWeiContext.getInstance().isDataConfFlag) {
            mHandler.sendEmptyMessage(STOP_SCREEN_SHARE_HANDLE)
            mHandler.postDelayed({
                activity ?: return@postDelayed
                finishAct(msg)
            }, 1000)
        } else {
            _mActivity?.runOnUiThread() {
                activity ?: return@runOnUiThread
                finishAct(msg)
            }
        }

    }

    override fun finishConfBySdk() {
        ChairConfID = presenter.getConfID()
        // With a conference ID, presenter.conferencefinish runs now and the SDK finish is tried 5
        // s later, ending the screen only on result 0. Without an ID, the SDK finish runs now and
        // the screen ends regardless of the result.
        if (!TextUtils.isEmpty(ChairConfID)) {
            mHandler.postDelayed({
                activity ?: return@postDelayed
                if (HuaWeiContext.isRejoining()) {
                    ToastUtils.showShort("努力重新入会中，结束操作暂时不可用,请稍后再试")
                    return@postDelayed
                }
                val result: Int = presenter.finishConf()
                if (result == 0) finishAct("会议结束")
            }, 5000)
            presenter.conferencefinish()
        } else {
            if (HuaWeiContext.isRejoining()) {
                ToastUtils.showShort("努力重新入会中，结束操作暂时不可用,请稍后再试")
                return
            }
            presenter.finishConf()
            finishAct("")
        }
    }

    override fun getConfDetailResult(confDetailInfo: ConfDetailInfo) {
        _mActivity?.runOnUiThread() {
            activity ?: return@runOnUiThread

            isChairMan = presenter.isChairMan()
            // A reported guest password is stored in HuaWeiContext for rejoining. A chairman or
            // creator also saves the conference and caches the password in confExtras, which
            // initEventAndData reads to restore createNewConf and guestPwd.
            if (!confDetailInfo.guestPwd.isNullOrEmpty()) {
                guestPwd = confDetailInfo.guestPwd
                HuaWeiContext.getInstance().confId = presenter.getConfID()
                HuaWeiContext.getInstance().confPassword = guestPwd

                LogUtil.i(TAG, "查询到会议详情  ${presenter.getConfID()}");
                if ((presenter.isChairMan()) || createNewConf) {
                    presenter.conferencesave()
                    LogUtil.i(
                        TAG,
                        "保存主席会议  ${presenter.getConfID()}"
                    )
                    HuaWeiContext.getInstance().confExtras[presenter.getConfID()] = guestPwd;
                }
            }
            // A chairman with no password yet asks for the details again, and a failed query is
            // only reported.
            if (isChairMan) {
                if (guestPwd.isEmpty()) {
                    val queryConfDetail: Int = presenter.queryConfDetail(presenter.getConfID())
                    if (queryConfDetail != 0) {
                        CrashReport.postCatchedException(BuglySDKException("查询会议详情失败，" + queryConfDetail + "  " + ClientInfo.getInstance().getUserName() + "，华为：" + HuaWeiContext.getInstance()
                            .account + " "))

                    }
                }
            }
        }

    }

    fun getCurrentCallStatisticInfo() {
        // Any earlier stream is disposed, so only one poll runs. The interval fires at once and
        // then every second, and the observer is itself the Disposable kept for onStop and
        // onDestroyView.
        getCurrentCallStatisticInfoDisposable?.dispose()

        val observer = CurrentCallStatisticSubscriber(this)
        Flowable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())    //子线程查询数据
            .observeOn(AndroidSchedulers.mainThread())       //主线程回调
            .subscribe(observer)
        getCurrentCallStatisticInfoDisposable = observer
    }


    override fun getLayoutId() = R.layout.conf_manager_activity


    fun getTranslateAnimation(
        end: Float,
        start: Float = 0f,
        duration: Long = 300,
        onAnimationStart: () -> Unit = TranslateNoOpAction1,
        onAnimationEnd: () -> Unit = TranslateNoOpAction2
    ): TranslateAnimation {

        // The first argument is the starting Y offset and the second the ending one. For example,
        // hideButton passes (0, px_65) to slide the bottom bar down, and showButton passes
        // (-px_65, 0) to slide the toolbar in from above. onAnimationEnd is the only callback
        // passed on.
        return TranslateAnimation(0f, 0f, end, start).apply {
            this.duration = duration
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    onAnimationEnd.invoke()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        }

    }


    /**
     * 初始化成员列表
     */
    fun initAdapterList() {
        // The member panel's RecyclerView is bound to members with the conf_manager_item row
        // layout and AdapterItemBinder. Later refreshes go through updateList.
        bindList<Member>(
            requireView().findViewById<ContentRecyclerView>(R.id.recyclerView_scroll),
            members,
            R.layout.conf_manager_item,
            AdapterItemBinder(
                this
            )
        ).apply {
            layoutManager = LinearLayoutManager(activity)
        }

    }


    override fun initEventAndData() {


        // Views are bound by initViedoView before initMenuViews, because its listeners and
        // setConfVideoSize read those fields.
        VideoMgr.getInstance().setActivity(_mActivity)
        initViedoView()
        initMenuViews()

        initAdapterList()
        initEventAndDataList()
        presenter.registerBroadcast()
        WindowUtil.MEETING_ALIVE = true
        isCameraClose = false
        if (arguments != null) {
            // Both strings are read with !!, so newInstance must have supplied a non-null
            // conference ID and leave text.
            arguments?.run {
                confID = this.getString("conf_id")!!
                leaveToast = this.getString(ConfManagerActivity.leaveToastKey)!!
                createNewConf = this.getBoolean("createNewConf", false)
            }

        }

        // A password cached in confExtras marks this user as the creator, which gives the rejoin
        // hint and the QR password.
        if (!TextUtils.isEmpty(confID) && HuaWeiContext.getInstance().confExtras.containsKey(confID)) {
            createNewConf = true
            guestPwd = HuaWeiContext.getInstance().confExtras[confID]!! as String
            LogUtil.i(TAG, "confID  $confID");
        }
        if (createNewConf) {
            leaveToast = "可通过我的会议重新加入"
            LogUtil.i(TAG, "initEventAndData 主席角色");
        }
        // The presenter's conference ID is used only when the arguments gave none.
        if (!TextUtils.isEmpty(presenter.getConfID())) {
            if (TextUtils.isEmpty(confID)) {
                confID = presenter.getConfID()
            }
        }
        presenter.setConfID(confID)
        fromWindow = false

        // A start time of 0 means a first entry: the window names are reset, the start time is set
        // and the join flow runs. Otherwise the screen is returning from the floating window, so
        // the saved switches and conference state are restored instead.
        if (WindowUtil.startTimeL == 0L) {
            SignalInfomationDialog.remote = ""
            SignalInfomationDialog.small_01 = ""
            SignalInfomationDialog.small_02 = ""
            SignalInfomationDialog.small_03 = ""
            // 初次进入会议
            WindowUtil.startTimeL = System.currentTimeMillis()
            joinSuccess()
        } else {
            //浮窗返回
            fromWindow = true
            setInitStatus()
            presenter.confStateUpdate()
            mHandler.sendEmptyMessageDelayed(1, 0)
        }

        presenter.updateTime()
    }


    override fun isWatchAfterBroadcast(displayName: String) {
        // The name is stored for the big window, and the presenter watches the first index.
        SignalInfomationDialog.remote = displayName
        presenter.watchAttendeeByIndex(0);
    }

    fun initEventAndDataList() {
        tv_mute_conf.setOnClickListener {
            if (tv_mute_conf.text == resources.getString(R.string.mute_aLL)) {
                // The action is refused only when the sole member is the chairman. An empty
                // members list passes the check and the SDK call is still made.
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
                // The list is emptied and refreshed so every row binds again with the new
                // isSelecting value.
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
        tv_confirm_remove.setOnClickListener(DeleteAttendeesClickListener(this))
    }

    fun initScrollLayout(){
        // The panel opens at the full root height minus the status bar. It may be dragged 0 to 80
        // px and closes on release when lower than 0.
        scrollLayout.layoutParams.height = rl_root.height - scrollLayout.statusBarHeight //默认开始时的高度
        scrollLayout.minOffset=0 //拖动时，最小高度
        scrollLayout.maxOffset=80 //拖动时，最大高度
        scrollLayout.exitOffset=0 //当所有高度小于该值的时候松手后会退出
        scrollLayout.setIsSupportExit(true) //是否支持退出
        scrollLayout.isAllowHorizontalScroll = true
        scrollLayout.resetScroll()
        scrollLayout.visibility = View.VISIBLE

        scrollLayout.setOnScrollChangedListener(object : ScrollLayout.OnScrollChangedListener {
            override fun onChildScroll(top: Int) {
            }

            // When a scroll finishes in any status other than CLOSED, the panel is hidden.
            override fun onScrollFinished(currentStatus: ScrollLayout.Status?) {
                if(currentStatus!! != ScrollLayout.Status.CLOSED){
                    scrollLayout.visibility = View.GONE
                }
            }

            override fun onScrollProgressChanged(currentProgress: Float) { }
        })

        // Add-member and the bottom buttons are shown only to a chairman or creator. Otherwise
        // they keep the visibility they already have.
        if(presenter.isChairMan() || createNewConf) {
            iv_add_member.visibility = View.VISIBLE
            rl_bottom_btn.visibility=View.VISIBLE
        }

        iv_add_member.setOnClickNoDoubleListener(listener = ScrollLayoutAction(this))

        updateRecyclerViewList()
        if(toolbar.visibility == View.GONE){
            showButton()
        }
    }

    override fun jumpToHomeScreen() {
        // isActiveShare is set before the start message is queued.
        isActiveShare = true
        mHandler.sendEmptyMessage(START_SCREEN_SHARE_HANDLE)
    }

    override fun muteAttendeeResult(result: Int) {
        _mActivity?.runOnUiThread {
            // 防止界面关闭之后，获取不到上下文，app奔溃
            activity ?: return@runOnUiThread
            if (result == 0) {
                // The loading dialog is closed for both success and failure.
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
        // A non-zero code means the SDK rejected the request. On 0, the loading dialog stays up
        // until muteConfResult or unMuteConfResult closes it.
        val code = com.huawei.opensdk.demoservice.MeetingMgr.getInstance().muteConf(isMute)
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
                // After a successful mute-all, the button offers unmute-all.
                tv_mute_conf.text = resources.getString(R.string.un_mute_aLL)
                toast("全体静音成功")
            } else {
                LogUtil.i(TAG, "muteConfResult  result=$result")
                toast("网络连接超时")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture is only logged.
        if (Activity.RESULT_OK != resultCode) {
            Log.d("ConfManagerActivity", "resultCode is not ok requestCode: $requestCode")
            return
        }
        // Request 115 comes from requestScreenSharePermission. After a successful start the
        // loading dialog cannot be cancelled, and SHARE_ERROR is queued for 30 s later.
        // onEvtConfStartShareFailed removes it.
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
        // Back is always consumed. It minimizes to the floating window unless a rejoin is in
        // progress.
        if(!HuaWeiContext.isRejoining()){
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
        // Surfaces are detached, bars animations cancelled and both bars shown, and the member
        // panel closed. Then the small-window strip is re-anchored and resized, and
        // setConfVideoSize re-attaches the surfaces through the presenter.
        circleDialog2?.dismiss()
        removeViewForParent(presenter.localVideoView)
        removeViewForParent(presenter.remoteSmallVideoView_01)
        removeViewForParent(presenter.remoteSmallVideoView_02)
        removeViewForParent(presenter.remoteSmallVideoView_03)
        toolbar.animation?.cancel()
        ll_part_1.animation?.cancel()
        toolbar.visibility = View.VISIBLE
        ll_part_1.visibility = View.VISIBLE
        scrollLayout.visibility = View.GONE
        // A visible big remote view is set GONE and then VISIBLE again.
        if (presenter.remoteBigVideoView.visibility == View.VISIBLE) {
            presenter.remoteBigVideoView.visibility = View.GONE
            presenter.remoteBigVideoView.visibility = View.VISIBLE
        }
        _mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // An open action sheet is dismissed and shown again, while an open circle dialog is only
        // dismissed.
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
        // Rotation is reapplied only when the orientation really changed.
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
            // Handled at once (pending messages are removed below, and the view is gone after),
            // unless the meeting goes on in the floating window.
            if (!WindowUtil.WINDOW_UTIL_SHOW) {
                mHandler.handleMessage(mHandler.obtainMessage(STOP_SCREEN_SHARE_HANDLE))
                mHandler.handleMessage(mHandler.obtainMessage(LEAVE_CONF_DATA))
            }
            circleDialog2?.dismiss()
            getCurrentCallStatisticInfoDisposable?.dispose()
            ConfManagerActivity.setRunning(false)
            mHandler.removeCallbacksAndMessages(null)
            presenter.unregisterBroadcast()   //取消所有广播接收器
            signalInfomationDialog?.dismiss()
            generateQrCodeDialog?.dismiss()
            if (!WindowUtil.WINDOW_UTIL_SHOW){
                removeConfig()
            }
            WindowUtil.MEETING_ALIVE = false
            isChairMan =false
            presenter.setAutoRotation(this, false, mOrientation)
        } catch (e: Exception) {
            e.printStackTrace()
        }finally {
            // The close event is posted even if the teardown above threw, because the exception is
            // only printed.
            EventBus.instance.post(RxCloseVideoItem(2))
        }
        super.onDestroyView()
    }

    override fun onEvtConfPoorNet() {

    }

    override fun removeAllScreenShareFloatWindow() {
        // Each of these three sets isActiveShare to false before queuing its own handler message.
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
                    false, false, null, null, arrayOf({})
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
            // The 30 s SHARE_ERROR timeout from onActivityResult is cancelled so that shareError
            // opens only once.
            mHandler.removeMessages(SHARE_ERROR)
            shareError()
        }
    }

    override fun onEvtConfDataSelfLeave() {
        _mActivity?.runOnUiThread {
            LogUtil.i(TAG, "onEvtConfDataSelfLeave 离开数据会议")
            // Leaving the data conference is handled two seconds later through LEAVE_CONF_DATA.
            mHandler.sendEmptyMessageDelayed(LEAVE_CONF_DATA, 2000)
        }
    }

    override fun refreshSvcWatchDisplayName(
        remote: String,
        small_01: String,
        small_02: String,
        small_03: String
    ) {
        // The three small-window values are stored as numbers. showMessage and getTORVATIXAccount2
        // compare them with member numbers.
        _mActivity?.runOnUiThread {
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
                if (HuaWeiContext.isRejoining()) {
                    return@runOnUiThread
                }
                // message is the speaker's SIP number. A repeated speaker is ignored, so the
                // frames do not flicker.
                if (message.isEmpty() || message == speakerName) {
                    return@runOnUiThread
                }
                // All four frames are reset to the normal border, and only the speaker's frame is
                // then drawn green.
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
                    // With at most one member or no small windows, the local frame border is
                    // cleared and nothing is highlighted.
                    if (members.size <= 1 || mConfRemoteSmallVideoLayout_01.visibility == View.GONE) {
                        presenter.localVideoView?.background =
                            null
                        return@runOnUiThread
                    }
                    activeSpeaker = presenter.localVideoView ?: return@runOnUiThread
                } else {
                    // A speaker missing from the back-end cache gets no toast and does not update
                    // speakerName, so the same number is handled again on the next report.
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
                    // Only a speaker shown in one of the three small windows is highlighted.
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
        // For example, 10 s shows a toast and 30 s triggers a reconnect check without a toast. 60
        // s or more closes the conference and finishes the screen, then still shows the toast.
        if (60 <= totalSecond) {
            presenter.closeConf()
            finishAct(leaveToast)
        }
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
            // Rotation is reapplied first, and SmallVideoVisibleRunnable then runs on the UI
            // thread with the requested visibility.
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
            // The list passed in is only counted. getTORVATIXAccount rebuilds from MeetingMgr
            // after its 200 ms guard.
            LogUtil.i(
                TAG,
                "会议人数:" + list.size
            )
            getTORVATIXAccount()
        }
    }

    override fun refreshWatchMemberPage() {
        // The page and total page come from the SDK each time. For example, a watch sum going from
        // 2 to 0 switches to the only-local layout, and going from 0 to 3 restores the SVC layout
        // through updateLocalVideo.
        currentPage = MeetingMgr.getInstance().currentWatchPage
        val Sum = MeetingMgr.getInstance().totalWatchablePage
        val watchSum = MeetingMgr.getInstance().watchSum
        if (preWatchSum != watchSum) {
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
        // This is written after the comparison, so each change triggers exactly one rebuild.
        preWatchSum = watchSum
        setTurnPageIcon(Sum, currentPage)
    }

    override fun setIsCallByPhone(isCallByPhone: Boolean) {
        _mActivity?.runOnUiThread {
            if (activity == null) {
                return@runOnUiThread
            }
            mCallByPhoneConf = isCallByPhone
            // When the call ends and the button is not selected, the loudspeaker route and volume
            // 100 are restored.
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

    fun showLoadingDialog2(promptText: String? = null, isCancelable: Boolean = true) {
        if (_mActivity == null) {
            return
        }
        // A single NetSpeed instance reports through mHandler. It is stopped and started again
        // with 1000 on every show, so shows that overlap share one monitor.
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
        // This is the SHOW_HIDE_BAR code, so the bars hide five seconds after resume unless a tap
        // shows them again.
        mHandler.sendEmptyMessageDelayed(3, 5000)
        val mFoldView =requireView().findViewById<ScrollLayout>(R.id.scrollLayout)
        mFoldView.visibility = View.GONE
        presenter.setAutoRotation(_mActivity, true, mOrientation)
        // The strip orientation and window sizes are set again for the current orientation, which
        // also re-attaches the surfaces detached in onStop.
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
        // The statistics poll stops, and onResume starts it again.
        getCurrentCallStatisticInfoDisposable?.dispose()
        //小窗口切换全屏时，不删除
        if (!WindowUtil.WINDOW_UTIL_SHOW) {
            removeViewForParent(presenter.localVideoView)
            removeViewForParent(presenter.remoteBigVideoView)
        }
        removeViewForParent(presenter.remoteSmallVideoView_01)
        removeViewForParent(presenter.remoteSmallVideoView_02)
        removeViewForParent(presenter.remoteSmallVideoView_03)
        removeViewForParent(presenter.hideVideoView)
    }

    fun quit() {
        // The running flag is cleared before finishing. Finishing plays the bottom-to-top slide.
        ConfManagerActivity.launcher.setRunning(false)
        _mActivity!!.finish()
        _mActivity!!.overridePendingTransition(R.anim.slide_from_bottom, R.anim.slide_to_top)
    }

    override fun unMuteAttendeeResult(result: Int) {
        _mActivity?.runOnUiThread {
            if (getActivity() == null) {
                return@runOnUiThread
            }
            if(result == 0){

                dismissLoadingDialog2()
                toast("已取消静音")
            }else{
                LogUtil.i(TAG, "unMuteAttendeeResult  result=${result}")

                dismissLoadingDialog2()
                toast("网络连接超时")
            }

        }
    }

    override fun successListMeetingAccountBySip(vo: MemberListVO?) {
            // For each record the name is taken from the signed-in app user for their own SIP,
            // otherwise as the existing comment says. Each record is then added to reqSipList and
            // arrayMapMemberList together. A null response still reapplies the cached accounts.
            val listData = vo?.list
            if(listData != null){
                LogUtil.i(TAG,"与会人   "+listData.toString())

                val user = mutableListOf<MemberListVO.MemberList>()
                user.addAll(listData)
                for (item in user) {
                    val memberSip = item.sip
                    val userSip = MApplication.loginInfo?.meetingAccountVo?.sip
                    // Name order: the signed-in user's own SIP gets the app user name. Other
                    // members get realUserName, then torvatixAccount, then "未知".
                    val userName = if (memberSip == userSip) {
                        MApplication.instance.getUserName()
                    } else {
                        if (!item.realUserName.isNullOrEmpty()) {
                            item.realUserName
                        } else {
                            if (!item.torvatixAccount.isNullOrEmpty()) {
                                item.torvatixAccount
                            } else {
                                "未知"
                            }
                        }
                    }
                    item.userName = userName
                    reqSipList.add(item.sip)
                    arrayMapMemberList.put(item.sip, item)
                }
            }
        this@ConfManagerFragment.setTORVATIXAccountToMembers()
    }



    override fun updateUpgradeConfBtn(isInDataConf: Boolean) {
        _mActivity?.runOnUiThread {
            if (getActivity() == null) {
                return@runOnUiThread
            }
            isDateConf = isInDataConf
        }
    }

    override fun updateAttendeeButton(member: Member) {//更新设置参会人按钮

    }
    override fun updateSharingStatus(isSharing: Boolean) {//更新Share共享状态
        val errorShareCode = Ref.IntRef()
        // The return inside let is a non-local return from updateSharingStatus, because let is
        // inline.
        _mActivity.let {
            if (it == null || it.isFinishing()) {
                errorShareCode.element = 1
                LogUtil.i(TAG, "updateSharingStatus share: $errorShareCode")
                return
            }
        }
        // Without a joined data conference, the state is not changed and LEAVE_CONF_DATA is sent
        // instead.
        if(!WindowUtil.DATA_CONFERENCE_JOIN_SUCCESS){
            mHandler.sendEmptyMessage(LEAVE_CONF_DATA)
            return
        }
        this.isSharing = isSharing
        for (item in members){
            if (item.isShareOwner){
                // The local member's own share is not treated as someone else sharing, so
                // isSharing becomes false.
                if ((item.isSelf || (!item.number.isNullOrEmpty() && item.number == HuaWeiContext.instance.sipAccount))){
                    this.isSharing = false
                    LogUtil.i(TAG, "updateSharingStatus share: self")
                }
            }
        }
        try {
            // UpdateSharingStatusRunnable receives errorShareCode. runOnUiThread runs it at once
            // on the UI thread but posts it from other threads, so the check in finally can read
            // the code before the runnable has set it.
            _mActivity?.runOnUiThread(UpdateSharingStatusRunnable(this,errorShareCode))
        } catch (e: Exception) {
            LogUtil.i(TAG, "updateSharingStatus share: Exception")
            e.printStackTrace()

        } finally {
            if (errorShareCode.element != 0) {
                LogUtil.i(TAG, "updateSharingStatus share: $errorShareCode isShare:$isSharing")
            }
        }

    }

    override fun updateSignal(signalStrength: Long) {
        // The size refresh runs on every report, and runs before the no-change return.
        refreshSize()
        if (signalStrengthRecord == signalStrength) {
            return
        }
        _mActivity?.runOnUiThread {
            if (getActivity() == null) {
                return@runOnUiThread
            }
            // Levels 1 and 2 show low icons and queue message 6 when networkToast is 0. Levels 3
            // to 5 cancel message 6, reset networkToast and hide the speed text, and level 5
            // reuses the level 4 icon. Other values only update the record.
            when (signalStrength) {
                1L -> {
                    view!!.findViewById<ImageView>(ViewIds.signal_view).setImageResource(R.drawable.signal_1)
                    if (networkToast == 0){
                        mHandler.sendEmptyMessageDelayed(6,0)
                    }
                }
                2L -> {
                    view!!.findViewById<ImageView>(ViewIds.signal_view).setImageResource(R.drawable.signal_2)
                    if (networkToast == 0){
                        mHandler.sendEmptyMessageDelayed(6,0)
                    }
                }
                3L -> {
                    mHandler.removeMessages(6)
                    networkToast = 0
                    view!!.findViewById<ImageView>(ViewIds.signal_view).setImageResource(R.drawable.signal_3)
                    val tv_net_speed = view!!.findViewById<TextView>(ViewIds.tv_net_speed)
                    tv_net_speed.visibility = View.GONE
                }
                4L -> {
                    mHandler.removeMessages(6)
                    networkToast = 0
                    view!!.findViewById<ImageView>(ViewIds.signal_view).setImageResource(R.drawable.signal_4)
                    val tv_net_speed = view!!.findViewById<TextView>(ViewIds.tv_net_speed)
                    tv_net_speed.visibility = View.GONE
                }
                5L -> {
                    mHandler.removeMessages(6)
                    networkToast = 0
                    view!!.findViewById<ImageView>(ViewIds.signal_view).setImageResource(R.drawable.signal_4)
                    val tv_net_speed = view!!.findViewById<TextView>(ViewIds.tv_net_speed)
                    tv_net_speed.visibility = View.GONE
                }
            }

            signalStrengthRecord = signalStrength
        }
    }
    override fun updateConfTypeIcon(info: ConfBaseInfo?) {

        _mActivity?.runOnUiThread {
            if (getActivity() == null) {
                return@runOnUiThread
            }
            if (isFirstShowPsd) {

                // Details are queried only for a conference ID longer than 4 characters.
                // isFirstShowPsd is cleared only on a 0 return, so a failed query is tried again
                // on the next call.
                if (!presenter.confID.isNullOrEmpty() && presenter.confID.length > 4) {
                    //向SDK查询会议详情信息
                    val retCode = presenter.queryConfDetail(presenter.confID)//查询会议详情 返回查询结果
                    if (retCode!= 0){
                       CrashReport.postCatchedException(BuglySDKException("查询会议详情失败，$retCode" + "  "+ ClientInfo.instance.phoneInfo+"，华为："+HuaWeiContext.instance.account +" "))
                    }else{
                        isFirstShowPsd = false
                    }
                }
            }
        }
    }

    override fun updateLocalVideo() {
        _mActivity?.runOnUiThread {
            // Nothing happens before the views are bound.
            if (mHideVideoLayout == null) return@runOnUiThread
            if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                mConfSmallVideoWndLL.orientation = LinearLayout.VERTICAL
                setConfVideoSize(false)
            } else {
                mConfSmallVideoWndLL.orientation = LinearLayout.HORIZONTAL
                setConfVideoSize(true)
            }
            // Only-local puts the local video in the big frame with no border and hides the strip,
            // once. Otherwise all frames are attached with the local border and the strip is
            // shown.
            if (isOnlyLocal) {
                if(isSetOnlyLocalWind) return@runOnUiThread
                presenter.getLocalVideoView()?.background = null
                presenter.setOnlyLocalVideoContainer(_mActivity, mConfRemoteBigVideoLayout, mHideVideoLayout)
                mConfSmallVideoWndLL.visibility = View.GONE
                isSetOnlyLocalWind = true
            } else {
                presenter.getLocalVideoView()?.background = resources.getDrawable(R.drawable.shape_conf_video)
                presenter.setSvcAllVideoContainer(_mActivity, mConfLocalVideoLayout, mConfRemoteBigVideoLayout, mHideVideoLayout,
                        mConfRemoteSmallVideoLayout_01, mConfRemoteSmallVideoLayout_02, mConfRemoteSmallVideoLayout_03)
                mConfSmallVideoWndLL.visibility = View.VISIBLE
                isSetOnlyLocalWind = false
            }
        }
    }
    override fun updateMuteButton(isMute: Boolean) {
        try {
            // The field is set at once. UpdateMuteButtonRunnable then updates the views on the UI
            // thread, and any exception is ignored.
            this.isMute = isMute
            _mActivity?.runOnUiThread(UpdateMuteButtonRunnable(this,isMute))
        } catch (ex: Exception) {
        }
    }

    override fun unMuteConfResult(result: Int) {
        _mActivity?.runOnUiThread{
            if(getActivity() == null){
                return@runOnUiThread
            }
            dismissLoadingDialog2()
            if (result == 0) {
                // After a successful unmute-all, the button offers mute-all again.
                view!!.findViewById<TextView>(ViewIds.tv_mute_conf).text = resources.getString(R.string.mute_aLL)
                toast("解除全体静音成功")
            } else {
                LogUtil.i(TAG, "unMuteConfResult  result=${result}")
                toast("网络连接超时")
            }

        }
    }




    override fun updateRecyclerViewList() {
        val t1 = Calendar.getInstance()
        val currentTimeMillis = t1.timeInMillis
        // This has its own 200 ms guard, then calls updateRecyclerViewList3 with its 500 ms guard,
        // so the list updates about 700 ms after the first accepted call.
        if (currentTimeMillis - lastClickTime5 > 200) {
            lastClickTime5 = currentTimeMillis
            mHandler.postDelayed({
                if (getActivity() == null) {
                    return@postDelayed
                }
                // While attendees are being selected, the chairman is taken out of members so it
                // cannot be picked. Otherwise it goes back at index 0 if missing.
                if (isSelecting && chairManItem!=null) {
                    members.remove(chairManItem!!)
                } else if(chairManItem!=null && !members.contains(chairManItem!!)) {
                    members.add(0, chairManItem!!)
                }
                updateRecyclerViewList3()
                // The panel title shows the count, for example "与会人(4)". The equality test in
                // getTORVATIXAccount2 does not match this form.
                view?.findViewById<TextView>(ViewIds.tv_scroll_1)?.text = "与会人(${members.size})"
            }, 200)
        }

    }


}
