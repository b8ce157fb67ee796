/*
 * Hosts the main screen fragment and keeps the conference SDK login alive around it. initView
 * registers loginReceiver with HuaWeiContext and two system broadcast receivers, and onDestroy
 * removes all three. Login success resets loginRetryCount, notifies the backend and may auto-join
 * a pending meeting, while a failure retries once through MApplication before a dialog is shown.
 * Network and screen-on broadcasts ask MApplication to log in again when no conference is running.
 * huaWeiMeetingLogin fills the shared confJoinParam, which the join-success callbacks later read
 * to open ConfManagerActivity.
 */
package com.quanetia.v.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import androidx.fragment.app.Fragment
import app.common.EventBus as RxEventBus
import app.core.dialog.CircleDialogFragment
import app.common.NetworkUtils.getNetworkState
import zoom.toast.ToastUtils as ToastHelper
import app.core.base.state.ClientInfo
import app.meeting.api.ConferenceApi as RetrofitFactory
import app.main.MainFragment
import com.huawei.ecterminalsdk.base.TsdkConfJoinParam
import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcastReceiver
import com.huawei.opensdk.commonservice.util.LogUtil
import com.huawei.opensdk.loginmgr.LoginMgr
import com.solritec.esdlumen.state.HuaWeiContext
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.activity.BaseActivity
import com.quanetia.commom.easypermissions.PermissionCallbacks
import com.quanetia.commom.http.BaseObserver
import com.quanetia.commom.utils.AndroidUtils
import com.quanetia.commom.utils.BuglySDKException
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.m.BaseVO
import com.quanetia.m.EmptyVO
import com.quanetia.m.ReqHuaWeiMeetingLoginVO
import com.quanetia.m.ReqselectSystemDictionaryVO
import com.quanetia.m.RespSelectSystemDictionaryVO
import com.quanetia.m.RxNetworkChangedLoginingHuaWei
import com.quanetia.m.video.MeetingLoginVO
import com.tencent.bugly.crashreport.CrashReport
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.fragment.app.FragmentActivity as BaseFragmentActivity
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class MainActivity : BaseActivity(), PermissionCallbacks {
    /**
     * Counts consecutive SDK login failures. A success or a network change with a non-zero state
     * sets it back to 0, so only two failures in a row reach the dialog branch.
     */
    var loginRetryCount = 0
    /**
     * Also serves as the "already registered" marker in initView. onDestroy unregisters it and
     * screenReceiver only when they are non-null.
     */
    var networkReceiver: NetworkChangedReceiver? = null
    var screenReceiver: ScreenReceiver? = null
    lateinit var mContent: MainFragment
    /**
     * Shared between huaWeiMeetingLogin, which fills it before joining, and the join-success
     * callbacks, which read confId from it when launching ConfManagerActivity.
     */
    val confJoinParam = TsdkConfJoinParam()
    val tag = "MainActivity"
    /**
     * True from the "loginstatusresumeind" event until the "loginstatusresumeresult" event. While
     * it is true, NetworkChangedReceiver skips resetConfig.
     */
    var statusResumed = false

    override fun getLayoutId(): Int {
        return R.layout.activity_frame
    }

    override fun initView() {

        // Publishes this activity to MApplication. onDestroy sets it back to null.
        MApplication.instance.currentActivity = this

        // Registered before autoMeetingLogin and the network receiver run, so login events they
        // set off reach loginReceiver.
        HuaWeiContext.instance.addReceiver(loginReceiver)

        mContent = MainFragment.newInstance()

        replaceFragment(R.id.frameLayout, mContent)
        setImmersionBar()
        // Joins a pending meeting straight away if the SDK is already logged in. Otherwise the
        // success branch of loginReceiver calls it again later.
        autoMeetingLogin()

        // Guards against registering the two receivers twice if initView runs again on the same
        // instance.
        if (networkReceiver == null) {
            networkReceiver = NetworkChangedReceiver(this)
            val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            registerReceiver(networkReceiver, filter)

            // ACTION_SCREEN_ON and ACTION_SCREEN_OFF are delivered only to receivers registered at
            // runtime like this one, not to receivers declared in the manifest.
            screenReceiver = ScreenReceiver()
            val screenFilter = IntentFilter()
            screenFilter.addAction("android.intent.action.SCREEN_OFF")
            screenFilter.addAction("android.intent.action.SCREEN_ON")
            screenFilter.addAction("android.intent.action.USER_PRESENT")
            registerReceiver(screenReceiver, screenFilter)
        }
    }

    /**
     * Dispatches SDK login events by name. The auth-failure and login-failure events share one
     * branch, and unknown events are ignored.
     */
    private val loginReceiver = object : LocBroadcastReceiver {
        override fun onReceive(event: String?, data: Any?) {
            when (event) {
                "com.huawei.opensdk.login.success" -> {
                    LogUtil.i(tag, "SDK登录成功")
                    // Moves HuaWeiContext into its logged-in state before anything else. The
                    // failure dialog and the loading dialog are closed, and the dialing and
                    // pending-video flags are cleared.
                    HuaWeiContext.instance.enterState_C()
                    dialog2?.dismiss()
                    HuaWeiContext.instance.isDialingFlag = false
                    HuaWeiContext.instance.isPendingVideoJoin = false
                    dialog?.dismiss()

                    requestHloginSuccess()

                    // A success ends any failure streak, so the next failure retries quietly
                    // instead of opening the dialog.
                    loginRetryCount = 0
                    // The event is posted 500 ms later through the handler, not at once.
                    handler.postDelayed(
                        { RxEventBus.instance.post(RxNetworkChangedLoginingHuaWei(1)) },
                        500
                    )

                    //账号保存
                    MApplication.instance.loginModel?.saveLoginParams(
                        MApplication.loginInfo!!.meetingAccountVo?.account!!,
                        MApplication.loginInfo!!.meetingAccountVo?.password!!
                    )

                    autoMeetingLogin()
                }
                "com.huawei.opensdk.auth.failed", "com.huawei.opensdk.login.failed" -> {
                    HuaWeiContext.instance.isDialingFlag = false
                    LogUtil.i(tag, "SDK登录失败  $data")
                    HuaWeiContext.instance.enterRetryState()
                    HuaWeiContext.instance.isPendingVideoJoin = false
                    // Reports the failure to the crash reporter with the event data, the server
                    // address and the account, whatever the network state.
                    CrashReport.postCatchedException(BuglySDKException("SDK登录失败，${data}，${ClientInfo.instance.serverAddress}，华为：${HuaWeiContext.instance.account}"))
                    val networkState = getNetworkState(this@MainActivity)
                    // The retry and the dialog run only when getNetworkState is not 0. With state
                    // 0, nothing happens beyond the state change and the report.
                    if (networkState != 0) {
                        runOnUiThread {
                            // For example, the first failure raises the count to 1 and calls
                            // checkNetworkAndLogin. A second failure in a row raises it to 2,
                            // which posts event 3 and shows the dialog.
                            loginRetryCount++
                            if (loginRetryCount > 1) {
                                RxEventBus.instance.post(
                                    RxNetworkChangedLoginingHuaWei(
                                        3
                                    )
                                )
                                //账号异常，重新登录
                                if (dialog2 == null || !dialog2!!.isShowing) {
                                    // Prefers the top activity as the dialog host and falls back
                                    // to this activity.
                                    dialog2 = (if (MApplication.instance.topActivity != null) {
                                        MApplication.instance.topActivity
                                    } else this@MainActivity)?.let {
                                        // A host that is not a FragmentActivity ends the UI block
                                        // early, which leaves dialog2 unchanged and shows nothing.
                                        if (it !is BaseFragmentActivity) return@runOnUiThread
                                        CreateDialog(
                                            it,
                                            title = getString(R.string.dialog_title),
                                            msg = getString(R.string.sdk_login_failed),
                                            msgList = arrayOf(
                                                getString(R.string.sdk_login_failed_1),
                                                getString(R.string.sdk_login_failed_2)
                                            ),
                                            onClickListenerOKs = arrayOf({
                                                MineActivity.openFeedBack(this@MainActivity)
                                            }, { AndroidUtils.reStartApp(MApplication.instance) }),
                                            isOneButton = true
                                        )
                                    }
                                }
                            } else {
                                MApplication.instance.checkNetworkAndLogin()
                            }
                        }
                    }

                }
                "com.huawei.opensdk.loginstatusresumeind" -> {
                    statusResumed = true
                }
                "com.huawei.opensdk.loginstatusresumeresult" -> {
                    statusResumed = false
                }
                "com.huawei.opensdk.login.logout" -> {
                    HuaWeiContext.instance.isDialingFlag = false
                    HuaWeiContext.instance.isPendingVideoJoin = false
                    // After a logout in state E, the state is reset and the dialing flag is set
                    // before a fresh network check and login. Any other logout logs in again
                    // directly.
                    if (HuaWeiContext.instance.isStateE) {
                        HuaWeiContext.instance.resetState()
                        HuaWeiContext.instance.isDialingFlag = true
                        MApplication.instance.checkNetworkAndLogin()
                    } else {
                        MApplication.instance.loginToHuaWei()
                    }
                }
                else -> {
                }
            }
        }
    }

    /*
    登录时判断是否有会议id和密码，有则自动进入会议
     */
    fun autoMeetingLogin() {
        // Requires the SDK to be logged in and both StartAppActivity2.meetingId and pwd to be
        // non-empty. It also requires MApplication.instance.topActivity to be non-null because of
        // the !!.
        if (HuaWeiContext.instance.isSdkLoggedIn) {//判断sdk登录
            if (!StartAppActivity2.meetingId.isNullOrEmpty() && !StartAppActivity2.pwd.isNullOrEmpty()) {
                MApplication.instance.topActivity!!.let {
                    huaWeiMeetingLogin(
                        it, ReqHuaWeiMeetingLoginVO(
                            StartAppActivity2.meetingId,
                            StartAppActivity2.pwd,
                            1,
                            null,
                            null,
                            1
                        )
                    )
                    // Clears the stored meeting id and password after the request starts, so a
                    // later call, such as the one after the next login success, does not join the
                    // same meeting again.
                    StartAppActivity2.meetingId = ""
                    StartAppActivity2.pwd=""
                }
            }
        }
    }


    /**
     * sdk登录成功通知云视讯后台
     */
    fun requestHloginSuccess() {
        // ErrorObserver handles the result, and the subscription is added with addSubscription.
        RetrofitFactory.api.hloginSuccess(EmptyVO())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(ErrorObserver())
            .also {
                addSubscription(it)
            }
    }

    /**
     * The loading dialog appears in onStart before the request runs. The server answer then
     * decides between joining and a toast.
     */
    fun huaWeiMeetingLogin(context: Context, reqVO: ReqHuaWeiMeetingLoginVO) {
        RetrofitFactory.api.huaWeiMeetingLogin(reqVO)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<MeetingLoginVO>() {
                override fun onSuccees(t: MeetingLoginVO) {
                    // A blank meetingPassword in the reply is treated as an ended meeting. The HUD
                    // is dismissed and a toast is shown instead of a join.
                    if (!t.meetingPassword.isNullOrBlank()) {
                        confJoinParam.apply {
                            // The access number comes from the logged-in account, and the
                            // conference id comes from the request, not from the reply.
                            accessNumber = MApplication.loginInfo?.meetingAccountVo?.accessNumber
                            confId = reqVO.conferenceid
                            confPassword = t.meetingPassword
                        }
                        HuaWeiContext.instance.joinConfChecked(
                            confJoinParam,
                            t.mediaTypes.contains("Video"),
                            this@MainActivity
                        )
                    } else {
                        dismissHud()
                        ToastHelper.showLong("会议已结束")
                    }
                }

                override fun onStart() {
                    super.onStart()
                    showLoadingDialog(cancelable = false)
                }

                // On an error code, the server message is shown and the loading dialog is closed.
                override fun onCodeError(code: Int, msg: String) {
                    ToastHelper.showLong(msg)
                    dismissHud()
                }
            })
            .also {
                addSubscription(it)
            }
    }

    /**
     * Holds the activity to read statusResumed, tag and loginRetryCount, and to reset
     * loginRetryCount.
     */
    class NetworkChangedReceiver constructor(mainActivity: MainActivity) : BroadcastReceiver() {
        var activity: MainActivity
        var networkState = -1

        init {
            activity = mainActivity
        }

        override fun onReceive(context: Context, intent: Intent) {
            // The first broadcast this receiver gets only records the current state and returns,
            // so registering the receiver triggers no login.
            if (networkState == -1) {
                networkState = getNetworkState(activity)
                return
            }
            // Reconfigures the SDK only when no login resume is in progress and the SDK is logged
            // in and in a conference.
            if (!activity.statusResumed) {
                if (HuaWeiContext.instance.isSdkLoggedIn && HuaWeiContext.instance.isInConference) {
                    Thread()
                    LogUtil.i(activity.tag, "MainActivity resetConfig 重新配置")
                    LoginMgr.getInstance().resetConfig(false, false)
                }
            }
            // With state 0, event 2 is posted and the state is recorded. No login is attempted,
            // and loginRetryCount keeps its value.
            if (getNetworkState(activity) == 0) {
                RxEventBus.instance.post(RxNetworkChangedLoginingHuaWei(2))
                networkState = getNetworkState(activity)
                return
            }
            activity.loginRetryCount = 0

            // Outside a conference, a visible VideoHintActivity gets a retry-state reset and a
            // network check before login, and otherwise loginToHuaWei is called directly. Inside a
            // conference, no login is started.
            if (!HuaWeiContext.instance.isInConference && VideoHintActivity.isVisible()) {
                HuaWeiContext.instance.enterRetryState()
                MApplication.instance.checkNetworkAndLogin()
            } else if (!HuaWeiContext.instance.isInConference && !VideoHintActivity.isVisible()) {
                MApplication.instance.loginToHuaWei()
            }
            networkState = getNetworkState(context)
            LogUtil.i(
                activity.tag,
                "网络变化 NETWORK_STATE=$networkState"
            )
        }
    }

    /**
     * Adds nothing to BaseObserver, so the backend login notification uses only the base error
     * handling.
     */
    class ErrorObserver : BaseObserver<BaseVO>() {
        override fun onError(e: Throwable) {
            super.onError(e)
        }
    }



    /**
     * Clears resumed2 first, so the companion's instance reads null before the logout and hand-off
     * to StartAppActivity, and then closes this activity.
     */
    fun exitToStart(showTip: Boolean = false) {
        resumed2 = null
        MApplication.userName = ""
        MApplication.instance.logoutVideoConference(false)
        StartAppActivity.logout2(this, showTip)
        finish()
    }

    override fun onResume() {
        super.onResume()

        resumed2 = true
        // The storage permission request and the dictionary fetch run only when ClientInfo says a
        // login is required.
        if (ClientInfo.instance.isLoginRequired()) {
            externalStorage(this)
            // The fetch repeats on each resume for as long as launchCount stays 0. A stored value
            // of "0" therefore keeps refetching.
            if (MApplication.launchCount == 0) {
                RetrofitFactory.api.selectSystemDictionaryType(ReqselectSystemDictionaryVO("MEETING_TIP"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(SystemDictionaryObserver())
                    .also {
                        addSubscription(it)
                    }
            }
        }
    }

    /**
     * Each list item overwrites launchCount, so the last item wins. For example, itemValues "0"
     * then "3" leave 3. A non-numeric itemValue makes parseInt throw.
     */
    class SystemDictionaryObserver : BaseObserver<RespSelectSystemDictionaryVO>() {
        override fun onSuccees(t: RespSelectSystemDictionaryVO) {
            super.onSuccees(t)
            for (item in t.list) {
                MApplication.launchCount = Integer.parseInt(item.itemValue)
            }
        }
    }

    /**
     * The request codes on these overrides pair them with EasyPermissions. After a grant for that
     * code, the annotated method runs again.
     */
    @AfterPermissionGranted(123)
    override fun cameraTask(activity: Activity?, mFragment: Fragment?) {
        super.cameraTask(activity, mFragment)
    }

    override fun declineCamera() {
        super.declineCamera()
    }

    override fun declineContacts() {
        super.declineContacts()
    }

    override fun declineLocation() {
        super.declineLocation()
    }

    override fun declineStorage() {
        super.declineStorage()
    }

    override fun declineStorageCameraRecordPhone() {
        super.declineStorageCameraRecordPhone()
    }

    @AfterPermissionGranted(125)
    override fun externalStorage(activity: Activity?, mFragment: Fragment?) {
        super.externalStorage(activity, mFragment)
    }

    /**
     * An empty or null confId is passed on as "". The first boolean is true here for video and
     * false in the voice variant below.
     */
    override fun joinVideoConfSuccessQUANETIA() {
        ConfManagerActivity.launch(
            this, true,
            false, if (confJoinParam.confId.isNullOrEmpty()) "" else confJoinParam.confId, ""
        )
    }

    override fun joinVoiceConfSuccessQUANETIA() {
        ConfManagerActivity.launch(
            this, false,
            false, if (confJoinParam.confId.isNullOrEmpty()) "" else confJoinParam.confId, ""
        )
    }

    @AfterPermissionGranted(124)
    override fun locationTask(activity: Activity?, mFragment: Fragment?) {
        super.locationTask(activity, mFragment)
    }

    /**
     * Tears down, in order, what initView and onResume set up. Any exception is swallowed, so
     * super.onDestroy always runs.
     */
    override fun onDestroy() {
        try {
            HuaWeiContext.instance.removeReceiver(loginReceiver)
            MApplication.instance.currentActivity = null
            if (screenReceiver != null) unregisterReceiver(screenReceiver)
            if (networkReceiver != null) unregisterReceiver(networkReceiver)
            resumed2 = null
            LogUtil.stop()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    /**
     * Only request code 125, the storage code used by externalStorage, gets a settings dialog with
     * the rationale. Denials for other codes show nothing here.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        var showMsg = ""
        when (requestCode) {
            125 -> {
                declineStorage()
                showMsg = "没有存储权限不能正常使用,请设置权限！"
            }
        }
        if (!TextUtils.isEmpty(showMsg)) {
            val builder = AppSettingsDialog.Builder(this)
            builder.setRationale(showMsg)
            builder.setTitle(getString(R.string.dialog_title))
            builder.setThemeResId(R.style.SimpleDialogLight)
            builder.build().show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            // Hands the result to EasyPermissions, which calls onPermissionsGranted or
            // onPermissionsDenied and the @AfterPermissionGranted method with the matching code.
            EasyPermissions.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults,
                this
            )
        } catch (e: Exception) {
        }
    }

    override fun permissionCamera() {
        super.permissionCamera()
    }

    override fun permissionContacts() {
        super.permissionContacts()
    }

    override fun permissionLocation() {
        super.permissionLocation()
    }

    override fun permissionPhoneState() {
        super.permissionPhoneState()
    }

    /**
     * Replaces the base behaviour without calling super. With a non-zero network state and the SDK
     * logged out, it resyncs an account HuaWeiContext already holds.
     */
    override fun permissionStorage() {
        val networkState = getNetworkState(this)
        if (networkState != 0) {
            if (!HuaWeiContext.instance.isSdkLoggedIn) {
                if (HuaWeiContext.instance.hasLoggedInAccount()) {
                    HuaWeiContext.instance.syncAccount()
                }
            }
        }
    }

    override fun permissionStorageCameraRecordPhone() {
        super.permissionStorageCameraRecordPhone()
    }

    @AfterPermissionGranted(126)
    override fun readPhoneState(activity: Activity?, mFragment: Fragment?) {
        super.readPhoneState(activity, mFragment)
    }

    @AfterPermissionGranted(100)
    override fun storageCameraRecord(activity: Activity?, mFragment: Fragment?) {
        super.storageCameraRecord(activity, mFragment)
    }

    @AfterPermissionGranted(122)
    override fun writeContacts(activity: Activity?, mFragment: Fragment?) {
        super.writeContacts(activity, mFragment)
    }

    /**
     * Holds the login-failure dialog so the failure branch can tell whether it is still showing
     * and the success branch can dismiss it.
     */
    var dialog2: CircleDialogFragment? = null

    class ScreenReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_SCREEN_OFF) {
                LogUtil.i("MainActivity", "屏幕关闭")
            } else if (intent.action == Intent.ACTION_SCREEN_ON) {
                LogUtil.i("MainActivity", "屏幕打开")
                // network states 0 and 2 leave the login untouched
                if (getNetworkState(context) == 0) {

                } else if (getNetworkState(context) == 2) {

                } else {
                    // On screen-on with a usable state, login is attempted only outside a
                    // conference, so an active call is not disturbed.
                    if (!HuaWeiContext.instance.isInConference) {
                        MApplication.instance.loginToHuaWei()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Set to true in onResume and to null in exitToStart and onDestroy. It is never set to
         * false in the code shown.
         */
        var resumed2: Boolean? = null

        /** Non-null while a MainActivity is alive. */
        @JvmStatic
        val instance: Boolean?
            get() = resumed2

    }
}
