/*
 * Holds the app-wide state of the conference SDK session in one shared instance: the state object,
 * the call and conference flags, the joined conference's id and password, and the listeners
 * waiting for SDK results. Joining or creating a conference first passes permission,
 * in-conference, in-call and 1000 ms debounce checks in joinConfChecked() or createConfInternal().
 * An optional network dialog or HuaWeiCheckUtils.checkConference() then runs, and after it
 * doJoinConference() or createConference() calls MeetingMgr. Results come back later as local
 * broadcasts, which registerReceivers() routes to ConfEventReceiver; it updates the flags and
 * calls back the most recently added ConfCallback. syncAccount() compares the account stored by
 * saveLastAccount() with the current login info to decide between logout, login and
 * re-registration.
 */
package com.solritec.esdlumen.state

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.util.ArrayMap
import androidx.core.content.ContextCompat
import app.common.EventBus
import app.common.NetworkUtils
import app.common.PrefDelegate
import zoom.toast.ToastUtils
import app.meeting.api.ConferenceApi
import app.core.base.state.ClientInfo
import app.core.base.state.EnabledCheck
import app.conf.ui.ConfCallback
import app.conf.ui.DisabledFlagA
import app.conf.ui.DisabledFlagB
import app.conf.ui.DisabledFlagC
import app.conf.ui.DisabledFlagD
import app.conf.ui.EnabledFlag
import com.huawei.ecterminalsdk.base.TsdkConfAsActionType
import com.huawei.ecterminalsdk.base.TsdkConfAsStateInfo
import com.huawei.ecterminalsdk.base.TsdkConfEndReason
import com.huawei.ecterminalsdk.base.TsdkConfJoinParam
import com.huawei.ecterminalsdk.base.TsdkConfMediaType
import com.huawei.ecterminalsdk.base.TsdkConfRecordMode
import com.huawei.ecterminalsdk.base.TsdkConfRole
import com.huawei.ecterminalsdk.base.TsdkConfShareSubState
import com.huawei.opensdk.callmgr.CallMgr
import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcast
import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcastReceiver
import com.huawei.opensdk.commonservice.util.LogUtil
import com.huawei.opensdk.demoservice.BookConferenceInfo
import com.huawei.opensdk.demoservice.ConfDetailInfo
import com.huawei.opensdk.demoservice.MeetingMgr
import com.huawei.opensdk.demoservice.Member
import com.huawei.opensdk.loginmgr.LoginMgr
import com.huawei.opensdk.servicemgr.ServiceMgr
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.commom.http.BaseObserver
import com.quanetia.commom.http.RetrofitListener
import com.quanetia.commom.utils.BuglySDKException
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.commom.window.WindowUtil
import com.quanetia.m.BaseVO
import com.quanetia.m.ConfInfo
import com.quanetia.m.MeetingItem
import com.quanetia.m.ReqConfVO
import com.quanetia.m.RxNetworkChangedLoginingHuaWei
import com.quanetia.m.video.ReqSendMeetingTipVO
import com.quanetia.state.huawei.HuaWeiCheckUtils
import com.quanetia.v.fragment.video.ConfManagerFragment
import com.tencent.bugly.crashreport.CrashReport
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

/**
 * Within this class, the one object created is the companion's instance, and every caller shares
 * these fields through it.
 */
class HuaWeiContext {

    companion object {

        /**
         * Lives in the companion rather than in the instance. It becomes true on the
         * resumejoinconfind broadcast. It becomes false on a join or booking success, on
         * conference end and on the resume result.
         */
        private var isResuming = false
        fun isRejoining(): Boolean {
            return isResuming
        }

        @JvmField
        val instance = HuaWeiContext()
        fun getInstance(): HuaWeiContext = instance
        val account: HuaWeiContext
            get() = instance
        /**
         * The companion property account already yields a JVM getter named getAccount, so this
         * function needs a different JVM name to avoid a signature clash.
         */
        @JvmName("getAccountInstance") fun getAccount(): HuaWeiContext = instance
        fun setResuming(isResuming: Boolean) {
            this.isResuming = isResuming
        }
    }

    /**
     * Clears inCall and inConf, then stores a new DisabledFlagC, which is what isStateE tests;
     * syncAccount() uses this when the account has changed.
     */
    fun enterState_E() {
        resetVariable()
        state = DisabledFlagC()
    }

    /**
     * DisabledFlagD is also the initial value of state, so this returns the object to its starting
     * state; resetState() goes through here.
     */
    fun enterState_A() {
        resetVariable()
        state = DisabledFlagD()
    }

    /**
     * Of the enterState methods, this one alone leaves inCall and inConf as they are;
     * ConfEventReceiver calls it on both join-success broadcasts.
     */
    fun enterState_C() {
        state = EnabledFlag()
    }

    /**
     * Stores DisabledFlagB after clearing the flags; isLoggingIn() reports true until another
     * transition replaces it.
     */
    fun enterVideoState() {
        resetVariable()
        state = DisabledFlagB()
    }

    /**
     * Stores DisabledFlagA, which isStateB tests; syncAccount() calls this when
     * LoginMgr.reRegister() returns non-zero.
     */
    fun enterRetryState() {
        resetVariable()
        state = DisabledFlagA()
    }

    /**
     * True only when loginInfo and its meetingAccountVo are non-null and both account and password
     * are non-empty. sipAccount, getHuaweiAccount(), getHuaweiPwd(), isSdkLoggedIn and isInCall
     * all depend on it.
     */
    fun hasLoggedInAccount(): Boolean {
        return if (MApplication.loginInfo != null && MApplication.loginInfo!!.meetingAccountVo != null && !MApplication.loginInfo!!.meetingAccountVo!!.account.isNullOrEmpty() && !MApplication.loginInfo!!.meetingAccountVo!!.password.isNullOrEmpty()) {
            true
        } else {
            false
        }
    }

    /**
     * Returns an empty string, never null, when hasLoggedInAccount() is false. The two getters below do
     * the same.
     */
    val sipAccount: String get() {
        return if (hasLoggedInAccount()) {
            MApplication.loginInfo!!.meetingAccountVo!!.sip
        } else {
            ""
        }
    }

    /**
     * This instance property is separate from the companion's account, which returns the
     * HuaWeiContext object itself.
     */
    val account: String get() = getHuaweiAccount()

    fun getHuaweiAccount(): String {
        return if (hasLoggedInAccount()) {
            MApplication.loginInfo!!.meetingAccountVo!!.account
        } else {
            ""
        }
    }

    fun getHuaweiPwd(): String {
        return if (hasLoggedInAccount()) {
            MApplication.loginInfo!!.meetingAccountVo!!.password
        } else {
            ""
        }
    }

    /**
     * True from enterRetryState() until a later transition replaces state.
     */
    val isStateB: Boolean get() {
        return state is DisabledFlagA
    }

    fun isLoggingIn(): Boolean {
        return state is DisabledFlagB
    }

    val isStateE: Boolean get() {
        return state is DisabledFlagC
    }

    /**
     * Needs both the stored credentials and state.isEnabled(). For example, if enterState_C() set
     * the state but the user then logged out of the app account, this is false.
     */
    val isSdkLoggedIn: Boolean get() {
        return hasLoggedInAccount() && state.isEnabled()
    }

    /**
     * This can run later than joinConfChecked() did, from a dialog button or the check callback. That is
     * why inConf and isInCall are checked again here. An active call is rejected at this point,
     * whereas joinConfChecked() tried leaveConf() and went on.
     */
    private fun doJoinConference(confJoinParam: TsdkConfJoinParam, isVideo: Boolean, listener: ConfCallback) {
        // Cleared at the start of every join and create. While some caller has it set to true, the
        // joinconffailed broadcast is ignored completely.
        joinConaccept = false
        // Removing and then adding again moves the listener to the end of the list. This matters
        // because ConfEventReceiver calls back the last element, and the listener is never stored
        // twice.
        if (confListeners.contains(listener)) {
            confListeners.remove(listener)
        }
        confListeners.add(listener)
        if (inConf) {
            LogUtil.i(TAG, "加入会议时正在会议中")
            listener.dismissConfLoadingDialog()
            ToastUtils.showShort(listener.confActivity.resources.getString(R.string.meeting_refused_join))
            listener.inConf()
            return
        }
        val isInCall = isInCall
        if (isInCall) {
            LogUtil.i(TAG, "加入会议中正在呼叫中，取消下一步操作")
            listener.dismissConfLoadingDialog()
            ToastUtils.showShort(listener.confActivity.resources.getString(R.string.join_conf_failed))
            listener.inCall()
            return
        }
        // The loading dialog appears only after both refusals above have been ruled out. It is
        // dismissed below on an immediate failure or by the result broadcast.
        listener.showConfLoadingDialog(listener.confActivity.resources.getString(R.string.network_loading), false)
        ServiceMgr.getServiceMgr().setDisplayLocalInfo(MApplication.instance.getUserName())

        // The LoginMgr terminal value is passed as the join's third argument and is also logged.
        val sipType = LoginMgr.getInstance().terminal
        val result: Int
        // A null or empty access number is replaced by a fixed one before the join. The change is
        // written into the caller's param object.
        if (confJoinParam.accessNumber.isNullOrEmpty()) {
            confJoinParam.accessNumber = "+99" + "1117"
        }
        LogUtil.i(TAG, "加入会议参数  " + confJoinParam.accessNumber + "   " + confJoinParam.confId + "  " + sipType + "  " + ClientInfo.instance.userName)
        // A non-zero result is handled here as an immediate failure. On zero, this method only
        // records the id and password, and the outcome is left to the broadcasts handled in
        // ConfEventReceiver.
        result = MeetingMgr.getInstance().joinConf(confJoinParam, isVideo, sipType)
        if (result != 0) {
            LogUtil.i(TAG, "加入会议中接口失败 $result")
            // The crash report carries the user name, account, conference id, access number,
            // terminal and video flag, so the failing join can be reproduced from the report
            // alone.
            val errorMsg = "加入会议接口失败 " + result + "，" + ClientInfo.instance.userName + "，华为：" + getHuaweiAccount() + "，id：" + confJoinParam.confId + "," + confJoinParam.accessNumber + "," + LoginMgr.getInstance().terminal + "," + isVideo
            CrashReport.postCatchedException(BuglySDKException(errorMsg))
            listener.dismissConfLoadingDialog()
            // SDK异常错误码
            if (result == 67108872) {
                // For this one code, only a long toast is shown and joinConfFailed() is not
                // called, so the listener sees nothing but the dialog dismissal.
                ToastUtils.showLong(listener.confActivity.resources.getString(R.string.sdk_failed))
            } else {
                ToastUtils.showShort(listener.confActivity.resources.getString(R.string.join_conf_failed))
                listener.joinConfFailed(result.toLong())
            }
            return
        }
        // Set only after the SDK accepted the call. The success handlers use joinConfName for
        // refreshConferenceSize, and joinconffailed and getconfend clear both fields.
        joinConfName = confJoinParam.confId
        joinConfPwd = confJoinParam.confPassword
        // The sharing state of a previous conference must not carry over into the new one, so all
        // three sharing flags are reset here.
        WindowUtil.DATA_CONFERENCE_JOIN_SUCCESS = false
        isDataSharing = false
        isData_conf = false
    }

    /**
     * isCheckNetwork defaults to false. In that case, or when the SDK is not logged in, the
     * network dialog is skipped and the join goes through HuaWeiCheckUtils.checkConference().
     */
    fun joinConfChecked(confJoinParam: TsdkConfJoinParam, isVideo: Boolean, confListener: ConfCallback, isCheckNetwork: Boolean = false) {

        // checkPermissions() has already shown the toast and opened the settings screen, so
        // nothing more is done here.
        if (!checkPermissions(confListener)) {
            return
        }
        if (inConf) {
            LogUtil.i(TAG, "创建会议时正在会议中")
            ToastUtils.showShort(confListener.confActivity.resources.getString(R.string.meeting_refused_join))
            confListener.dismissConfLoadingDialog()
            confListener.inConf()
            return
        }
        val isInCall = isInCall
        // Here an existing call is left with leaveConf() and processing goes on.
        // doJoinConference() checks isInCall again and refuses if the call still exists at that
        // point.
        if (isInCall) {
            LogUtil.i(TAG, "加入会议前正在呼叫中")
            MeetingMgr.getInstance().leaveConf()
            LogUtil.i(TAG, "离开会议继续执行下一步操作")
        }
        val nowTime = Calendar.getInstance().timeInMillis
        // The debounce is shared by joinConfChecked() and createConfInternal(). A call within 1000 ms of
        // the last accepted one returns silently and calls no listener method. For example, with
        // an accepted call at 10000 ms, a call at 10800 (800 ms later) is dropped and one at 11001
        // goes through. lastJoinTime starts at 0, so the first call always passes.
        if (nowTime - lastJoinTime > 1000) {
            lastJoinTime = nowTime
            if (isCheckNetwork && isSdkLoggedIn) {
                // 0：无网络，1：WiFi，其他：移动网络
                val netType = NetworkUtils.getNetworkType(confListener.confActivity)
                when (netType) {
                    // On WiFi the join starts immediately and skips
                    // HuaWeiCheckUtils.checkConference().
                    1 -> {
                        doJoinConference(confJoinParam, isVideo, confListener)
                    }
                    // With no network, the buttons either cancel through cancelCreateConf() or
                    // open the system settings. No join starts from this dialog, so the user must
                    // try again, and that attempt must pass the debounce again.
                    0 -> {
                        confListener.addDialogListener(CreateDialog(
                                confListener.confActivity, false, MApplication.instance.getString(R.string.net_tip), MApplication.instance.getString(R.string.network_inavailable), 0, 0f, 0, 0f,
                                arrayOf(MApplication.instance.getString(R.string.cancel), MApplication.instance.getString(R.string.dialog_set)), null, false, false, null, null, arrayOf(
                                {
                                    confListener.cancelCreateConf()
                                },
                                {
                                    confListener.confActivity.startActivity(Intent(Settings.ACTION_SETTINGS))
                                })))
                    }
                    else -> {
                        // On other network types, the user must confirm before joining. The
                        // continue button joins directly, again without checkConference().
                        confListener.addDialogListener(CreateDialog(
                                confListener.confActivity, false, MApplication.instance.getString(R.string.net_tip), MApplication.instance.getString(R.string.not_wifi_tip), 0, 0f, 0, 0f,
                                arrayOf(MApplication.instance.getString(R.string.cancel), MApplication.instance.getString(R.string.go_on)), null, false, false, null, null, arrayOf(
                                {
                                    confListener.cancelCreateConf()
                                },
                                {
                                    doJoinConference(confJoinParam, isVideo, confListener)
                                })))

                    }
                }
            } else {
                // The join runs inside the check's callback. It may therefore happen later, after
                // inConf or the call state has changed, which is why doJoinConference() checks
                // both again.
                HuaWeiCheckUtils.checkConference(confListener, confJoinParam.confId) {
                    doJoinConference(confJoinParam, isVideo, confListener)
                }
            }
        }
    }

    /**
     * Mirrors joinConfChecked() without the network dialog. subject defaults to "", and
     * createConference() then substitutes a default title.
     */
    fun createConfInternal(sipList: ArrayList<MeetingItem>, isVideo: Boolean, confListener: ConfCallback, subject: String = "") {
        if (!checkPermissions(confListener)) {
            return
        }
        if (inConf) {
            LogUtil.i(TAG, "创建会议时正在会议中")
            ToastUtils.showShort(confListener.confActivity.resources.getString(R.string.meeting_refused_join))
            confListener.dismissConfLoadingDialog()
            confListener.inConf()
            return
        }
        if (isInCall) {
            LogUtil.i(TAG, "创建会议前正在呼叫中")
            MeetingMgr.getInstance().leaveConf()
            LogUtil.i(TAG, "离开会议继续执行下一步操作")
        }
        val nowTime = Calendar.getInstance().timeInMillis
        // This uses the same lastJoinTime as joinConfChecked(). For example, a create 500 ms after
        // an accepted join is dropped silently.
        if (nowTime - lastJoinTime > 1000) {
            lastJoinTime = nowTime
            // null is passed as the conference id, since no conference exists yet.
            HuaWeiCheckUtils.checkConference(confListener, null) {
                createConference(sipList, isVideo, confListener, subject)
            }
        }
    }

    /**
     * Books a new conference with the local user as chairman. The remote answer arrives as a
     * book_conf_success or book_conf_failed broadcast.
     */
    private fun createConference(sipList: ArrayList<MeetingItem>?, isVideo: Boolean, listener: ConfCallback, subject: String?) {
        joinConaccept = false
        LogUtil.i(TAG, "创建会议  isVideo=$isVideo")
        if (confListeners.contains(listener)) {
            confListeners.remove(listener)
        }
        confListeners.add(listener)
        if (inConf) {
            LogUtil.i(TAG, "创建会议时正在会议中")
            ToastUtils.showShort(listener.confActivity.resources.getString(R.string.meeting_refused_join))
            listener.dismissConfLoadingDialog()
            listener.inConf()
            return
        }
        if (isInCall) {
            LogUtil.i(TAG, "创建会议时正在呼叫中,取消下一步操作")
            ToastUtils.showShort(listener.confActivity.resources.getString(R.string.join_conf_failed))
            listener.dismissConfLoadingDialog()
            listener.inCall()
            return
        }
        // Replaced on every create. book_conf_success sends a meeting tip to these ids only when
        // the list is not empty.
        meetingIds.clear()
        if (sipList != null) {
            for (item in sipList) {
                meetingIds.add(item.id)
            }
        }
        val info = BookConferenceInfo()
        // A null or empty subject becomes the user name followed by the suffix; a non-empty
        // subject is used as given.
        info.setSubject(if (subject.isNullOrEmpty()) MApplication.instance.getUserName() + "的会议" else subject)
        // Video requests the video-and-data media type; otherwise the conference is voice only.
        info.setMediaType(if (isVideo) TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO_DATA else TsdkConfMediaType.TSDK_E_CONF_MEDIA_VOICE)
        info.setRecordType(TsdkConfRecordMode.TSDK_E_CONF_RECORD_DISABLE)
        info.setIs_auto(false)
        val member = Member()
        // The preference values are read with a default of true, so with nothing stored the
        // chairman joins muted (mute true) and with video false, because cameraSwitch is inverted.
        member.setMute(PrefDelegate.store.get("microphoneSwitch", true))
        member.setVideo(!PrefDelegate.store.get("cameraSwitch", true))
        // The chairman is identified by the LoginMgr terminal and account, not by the sip from
        // loginInfo; both values are logged for comparison.
        member.setNumber(LoginMgr.getInstance().terminal)
        LogUtil.i(TAG, "创建会议前 本地sip  " + member.number)
        LogUtil.i(TAG, "创建会议前 账号sip  " + MApplication.loginInfo?.meetingAccountVo?.sip)
        member.setAccountId(LoginMgr.getInstance().account)
        member.setRole(TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN)
        member.setDisplayName(MApplication.instance.getUserName())
        // The local member comes first, then one attendee per sipList item. For example, two items
        // give a member list of size 3.
        val memberList = ArrayList<Member>()
        memberList.add(member)
        if (sipList != null && sipList.size > 0) {
            for (i in 0 until sipList.size) {
                val attendee = Member()
                attendee.setDisplayName(sipList[i].userName)
                attendee.setNumber(sipList[i].sip)
                attendee.setRole(TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE)
                memberList.add(attendee)
                LogUtil.i(TAG, "创建会议前 添加与会人   " + attendee.displayName + "   " + attendee.number + " ")
            }
        }
        LogUtil.i(TAG, "创建会议前 会议主题  " + info.subject)
        info.setMemberList(memberList)
        // A non-zero return is an immediate failure. With code 67108872 only a long toast is shown
        // and createFailed() is skipped, mirroring the join path.
        val result = MeetingMgr.getInstance().bookConference(info)
        if (result != 0) {
            LogUtil.i(TAG, "创建会议接口失败 $result")
            CrashReport.postCatchedException(BuglySDKException("创建会议接口失败 " + result + "，" + ClientInfo.instance.userName + "，华为：" + getHuaweiAccount()))
            listener.dismissConfLoadingDialog()
            // SDK异常错误码
            if (result == 67108872) {
                ToastUtils.showLong(listener.confActivity.resources.getString(R.string.sdk_failed))
            } else {
                ToastUtils.showShort(listener.confActivity.resources.getString(R.string.create_failed))
                listener.createFailed(result)
            }
        }
        // These resets follow the if block without a return, so they run whether or not the
        // booking call failed.
        isDataSharing = false
        isData_conf = false
        WindowUtil.DATA_CONFERENCE_JOIN_SUCCESS = false
    }

    var mDisplayWhite = false
    // 最近一次的华为账号
    private var lastAccount = ""
    /**
     * Assigned and used only inside registerReceivers().
     */
    private lateinit var broadcastActions: Array<String>
    var joinConaccept = false
    /**
     * Cleared on join success, on join failure and on event items 2 or 3. isPendingVideoJoin reads
     * and writes this same field.
     */
    var isJoiningConf = false
    var isPendingVideoJoin: Boolean get() = isJoiningConf; set(pending) { isJoiningConf = pending }
    var isDialingFlag = false
    // 是否处于呼叫中
    var inCall = false
        private set
    /**
     * Set to true only by setInConf() and cleared only by resetVariable(). While it is true, every
     * join and create is refused with the inConf() callback.
     */
    private var inConf = false
    // 是否为数据会议
    private var isData_conf = false
    // 是否正在共享桌面
    @JvmField
    var isDataSharing = false
    /**
     * Alias of isDataSharing, so both names always read the same value.
     */
    var shareActive: Boolean get() = isDataSharing; set(active) { isDataSharing = active }
    /**
     * Starts at 0 and is reset to 0 after a booking success, so the next join or create passes the
     * debounce.
     */
    private var lastJoinTime: Long = 0
    var joinConfName = ""
    var joinConfPwd = ""
    /**
     * confId and confPassword are aliases of joinConfName and joinConfPwd.
     */
    var confId: String get() = joinConfName; set(id) { joinConfName = id }
    var confPassword: String get() = joinConfPwd; set(password) { joinConfPwd = password }

    /**
     * Keys are conference ids taken from book_conf_success, each stored with an empty value.
     */
    val confExtras = ArrayMap<String, String>()
    // sdk状态监听
    var state: EnabledCheck = DisabledFlagD()
    // SDK是否在重连中
    var isSipReconnecting = false
        set(value) {
            // resetState() runs before the new value is stored. So any assignment, true or false,
            // clears inCall and inConf and returns state to DisabledFlagD.
            resetState()
            field = value
        }

    // 参会人id列表
    private val meetingIds = ArrayList<String>()
    // 通用监听器
    private val receivers = ArrayList<LocBroadcastReceiver>()
    // 会议监听器
    private val confListeners = ArrayList<ConfCallback>()

    private val TAG = "HuaWeiContext"

    /**
     * One receiver object is registered for the whole action list in registerReceivers().
     */
    private val mReceiver: LocBroadcastReceiver = ConfEventReceiver()

    /**
     * All four permissions must be granted. If any one is missing, the user sees a toast, the
     * dialog is dismissed and the app details settings screen opens; no runtime permission request
     * is made here.
     */
    fun checkPermissions(listener: ConfCallback): Boolean {
        val writeExternalPermission = ContextCompat.checkSelfPermission(listener.confActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val cameraPermission = ContextCompat.checkSelfPermission(listener.confActivity, Manifest.permission.CAMERA)
        val recordPermission = ContextCompat.checkSelfPermission(listener.confActivity, Manifest.permission.RECORD_AUDIO)
        val readPermission = ContextCompat.checkSelfPermission(listener.confActivity, Manifest.permission.READ_PHONE_STATE)
        if (writeExternalPermission != PackageManager.PERMISSION_GRANTED
                || cameraPermission != PackageManager.PERMISSION_GRANTED
                || recordPermission != PackageManager.PERMISSION_GRANTED
                || readPermission != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.showShort("为了您的正常使用，请设置存储、麦克风、相机、手机状态权限!")
            listener.dismissConfLoadingDialog()
            LogUtil.i(TAG, "打开设置界面")
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", listener.confActivity.packageName, null))
            listener.confActivity.startActivity(intent)
            return false
        } else {
            return true
        }
    }

    /**
     * Touches only the two flags, not state, the conference id or the sharing flags.
     */
    fun resetVariable() {
        inCall = false
        inConf = false
    }

    /**
     * enterState_A() calls resetVariable() again. The end result is both flags false and state a
     * new DisabledFlagD.
     */
    fun resetState() {
        resetVariable()
        enterState_A()
    }

    /**
     * CallMgr is asked only when credentials exist and isSdkLoggedIn is true. Otherwise this
     * returns false, even if the SDK still holds a call.
     */
    val isInCall: Boolean
        get() {
            if (hasLoggedInAccount() && isSdkLoggedIn) {
                if (CallMgr.getInstance().isExistCall()) {
                    return true
                }

            }
            return false
        }

    /**
     * An inner class, so its handlers can read and write the enclosing object's flags and listener
     * lists directly.
     */
    private inner class ConfEventReceiver : LocBroadcastReceiver {

        /**
         * Every action is passed to the registered receivers before this class handles it. Each
         * receiver is called from a copy of the list inside its own try, so an exception from one
         * receiver is logged and the receivers after it still get this event.
         */
        override fun onReceive(action: String?, data: Any?) {
            for (listener in ArrayList(receivers)) {
                try {
                    listener.onReceive(action, data)
                } catch (e: Exception) {
                    LogUtil.i(TAG, "receiver error $action $e")
                }
            }
            // A null action reaches only the forwarded receivers. Registered actions without a
            // branch below are also only forwarded.
            if (action != null) {
                when (action) {
                    "com.huawei.opensdk.conf.join_voice_conf_success" //音频会议
                    -> {
                        // Marks the session usable, ends any resume and posts event item 1. The
                        // same item is posted after a successful resume or when syncAccount()
                        // finds no work to do.
                        enterState_C()
                        setResuming(false)
                        ConferenceApi.refreshConferenceSize(object : RetrofitListener<BaseVO> {}, joinConfName)
                        EventBus.instance.post(RxNetworkChangedLoginingHuaWei(1))
                        isJoiningConf = false
                        WindowUtil.startTimeL = 0
                        // Only the newest listener is notified, through runOnUiThread. If its
                        // confActivity is null, the safe call skips the callback entirely.
                        if (confListeners.isNotEmpty()) {
                            val listener = confListeners[confListeners.size - 1]
                            listener.confActivity?.runOnUiThread {
                                listener.dismissConfLoadingDialog()
                                listener.joinVoiceConfSuccessQUANETIA()
                            }
                        }
                    }
                    "com.huawei.opensdk.conf.join_video_conf_success" //视频会议
                    -> {
                        // Starts each video conference with the camera-closed flag false. After
                        // this, the steps match the voice branch.
                        ConfManagerFragment.isCameraClose = false
                        enterState_C()
                        setResuming(false)
                        ConferenceApi.refreshConferenceSize(object : RetrofitListener<BaseVO> {}, joinConfName)
                        EventBus.instance.post(RxNetworkChangedLoginingHuaWei(1))
                        isJoiningConf = false
                        WindowUtil.startTimeL = 0
                        if (confListeners.isNotEmpty()) {
                            val listener = confListeners[confListeners.size - 1]
                            listener.confActivity?.runOnUiThread {
                                listener.dismissConfLoadingDialog()
                                listener.joinVideoConfSuccessQUANETIA()
                            }
                        }
                    }
                    "com.huawei.opensdk.conf.joinconffailed" -> {
                        // With joinConaccept set, the id, password and joining flag are all left
                        // untouched as well.
                        if (joinConaccept) {
                            return
                        }
                        joinConfName = ""
                        joinConfPwd = ""
                        isJoiningConf = false
                        if (confListeners.isNotEmpty()) {
                            val listener = confListeners[confListeners.size - 1]
                            listener.confActivity?.runOnUiThread {
                                listener.dismissConfLoadingDialog()
                                // The SDK's Long code is passed through, and any other payload
                                // becomes -1.
                                if (data is Long) {
                                    listener.joinConfFailed(data)
                                } else {
                                    listener.joinConfFailed(-1)
                                }
                            }
                            // The crash report sits inside the listener check, so a failure with
                            // no listener is not reported.
                            val errorMsg = "加会议失败 " + data + "，" + ClientInfo.instance.userName + "，华为：" + getHuaweiAccount()
                            CrashReport.postCatchedException(BuglySDKException(errorMsg))
                            LogUtil.i(TAG, "加会议失败 $data")
                        }
                    }
                    "com.huawei.opensdk.conf.book_conf_success" //预约会议成功
                    -> {
                        setResuming(false)
                        // The join that follows the booking is no repeated tap: the debounce starts over.
                        lastJoinTime = 0
                        if (confListeners.isNotEmpty()) {
                            val listener = confListeners[confListeners.size - 1]
                            // Only a non-empty String id is handled. It becomes the listener's
                            // conference id and a key in confExtras.
                            if (data is String && data.isNotEmpty()) {
                                listener.setConfId(data)
                                confExtras.put(data, "")
                                // The tip request goes out only when the create call gave
                                // attendees. Its result is observed with an empty BaseObserver.
                                if (!meetingIds.isEmpty()) {
                                    ConferenceApi.api.sendMeetingTip(ReqSendMeetingTipVO(meetingIds)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : BaseObserver<BaseVO>() {

                                    })
                                }
                                LogUtil.i(TAG, "创建会议 成功= $data")
                                // Saves the booked conference through the app's API. On success
                                // the confExtras entry for that id is flagged.
                                ConferenceApi.api.conferencesave(ReqConfVO(data)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : BaseObserver<BaseVO>() {


                                    override fun onSuccees(t: BaseVO) {
                                        super.onSuccees(t)
                                        if (confExtras.containsKey(data)) {
                                            (confExtras.get(data) as ConfInfo).conferenceSave = true
                                        }
                                        LogUtil.i(TAG, "保存会议 成功= $data")
                                    }
                                })
                            }
                        }
                    }
                    "com.huawei.opensdk.conf.book_conf_failed" //预约会议失败
                    -> {
                        if (confListeners.isNotEmpty()) {
                            val listener = confListeners[confListeners.size - 1]
                            // The toast and bookConfFailedQUANETIA() run on the UI thread, while
                            // the crash report and the log run immediately on the current thread.
                            listener.confActivity?.runOnUiThread {
                                ToastUtils.showShort(confListeners[confListeners.size - 1].confActivity.resources.getString(R.string.join_conf_failed))
                                val listener = confListeners[confListeners.size - 1]
                                listener.bookConfFailedQUANETIA((data as Long))
                            }
                            val errorMsg = "创建会议失败 " + data + "，" + ClientInfo.instance.userName + "，华为：" + getHuaweiAccount()
                            CrashReport.postCatchedException(BuglySDKException(errorMsg))
                            LogUtil.i(TAG, "创建会议失败 $data")
                        }
                    }
                    "com.huawei.opensdk.conf.getconfdetailresult" -> {
                        // When the payload is not a ConfDetailInfo, an empty ConfDetailInfo is
                        // passed instead, so an existing listener is called back either way.
                        if (data is ConfDetailInfo) {
                            if (confListeners.isNotEmpty()) {
                                val listener = confListeners[confListeners.size - 1]
                                listener.confActivity?.runOnUiThread {
                                    listener.dismissConfLoadingDialog()
                                    listener.getConfDetailResult(data)
                                }
                            }
                        } else {
                            if (confListeners.isNotEmpty()) {
                                val listener = confListeners[confListeners.size - 1]
                                listener.confActivity?.runOnUiThread {
                                    listener.dismissConfLoadingDialog()
                                    listener.getConfDetailResult(ConfDetailInfo())
                                }
                            }
                        }
                    }
                    "com.huawei.opensdk.conf.getconfend" -> {
                        // Sharing is cleared and the id and password are emptied. The end reason
                        // is only logged, inConf is not changed here, and any exception inside the
                        // try is swallowed.
                        isDataSharing = false
                        setResuming(false)
                        try {
                            joinConfName = ""
                            joinConfPwd = ""
                            when (data as TsdkConfEndReason) {
                                TsdkConfEndReason.TSDK_E_CONF_END_REASON_STOP_CONF_HANGUP -> LogUtil.i(TAG, "会议已结束   TSDK_E_CONF_END_REASON_STOP_CONF_HANGUP")
                                TsdkConfEndReason.TSDK_E_CONF_END_REASON_CHAIR_HANGUP -> LogUtil.i(TAG, "您已被主持人移出本场会议   TSDK_E_CONF_END_REASON_CHAIR_HANGUP")
                                TsdkConfEndReason.TSDK_E_CONF_END_REASON_SESSION_TIMER_TIMEOUT -> LogUtil.i(TAG, "网络中断，呼叫已断开   TSDK_E_CONF_END_REASON_SESSION_TIMER_TIMEOUT")
                                TsdkConfEndReason.TSDK_E_CONF_END_REASON_NOSTREAM_HANGUP -> LogUtil.i(TAG, "网络异常，呼叫已断开   TSDK_E_CONF_END_REASON_NOSTREAM_HANGUP")
                                TsdkConfEndReason.TSDK_E_CONF_END_REASON_CORP_CONFERENCE_RESOURCE_HAS_BEEN_RUN_OUT -> LogUtil.i(TAG, "会议结束，已达到企业购买的最大会议资源（与会人数），与管理员联系。   TSDK_E_CONF_END_REASON_CORP_CONFERENCE_RESOURCE_HAS_BEEN_RUN_OUT")
                                else -> LogUtil.i(TAG, "会议结束，未知原因")
                            }
                        } catch (e: Exception) {
                        }

                    }
                    "com.huawei.opensdk.conf.resumejoinconfind" -> {
                        // isRejoining() reports true from here until the resume result arrives or
                        // a join succeeds.
                        isDataSharing = false
                        setResuming(true)
                    }
                    "com.huawei.opensdk.conf.resumejoinconfresult" -> {
                        setResuming(false)
                        try {
                            // Zero means the rejoin succeeded. If no conference screen has set
                            // inConf, the conference is left at once; any other result runs
                            // syncAccount() to restore the login.
                            if (data is Int && data == 0) {//代表加入会议成功，if判断为0
                                if (!inConf) {
                                    LogUtil.i(TAG, "重新加入会议成功，但是没有在会议界面，离开会议")
                                    MeetingMgr.getInstance().leaveConf()
                                }
                                EventBus.instance.post(RxNetworkChangedLoginingHuaWei(1))
                            } else {
                                syncAccount()
                            }
                        } catch (e: Exception) {
                        }

                    }
                    "com.huawei.opensdk.conf.dateconferencestartsharestatus" -> {
                        // Sharing starts as true with the data flag false. The data flag becomes
                        // true only when the payload's subState equals the annotation index.
                        isDataSharing = true
                        isData_conf = false
                        if (data != null && data is TsdkConfAsStateInfo) {
                            isData_conf = data.subState == TsdkConfShareSubState.TSDK_E_CONF_AS_SUB_STATE_ANNOTATION.index
                        }
                    }
                    "com.huawei.opensdk.conf.dataconferencejoinresult" -> {
                    }
                    "com.huawei.opensdk.conf.dateconferenceendsharestatus" -> {
                        isDataSharing = false
                        isData_conf = false
                    }
                    "com.huawei.opensdk.conf.screensharestate" -> {
                        // The delete action ends sharing and clears the data flag. Any other
                        // payload, null included, sets sharing to true and leaves isData_conf
                        // unchanged.
                        if (data is TsdkConfAsActionType && data == TsdkConfAsActionType.TSDK_E_CONF_AS_ACTION_DELETE) {
                            isDataSharing = false
                            isData_conf = false
                        } else {
                            isDataSharing = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses one of five cases from lastAccount and the current login. For example, if
     * lastAccount is "a" and the current account is "b", the last branch runs enterState_E() and
     * logout, without posting an event or starting a new login.
     */
    fun syncAccount() {
        if (lastAccount.isEmpty() && !hasLoggedInAccount()) {
            LogUtil.i(TAG, "以前没有华为账号，现在没有华为账号")
            EventBus.instance.post(RxNetworkChangedLoginingHuaWei(1))
        } else if (lastAccount.isNotEmpty() && !hasLoggedInAccount()) {
            LogUtil.i(TAG, "以前有华为账号，现在没有华为账号")
            resetState()
            LoginMgr.getInstance().logout()
            EventBus.instance.post(RxNetworkChangedLoginingHuaWei(1))
        } else if (lastAccount.isEmpty() && hasLoggedInAccount()) {
            LogUtil.i(TAG, "以前没有华为账号，现在有华为账号=" + getHuaweiAccount())
            resetState()
            MApplication.instance.checkNetworkAndLogin()
        } else if (lastAccount.isNotEmpty() && lastAccount == getHuaweiAccount()) {
            LogUtil.i(TAG, "华为账号相同 lastAccount=" + lastAccount + " ")
            if (!isSdkLoggedIn) {
                LogUtil.i(TAG, "华为账号相同 SDK未没有登录")
                MApplication.instance.checkNetworkAndLogin()
            } else {
                // With a call in progress, re-registration is skipped and only event item 1 is
                // posted.
                val isCall = CallMgr.getInstance().isExistCall()
                if (isCall) {
                    EventBus.instance.post(RxNetworkChangedLoginingHuaWei(1))
                    LogUtil.i(TAG, "呼叫中")
                    return
                }
                // isCall is always false here, since the true case returned above.
                val reregisterRes = LoginMgr.getInstance().reRegister(isCall)
                // A failed re-registration moves state to DisabledFlagA and starts a full login.
                // The log line below runs for both outcomes.
                if (reregisterRes != 0) {
                    LogUtil.i(TAG, "重新注册失败 $reregisterRes  重新登录")
                    enterRetryState()
                    val errorMsg = "SDK重新注册失败，" + reregisterRes + "，" + ClientInfo.instance.userName + "，华为：" + getHuaweiAccount() + " "
                    CrashReport.postCatchedException(BuglySDKException(errorMsg))
                    MApplication.instance.checkNetworkAndLogin()
                }
                LogUtil.i(TAG, "重新注册  $reregisterRes")
            }

        } else if (lastAccount.isNotEmpty() && hasLoggedInAccount() && lastAccount != getHuaweiAccount()) {
            // 登出华为账号
            LogUtil.i(TAG, "账号不相同")
            enterState_E()
            LoginMgr.getInstance().logout()
        }
    }

    /**
     * Must be called while the old account is still current, or syncAccount() cannot detect a
     * change. It stores "" when no account is logged in.
     */
    fun saveLastAccount() {
        lastAccount = getHuaweiAccount()
    }

    fun registerReceivers() {
        broadcastActions = arrayOf("com.huawei.opensdk.conf.leave_conf_data_quanetia", "com.huawei.opensdk.conf.book_conf_success",
                "com.huawei.opensdk.conf.book_conf_failed", "com.huawei.opensdk.conf.join_voice_conf_success",
                "com.huawei.opensdk.conf.join_video_conf_success", "com.huawei.opensdk.login.logout",
                "com.huawei.opensdk.login.failed", "com.huawei.opensdk.conf.joinconffailed",
                "com.huawei.opensdk.login.success", "com.huawei.opensdk.conf.getconflistresult",
                "com.huawei.opensdk.conf.confstateupdate", "com.huawei.opensdk.conf.getdataconfparamresult",
                "com.huawei.opensdk.conf.dataconferencejoinresult",
                "com.huawei.opensdk.conf.dateconferencestartsharestatus",
                "com.huawei.opensdk.conf.dateconferenceendsharestatus", "com.huawei.opensdk.conf.speakerlistind",
                "com.huawei.opensdk.conf.requestchairmanresult", "com.huawei.opensdk.conf.screensharestate",
                "com.huawei.opensdk.call.addlocalview", "com.huawei.opensdk.call.dellocalview",
                "com.huawei.opensdk.conf.getconfdetailresult", "com.huawei.opensdk.conf.upgradeconfresult",
                "com.huawei.opensdk.conf.unmuteconfresult", "com.huawei.opensdk.conf.muteconfresult",
                "com.huawei.opensdk.conf.lockconfresult", "com.huawei.opensdk.conf.unlockconfresult",
                "com.huawei.opensdk.conf.addattendeeresult", "com.huawei.opensdk.conf.delattendeeresult",
                "com.huawei.opensdk.conf.muteattendeeresult", "com.huawei.opensdk.conf.unmuteattendeeresult",
                "com.huawei.opensdk.conf.handupresult", "com.huawei.opensdk.conf.cancelhandupresult",
                "com.huawei.opensdk.conf.setconfmoderesult", "com.huawei.opensdk.conf.watchattendeeconfresult",
                "com.huawei.opensdk.conf.broadcastattendeeconfresult",
                "com.huawei.opensdk.conf.cancelbroadcastconfresult", "com.huawei.opensdk.conf.requestchairmanresult",
                "com.huawei.opensdk.conf.releasechairmanresult", "com.huawei.opensdk.conf.speakerlistind",
                "com.huawei.opensdk.conf.getconfend", "com.huawei.opensdk.conf.statisticlocalqos",
                "com.huawei.opensdk.conf.getsvcwatchinfo", "com.huawei.opensdk.conf.resumejoinconfresult",
                "com.huawei.opensdk.conf.resumejoinconfind", "com.huawei.opensdk.loginstatusresumeind",
                "com.huawei.opensdk.loginstatusresumeresult", "com.huawei.opensdk.call.connected",
                "com.huawei.opensdk.call.mediaconnected", "com.huawei.opensdk.conf.confcallconnected",
                "com.huawei.opensdk.call.end", "com.huawei.opensdk.call.upgrade",
                "com.huawei.opensdk.conf.holdcallresult", "com.huawei.opensdk.conf.bldtransferresult",
                "com.huawei.opensdk.conf.calltransfertoconference", "com.huawei.opensdk.callstateidle",
                "com.huawei.opensdk.callstatering", "com.huawei.opensdk.callstateoffhook",
                "com.huawei.opensdk.auth.failed")
        // Registers mReceiver for every action in the list. Each action reaches the forwarded
        // receivers, even those that ConfEventReceiver has no branch for.
        LocBroadcast.getInstance().registerBroadcast(mReceiver, broadcastActions)
        EventBus.instance.subscribe2(RxNetworkChangedLoginingHuaWei::class.java, AndroidSchedulers.mainThread(), Consumer { aBoolean ->
            if (aBoolean.item == 2 || aBoolean.item == 3) {
                instance.isJoiningConf = false
                for (listener in confListeners) {
                    listener.dismissConfLoadingDialog()
                }
            }
        })
    }

    /**
     * Reads and writes isData_conf, which the share-status broadcasts also set.
     */
    var isDataConfFlag: Boolean
        get() = isData_conf
        set(dataConf) {
            isData_conf = dataConf
        }

    val isInConference: Boolean get() {
        return inConf
    }

    /**
     * inCall defaults to false, so calling without an argument clears it. inConf becomes true and
     * blocks join and create until resetVariable() runs.
     */
    fun setInConf(inCall: Boolean = false) {
        this.inCall = inCall
        this.inConf = true
    }

    fun addReceiver(locBroadcastReceiver: LocBroadcastReceiver) {
        // The contains check keeps each receiver in the list once, so it gets each event once.
        if (!receivers.contains(locBroadcastReceiver)) {
            try {
                receivers.add(locBroadcastReceiver)
            } catch (e: Exception) {
            }

        }
    }

    fun removeReceiver(locBroadcastReceiver: LocBroadcastReceiver) {
        if (receivers.contains(locBroadcastReceiver)) {
            try {
                receivers.remove(locBroadcastReceiver)
            } catch (e: Exception) {
            }

        }
    }

    /**
     * Appends only when the listener is absent. Unlike doJoinConference(), an existing listener is
     * not moved to the end, so it may not be the one that receives results.
     */
    fun addConfListener(confListener: ConfCallback) {
        if (!confListeners.contains(confListener)) {
            try {
                confListeners.add(confListener)
            } catch (e: Exception) {
            }

        }
    }

    /**
     * Once the last listener is removed, result broadcasts find an empty list and notify nobody.
     */
    fun removeConfListener(confListener: ConfCallback) {
        if (confListeners.contains(confListener)) {

            try {
                confListeners.remove(confListener)
            } catch (e: Exception) {
            }

        }
    }
}
