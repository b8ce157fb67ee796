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
import com.quanetia.commom.utils.NetSpeed
import com.quanetia.commom.widget.GenerateQrCodeDialog
import com.quanetia.commom.widget.SignalInfomationDialog
import com.quanetia.m.MemberListVO
import h.d.b.f.a
import io.reactivex.disposables.Disposable
import java.util.Calendar

class ConfManagerFragment : BasePresenterFragment<ConfManagerPresenter>(), IConfManagerContract.ConfManagerView {
    private var OKORNO = 0L
    private var mScreenWidth = 0
    private var mTwoSideSpace = 0
    private var speed: NetSpeed? = null
    /**
     * Volatile makes writes visible across threads, but a check followed by a set on this flag is
     * still not atomic.
     */
    @Volatile
    private var loading = false
    private var success = false
    private var actionSheetDialog: a? = null
    private var circleDialog2: CircleDialogFragment? = null
    private lateinit var mConfVideoBackIV: ImageView
    private lateinit var mConfVideoForwardIV: ImageView
    private lateinit var mConfSmallVideoWndLL: CustLinearLayout
    private var mConfRemoteSmallVideoText_01: TextView? = null
    private var mConfRemoteSmallVideoText_02: TextView? = null
    private var mConfRemoteSmallVideoText_03: TextView? = null

    private lateinit var mConfRemoteSmallVideoLayout_01: FrameLayout
    private lateinit var mConfRemoteSmallVideoLayout_01_2: FrameLayout

    private lateinit var mConfRemoteSmallVideoLayout_02: FrameLayout
    private lateinit var mConfRemoteSmallVideoLayout_02_2: FrameLayout

    private lateinit var mConfRemoteSmallVideoLayout_03: FrameLayout
    private lateinit var mConfRemoteSmallVideoLayout_03_2: FrameLayout

    private lateinit var mConfLocalVideoLayout: FrameLayout

    private var mHideVideoLayout: FrameLayout? = null
    private var mConfRemoteBigVideoText: TextView? = null
    private var mConfLocalVideoText: TextView? = null
    private var seeSharing = false
    private var mOrientation = Configuration.ORIENTATION_PORTRAIT
    private var isMute = false
    private var isFirstMute = true
    private var isFirstShowPsd = true
    private var networkToast = 0
    private var currentPage = 0

    // Handler message codes
    private val START_SCREEN_SHARE_HANDLE = 666
    private val STOP_SCREEN_SHARE_HANDLE = 888
    private val ROB_STOP_SCREEN_SHARE_HANDLE = 222
    private val REQUEST_SCREEN_SHARE_HANDLE = 444
    private val WAIT_SHARE = 1111
    private val LEAVE_CONF_DATA = 2222
    private val SHOW_HIDE_BAR = 3
    private val SHARE_ERROR = 10

    private var chairManItem: Member? = null //主持人member

    private lateinit var mConfRemoteBigVideoLayout: FrameLayout
    private lateinit var mConfRemoteBigVideoLayout2: FrameLayout

    private var fromWindow = false
    private var isActiveShare = false
    private var isAllowAnnot = false
    private var isSetOnlyLocalWind = false
    private var isSharing = false
    private var screenShare = false
    private var mCallByPhoneConf = false
    private var isResumeEnd = true
    private var isOnlyLocal = true
    private var signalStrengthRecord = 5L

    private var lastClickTime = 0L
    private var lastClickTime2 = 0L
    private var lastClickTime5 = 0L
    private var lastClickTime6 = 0L

    private var leaveToast = ""
    private var speakerName = ""
    private var confID = ""
    private var guestPwd = ""
    private var sip2 = ""
    private var sip3 = ""
    private var sip4 = ""

    private val TAG = "ConfManagerFragment"

    // Ignores calls within 200 ms of the last one, then runs getTORVATIXAccount2 after 200 ms if still attached.
    private fun getTORVATIXAccount() {
        // This is wall-clock time, so if the clock is set back the difference stays negative and
        // every call is ignored until the time passes lastClickTime2 plus 200 ms.
        val current = Calendar.getInstance()
        val nowTime = current.timeInMillis
        // Only an accepted call moves lastClickTime2, so with calls every 150 ms the calls at 0
        // and 300 run and the one at 150 is dropped.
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
     * These values are static, so they are shared by every instance and keep their state after
     * this fragment is destroyed unless they are reset explicitly.
     */
    companion object {
        //申请成为主持人时
        var isChairMan = false

        //选中的主持人ID
        var ChairConfID = ""

        var isCameraClose = false
    }

    //订阅共享
    private var isStartShare = false

    //订阅视频，-1为未订阅视频
    private var preWatchSum = -1

    //观看视频的人
    private var watchMemberList = ArrayList<Member>()
    private var createNewConf = false

    //弹出框
    private var generateQrCodeDialog: GenerateQrCodeDialog? = null
    private var signalInfomationDialog: SignalInfomationDialog? = null

    private var isDateConf = false
    private var sureJoinDataConference = true
    private val mHandler = ConfManagerFragmentMHandler(this, this)
    private var isFirstScoll = true

    protected var isSelecting = false


    private var getCurrentCallStatisticInfoDisposable: Disposable? = null

    private var members = ArrayList<Member>()
    private var selectAttendees = ArrayList<Member>()
    /**
     * A set, so a SIP string requested twice is stored only once.
     */
    private var reqSipList = HashSet<String>()
    /**
     * Putting an existing key again replaces the earlier entry, so there is at most one entry per
     * key.
     */
    private val arrayMapMemberList = ArrayMap<String, MemberListVO.MemberList>()

    //TSDK主持人权限
    private var TSDK_E_CONF_ROLE_CHAIRMAN: Boolean = true


}
