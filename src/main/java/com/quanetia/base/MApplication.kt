/*
 * Sets up the whole app process and drives the conference SDK's start-up and login. onCreate
 * prepares storage, toasts, database, preferences, crash handling and SDK context. In the main
 * process it also sets up crash reporting, sharing, activity lifecycle tracking and audio routing.
 * The lifecycle callbacks record the foreground activity and count started activities, so going to
 * the background or foreground can hide the float window, switch the camera or start login. The
 * SDK path is checkNetworkAndLogin, then initHuaWeiSdk (which calls initPreferences before it
 * reads loginModel), then loginHuaWeiAccount. Each step reports its outcome by posting an
 * RxNetworkChangedLoginingHuaWei code on EventBus.
 */
package com.quanetia.base

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.bluetooth.BluetoothHeadset
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.media.AudioManager
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import androidx.fragment.app.Fragment
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.PlatformConfig
import cn.jpush.android.api.JPushInterface
import com.huawei.AudioDeviceAndroid
import com.huawei.opensdk.callmgr.CallMgr
import com.huawei.opensdk.callmgr.VideoMgr
import com.huawei.opensdk.commonservice.common.LocContext
import com.huawei.opensdk.commonservice.util.LogUtil
import com.huawei.opensdk.demoservice.ConfConvertUtil
import com.huawei.opensdk.demoservice.MeetingMgr
import com.huawei.opensdk.ec_sdk_demo.AudioRouterManager
import com.huawei.opensdk.ec_sdk_demo.logic.call.CallFunc
import com.huawei.opensdk.ec_sdk_demo.logic.conference.ConfFunc
import com.huawei.opensdk.ec_sdk_demo.logic.login.LoginFunc
import com.huawei.opensdk.ec_sdk_demo.logic.login.LoginModel
import com.huawei.opensdk.ec_sdk_demo.util.FileUtil
import com.huawei.opensdk.loginmgr.LoginMgr
import com.huawei.opensdk.loginmgr.LoginParam
import com.huawei.opensdk.servicemgr.ServiceMgr
import com.solritec.esdlumen.state.HuaWeiContext
import com.torvatix.sjoem.download.db.DBManage
import com.quanetia.R
import com.quanetia.commom.http.RetrofitListener
import com.quanetia.commom.push.PushMessageReceiver
import com.quanetia.commom.push.TagAliasOperatorHelper
import com.quanetia.commom.utils.BuglySDKException
import com.quanetia.commom.utils.CrashHandler
import com.quanetia.commom.window.WindowUtil
import com.quanetia.m.RxNetworkChangedLoginingHuaWei
import com.quanetia.m.login.LoginVO
import com.quanetia.v.activity.ConfManagerActivity
import com.quanetia.v.activity.ConfManagerVoiceActivity
import com.quanetia.v.activity.FirstActivity
import com.quanetia.v.fragment.video.ConfManagerFragment
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.bugly.crashreport.CrashReport
import androidx.fragment.app.FragmentActivity
import app.meeting.api.ConferenceApi
import app.core.base.state.ClientInfo
import app.common.AppStorage
import app.common.EventBus
import app.common.NetworkUtils
import app.common.PrefDelegate
import zoom.toast.ToastUtils
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.util.Calendar

/**
 * Per-process state lives in the companion object, reached through application. The instance
 * fields hold the SDK login model, the foreground activity, the audio receiver and the retry
 * counters.
 */
class MApplication : androidx.multidex.MultiDexApplication() {
    private val TAG = "MApplication"
    /**
     * Null until initPreferences opens the "TupLoginParams" preferences file.
     */
    private var prefs: SharedPreferences? = null
    /**
     * Built in initPreferences. initHuaWeiSdk reads it with !! after calling initPreferences, so
     * that order must be kept.
     */
    @JvmField var loginModel: LoginModel? = null
    /**
     * The "confCtrlProtocol" preference, 0 when absent. It is passed both to MeetingMgr and to
     * ServiceMgr.startService.
     */
    private var confProtocol = 0
    /**
     * Written only by setCurrentActivity, which the lifecycle callbacks call for every activity
     * except the two conference screens.
     */
    @JvmField var currentActivity: Activity? = null
    /**
     * Created on the first registerAudioReceiver call and reused afterwards, so
     * unregisterAudioReceiver removes the same receiver that was registered.
     */
    private var audioDevice: AudioDeviceAndroid? = null
    /**
     * Mirrors currentActivity when that activity is a FragmentActivity; otherwise null.
     */
    @JvmField var activityHolder: FragmentActivity? = null
    /**
     * Counts delayed retries in loginToHuaWei. Since it is private, it changes only there and
     * through setStartRetryCount.
     */
    private var startRetryCount = 0
    /**
     * Counts initHuaWeiSdk attempts. It is cleared once the SDK reports it has started, and after
     * 10 attempts further calls return without trying.
     */
    private var initRetryCount = 0

    companion object {
        /**
         * Started minus stopped activities. A change from 0 to 1 is treated as going to the
         * foreground, and from 1 to 0 as going to the background.
         */
        private var startedActivityCount = 0
        var launchCount = 0
        var noValueCode = -1111
        var sdkReady: Boolean? = null
        private var cameraEnabled = true
        @JvmField var modeDefault = 1
        @JvmField var modeAlternate = 2
        @JvmField var connectionState = 0
        private var videoState = 0
        private var activeActivityCount = 0
        /**
         * loginToHuaWei retries only while this is non-empty. clearAccount resets it to "".
         */
        @JvmField var userName = ""
        /**
         * lateinit and assigned in onCreate. Reading it earlier throws
         * UninitializedPropertyAccessException, and the same goes for instance, get() and
         * getApplicationInstance().
         */
        lateinit var application: MApplication
            private set
        val instance: MApplication
            get() = application
        @JvmStatic @JvmName("getApplicationInstance") fun getInstance(): MApplication = application
        @JvmStatic fun get(): MApplication = application
        /**
         * Supplies the meeting account fields that loginHuaWeiAccount turns into a LoginParam.
         * clearAccount sets it to null.
         */
        @JvmField var loginInfo: LoginVO? = null
        @JvmStatic fun getLoginInfo(): LoginVO? = loginInfo
        var wechatAppId = "YOUR_WECHAT_APP_ID"
        @JvmField var appId = "YOUR_APP_ID"
        var lastEventTime: Long = 0
        var syncCount = 0
        var errorCount = 0

        /**
         * Override values that loginHuaWeiAccount copies into loginInfo's meetingAccountVo when
         * non-empty. An empty string means no override.
         */
        private var meetingHost = ""
        private var meetingPort = ""

        /**
         * Gives every SmartRefreshLayout a MaterialHeader unless the layout sets its own.
         */
        object MaterialHeaderCreator : DefaultRefreshHeaderCreator {
            override fun createRefreshHeader(context: Context, layout: RefreshLayout): MaterialHeader {
                return MaterialHeader(context);
            }
        }

        /**
         * Gives every SmartRefreshLayout a ClassicsFooter unless the layout sets its own.
         */
        object ClassicsFooterCreator : DefaultRefreshFooterCreator {
            override fun createRefreshFooter(context: Context, layout: RefreshLayout): ClassicsFooter {
                return ClassicsFooter(context);
            }
        }

        /**
         * Companion init blocks run in MApplication's static initializer. The platform loads that
         * class to create the application, so these defaults are in place before any activity
         * builds a refresh layout.
         */
        init {

            //设置全局的Header构建器
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(MaterialHeaderCreator);
            //设置全局的Footer构建器
            SmartRefreshLayout.setDefaultRefreshFooterCreator(ClassicsFooterCreator);
        }

        fun setCameraEnabled(cameraEnabled: Boolean) {
            Companion.cameraEnabled = cameraEnabled
        }

        fun setConnectionState(connectionState: Int) {
            Companion.connectionState = connectionState
        }

        fun getConnectionState(): Int {
            return connectionState
        }

        /** Number of the user's groups, from the last group list; "我的小组" opens with it. */
        var groupCount = 0

        /** Registered phone-book contacts who are not friends yet, from the last phone-book match. */
        private var newContacts = 0

        fun setStartRetryCount(count: Int) {
            newContacts = count
        }

        fun newContactCount(): Int {
            return newContacts
        }

        // 无实际作用
        fun setLegacyFlag(flag: Boolean) {
        }

        // 无实际作用
        fun setLegacyState(state: Int) {
        }

        fun getVideoState(): Int {
            return videoState
        }

        fun setVideoState(videoState: Int) {
            MApplication.videoState = videoState
        }

        val isCameraEnabled: Boolean
            get() = cameraEnabled

        /** The activity in front, as recorded by the lifecycle callbacks; callers need one. */
        fun getCurrentActivity(): Activity = application.currentActivity!!

        /** 窗口页面引用 */
        open class ActivityHandler(activity: FragmentActivity) : Handler(Looper.getMainLooper()) {
            /**
             * Held weakly so a pending message does not keep a finished activity in memory.
             * Subclasses must check get() for null before using it.
             */
            @JvmField val activityRef: WeakReference<FragmentActivity>

            fun getActivityRef(): WeakReference<FragmentActivity> {
                return activityRef
            }

            /**
             * The base Handler does nothing with the message, so subclasses override this to do
             * real work.
             */
            override fun handleMessage(message: Message) {
                super.handleMessage(message)
            }

            init {
                activityRef = WeakReference(activity)
            }
        }

        /** 窗口页面引用 */
        open class FragmentHandler(fragment: Fragment) : Handler(Looper.getMainLooper()) {
            /**
             * Weak reference for the same reason as ActivityHandler.activityRef. get() is null
             * once the fragment has been collected.
             */
            @JvmField val mFragment: WeakReference<Fragment>

            fun getMFragment(): WeakReference<Fragment> {
                return mFragment
            }

            override fun handleMessage(message: Message) {
                throw NullPointerException()
            }

            init {
                mFragment = WeakReference(fragment)
            }
        }
    }


    /**
     * Application.onCreate runs once in every process of the app. Steps before the main-process
     * check apply to all processes; the rest applies only to the main one.
     */
    override fun onCreate() {
        super.onCreate()
        // Assigned first so the companion accessors work for anything the following initialisers
        // call back into.
        application = this
        ToastUtils.init(this)
        DBManage.initDB(this)
        // Must come before setLogPath below and before initHuaWeiSdk, both of which read
        // AppStorage.getInstance().appDir.
        AppStorage.initialize(this, getString(R.string.app_name))
        PrefDelegate.store.init(this, getString(R.string.app_name))
        CrashHandler.getInstance().init(this)
        LocContext.init(this)
        // Crash reporting, sharing, lifecycle callbacks and audio routing are set up once, in the
        // main process only.
        if (isMainProcess()) {
            CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
            BuglyLog.setCache(10)
            initShare()
            // Also calls initAudioRouter, so the audio receivers exist only in the main process.
            registerActivityCallbacks()
            LogUtil.setLogPath(AppStorage.getInstance().appDir)
            LogUtil.setLogSwitch(true)
        }
    }

    /**
     * Nullable counterpart of the companion getCurrentActivity. It returns null before the first
     * start, pause or resume, and after the recorded activity is destroyed.
     */
    fun getCurrentActivity(): Activity? {
        return currentActivity
    }


    /**
     * Keeps activityHolder in step. An activity that is not a FragmentActivity leaves
     * activityHolder null.
     */
    fun setCurrentActivity(currentActivity: Activity?) {
        this.currentActivity = currentActivity
        activityHolder = currentActivity as? FragmentActivity
    }

    /**
     * 关闭小窗口并退出华为SDK登录
     */
    fun logoutVideoConference(exitApp: Boolean) {
        // The float window is dismissed before the SDK state is reset. Any exception from the
        // reset or the logout is printed and swallowed, so callers such as clearAccount carry on.
        dismissFloatWindow()
        try {
            HuaWeiContext.getAccount().resetState()
            LogUtil.i(TAG, "退出华为SDK logoutVideoConferencing")
            LoginMgr.getInstance().logout()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns false without touching the camera when no conference call is current. true closes
     * the camera, and false opens it.
     */
    fun switchCamera(isOpen: Boolean): Boolean {
        val meetingMgr: MeetingMgr = MeetingMgr.getInstance()
        val callId: Long = meetingMgr.getCurrentConferenceCallID()
        // A call id of 0 is treated as no active conference.
        if (callId == 0L) {
            return false
        }
        LogUtil.i(TAG, "关闭摄像头  $isOpen   mCameraIndex=" + WindowUtil.CAMERA_INDEX)
        if (isOpen) {
            CallMgr.getInstance().closeCamera(callId)
        } else {
            CallMgr.getInstance().openCamera(callId)
            // Reapplies the orientation from WindowUtil.CAMERA_INDEX each time the camera reopens.
            VideoMgr.getInstance().setVideoOrient(callId, WindowUtil.CAMERA_INDEX)
        }
        return true
    }

    fun getStartRetryCount(): Int {
        return startRetryCount
    }

    fun setStartRetryCount(startRetryCount: Int) {
        this.startRetryCount = startRetryCount
    }

    /**
     * 显示权限提示窗口
     */
    fun showPermissionDialog(hint: Boolean) {
        // Uses the application context, so the window does not depend on any one activity.
        WindowUtil.getInstance().showPermissionWindow(this, hint)
    }

    fun getLoginModel(): LoginModel? {
        return loginModel
    }

    fun getActivityHolder(): FragmentActivity? {
        return activityHolder
    }

    fun setActivityHolder(activityHolder: FragmentActivity?) {
        this.activityHolder = activityHolder
    }

    /**
     * 重新加载登录用户，失败时最多重试两次
     */
    fun loginToHuaWei() {
        // Marks the account as dialing and posts code 0, then loads the login user. Success calls
        // syncAccount. On a code error with a non-empty userName, it retries after 3000 ms while
        // startRetryCount is below 2. Example: failures at counts 0 and 1 each schedule a retry
        // (the count reaches 1, then 2). A third failure at count 2 posts code 3, so there are
        // three attempts in all.
        HuaWeiContext.getAccount().isDialingFlag = true
        EventBus.instance.post(RxNetworkChangedLoginingHuaWei(0))
        ConferenceApi.loadLoginUser(object : RetrofitListener<LoginVO> {
            override fun onSuccees(t: LoginVO) {
                HuaWeiContext.getAccount().syncAccount()
            }

            override fun onCodeError(code: Int, msg: String) {
                // When userName is empty the error ends here: there is no retry and no status
                // post.
                if (userName.isNotEmpty()) {
                    if (startRetryCount < 2) {
                        // Handler() binds to the calling thread's Looper, so this callback must
                        // arrive on a thread that has one, such as the main thread. The count is
                        // raised inside the delayed block, just before the retry.
                        Handler().postDelayed({
                            startRetryCount++
                            loginToHuaWei()
                        }, 3000)
                    } else {
                        EventBus.instance.post(RxNetworkChangedLoginingHuaWei(3))
                    }
                }
            }
        })
    }

    fun getUserName(): String {
        // A local that shadows the companion userName. Returns "" when loginInfo is null.
        var userName: String = ""
        if (loginInfo != null) {
            // Prefers loginInfo.userName and falls back to ClientInfo's name when it is empty. A
            // null userName in loginInfo throws at the !!.
            if (loginInfo?.userName!!.isNotEmpty()) {
                userName = loginInfo?.userName!!
            } else {
                userName = ClientInfo.getInstance().getName()
            }
        }

        return userName
    }

    fun hideFloatWindow() {
        WindowUtil.getInstance().hideWindow()
    }

    /**
     * Loads the SDK login model and conference protocol from the "TupLoginParams" file. The stored
     * int is converted before it is handed to MeetingMgr. initHuaWeiSdk calls this before it reads
     * loginModel and confProtocol.
     */
    fun initPreferences() {
        prefs =
            getSharedPreferences("TupLoginParams", Context.MODE_PRIVATE)
        loginModel = LoginModel(prefs)
        confProtocol = prefs!!.getInt("confCtrlProtocol", 0)
        val meetingMgr: MeetingMgr = MeetingMgr.getInstance()
        meetingMgr.setConfProtocol(ConfConvertUtil.convertConfctrlProtocol(confProtocol))
    }

    /**
     * 是否运行在主进程
     */
    fun isMainProcess(): Boolean {
        // Looks up this pid's name among the running processes and compares it with the package
        // name, the default name of an app's main process. If no entry matches, processName stays
        // "" and the result is false.
        val pid = android.os.Process.myPid()
        val activityManager =
            applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var processName = ""
        for (process in activityManager.runningAppProcesses) {
            if (process.pid == pid) {
                processName = process.processName
            }
        }
        val packageName: String = applicationContext.packageName
        return packageName == processName
    }
    /**
     * 复制黑色背景图片到SD卡
     */
    fun copyCameraBlackImage() {
        // Copies the VideoMgr.BMP_FILE asset to a file of the same name at the root of external
        // storage. It does nothing when FileUtil reports no SD card, and an IOException drops the
        // copy silently.
        if (FileUtil.isSdCardExist()) {
            try {
                val path: String = (Environment.getExternalStorageDirectory().toString()
                        + File.separator
                        + VideoMgr.BMP_FILE)
                val inStream: InputStream = getAssets().open(
                    VideoMgr.BMP_FILE
                )
                FileUtil.copyFile(inStream, path)
            } catch (e: IOException) {
                // 复制失败时忽略
            }
        }
    }

    /**
     * Same value as getCurrentActivity(): the last activity recorded by the lifecycle callbacks.
     */
    val topActivity: Activity?
        get() {
            return currentActivity
        }

    /**
     * The platform calls onTerminate only in emulated process environments, not when a process on
     * a device is killed. The audio receivers are released before the SDK service is stopped.
     */
    override fun onTerminate() {
        super.onTerminate()
        LogUtil.i(TAG, "去初始化基础组件")
        releaseAudioDevices()
        ServiceMgr.getServiceMgr().stopService()
    }

    fun setPushAliasAndTags() {
        // Push alias and tags are set first in every case. usEnv() runs only when ClientInfo
        // reports no logged-in user.
        PushMessageReceiver.setAliasAndTags()
        if (ClientInfo.getInstance().isLoggedIn()) {
            return
        }
        ClientInfo.getInstance().usEnv()
    }

    /**
     * Polls every 2000 ms until the SDK is logged in. isSipReconnecting holds the last
     * startService result from initHuaWeiSdk, so false means the SDK has not started. Example:
     * network up, account present, SDK not started: initHuaWeiSdk runs, and 2 s later a started,
     * idle SDK gets loginHuaWeiAccount. If the SDK is still unstarted or a login is in progress,
     * the check runs again. The loop ends on login, no network (code 2) or no account (code 1).
     */
    fun checkNetworkAndLogin() {
        if (NetworkUtils.getConnectType(this) == 0) {
            LogUtil.i(TAG, "无网络")
            EventBus.instance.post(RxNetworkChangedLoginingHuaWei(2))
            return
        }
        if (!HuaWeiContext.getAccount().hasLoggedInAccount()) {
            LogUtil.i(TAG, "无华为账号")
            EventBus.instance.post(RxNetworkChangedLoginingHuaWei(1))
            return
        }
        // Note the inverted test: the SDK is started here only when the flag is false.
        if (!HuaWeiContext.getAccount().isSipReconnecting) {
            LogUtil.i(TAG, "SDK未初始化")
            initHuaWeiSdk()
        }
        // The check is repeated even after a login call, until isSdkLoggedIn turns true.
        Handler().postDelayed({
            if (!HuaWeiContext.getAccount().isSdkLoggedIn) {
                if (HuaWeiContext.getAccount().isSipReconnecting && !HuaWeiContext.getAccount().isLoggingIn()) {
                    LogUtil.i(TAG, "SDK已经初始化完成，还未登录，进行登录")
                    loginHuaWeiAccount()
                } else {
                    checkNetworkAndLogin()
                }
            }
        }, 2000)
    }

    /**
     * 登录华为账号
     */
    fun loginHuaWeiAccount() {

        // Repeats the network and account guards because it can be called directly as well as from
        // checkNetworkAndLogin. Code 2 means no connection and code 1 means no account.
        if (NetworkUtils.getConnectType(this) == 0) {
            EventBus.instance.post(
                RxNetworkChangedLoginingHuaWei(2)
            )
            return
        }
        val hasAccount = HuaWeiContext.getAccount().hasLoggedInAccount()
        if (!hasAccount) {
            EventBus.instance.post(RxNetworkChangedLoginingHuaWei(1))
            return
        }
        // Returning here prevents a second, overlapping SDK login.
        if (HuaWeiContext.getAccount().isLoggingIn()) {
            LogUtil.i(TAG, "正在登录，不进行操作")
            return
        }
        // The account state changes before the login parameters are built, so later callbacks see
        // a login in progress.
        HuaWeiContext.getAccount().enterVideoState()
        val loginParam = LoginParam()

        // Host and port overrides are written into loginInfo's account object itself, so they
        // remain there after this call.
        if (meetingHost.isNotEmpty()) {
            if (loginInfo != null) {
                if (loginInfo!!.meetingAccountVo != null) {
                    loginInfo!!.meetingAccountVo!!.meetingHost = meetingHost
                }
            }
        }
        if (meetingPort.isNotEmpty()) {
            if (loginInfo != null) {
                if (loginInfo!!.meetingAccountVo != null) {
                    loginInfo!!.meetingAccountVo!!.meetingPort = meetingPort
                }
            }
        }

        // A still-empty host falls back to a fixed default. If loginInfo or its account object is
        // null, nothing is set and serverUrl becomes null.
        if (loginInfo?.meetingAccountVo?.meetingHost.isNullOrEmpty()
        ) {
            if (loginInfo != null) {
                if (loginInfo!!.meetingAccountVo != null) {
                    loginInfo!!.meetingAccountVo!!.meetingHost =
                        "bmeeting.huaweicloud.com"
                }
            }
        }

        loginParam.serverUrl = loginInfo?.meetingAccountVo?.meetingHost
        try {
            // A null port fails the !!, and text that is not a number fails toInt(). Both land in
            // the catch. Example: "5061" gives 5061, while null or "abc" gives 8443.
            loginParam.serverPort = loginInfo?.meetingAccountVo?.meetingPort!!.toInt()
        } catch (e: Exception) {
            loginParam.serverPort = 8443
        }
        // Either field may be null when loginInfo or its meetingAccountVo is null. The SDK
        // receives them as they are.
        loginParam.userName = loginInfo?.meetingAccountVo?.account
        loginParam.password = loginInfo?.meetingAccountVo?.password
        loginParam.isVPN = false;
        try {
            val ret = LoginMgr.getInstance().login(loginParam)
            LogUtil.i(TAG, "调用SDK登录接口 $ret")
            // Any non-zero return counts as failure: code 3 is posted, the account enters the
            // retry state, and the code is reported to the crash reporter with the user and
            // account names.
            if (ret != 0) {
                EventBus.instance.post(RxNetworkChangedLoginingHuaWei(3))
                HuaWeiContext.getAccount().enterRetryState()
                //登录失败 上报到Bugly
                if (ret != 0) {
                    CrashReport.postCatchedException(
                        BuglySDKException(
                            "调用SDK登录接口失败," + ret + "," + ClientInfo.getInstance()
                                .getName() + ",华为：" + HuaWeiContext.getAccount()
                                .account
                        )
                    )
                    return
                }
                meetingHost = loginInfo?.meetingAccountVo?.meetingHost!!
                meetingPort = "8443";
            }
        } catch (e: Exception) {
            // A thrown exception is handled like a non-zero return, but the report also carries
            // the stack trace.
            LogUtil.i(TAG, "调用SDK登录接口出异常")

            EventBus.instance.post(RxNetworkChangedLoginingHuaWei(3))
            HuaWeiContext.getAccount().enterRetryState()
            CrashReport.postCatchedException(
                BuglySDKException(
                    "调用SDK登录接口失败，报错了," + ClientInfo.getInstance()
                        .getName() + ",华为：" + HuaWeiContext.getAccount()
                        .account + "," + Log.getStackTraceString(e)
                )
            )
        }
    }

    /**
     * Listens for SCO audio state, wired headset plug and the two Bluetooth headset state actions.
     * All events go to the AudioDeviceAndroid receiver kept in audioDevice.
     */
    fun registerAudioReceiver() {
        if (audioDevice == null) {
            audioDevice = AudioDeviceAndroid()
        }
        val mFilter: IntentFilter = IntentFilter()
        mFilter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_CHANGED)
        mFilter.addAction(Intent.ACTION_HEADSET_PLUG)
        mFilter.addAction("android.bluetooth.headset.action.STATE_CHANGED")
        mFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)
        registerReceiver(
            audioDevice!!.broadcastReceiver,
            mFilter
        )
    }

    /**
     * Sets up both audio hooks that releaseAudioDevices later removes.
     */
    fun initAudioRouter() {
        registerAudioReceiver()
        AudioRouterManager.getInstance().registerOutputDevicesChangeObserver(this)
    }
    

    fun dismissFloatWindow() {
        WindowUtil.getInstance().dismissWindow()
    }

    /**
     * It is skipped when no receiver was ever created. Android throws IllegalArgumentException
     * when unregistering a receiver that is not registered.
     */
    fun unregisterAudioReceiver() {
        if (audioDevice != null) {
            unregisterReceiver(audioDevice!!.broadcastReceiver)
        }
    }

    /**
     * Reverses initAudioRouter: it removes both the broadcast receiver and the output-device
     * observer.
     */
    fun releaseAudioDevices() {
        unregisterAudioReceiver()
        AudioRouterManager.getInstance().unregisterOutputDevicesChangeObserver(this)
    }

    /**
     * 显示小窗口
     */
    fun showFloatWindow() {
        WindowUtil.getInstance().visibleWindow()
    }

    /**
     * The two conference activities are never recorded as current, so while a conference screen is
     * shown, currentActivity keeps the last other activity. The started/stopped counter runs for
     * every activity.
     */
    fun registerActivityCallbacks() {
        this.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            // Clears the record only when the destroyed activity is the one recorded, so a later
            // activity that has already taken over keeps its place.
            override fun onActivityDestroyed(activity: Activity) {
                if (getCurrentActivity() == activity) {
                    setCurrentActivity(null)
                }
            }

            // A pausing activity is recorded too, so it stays current until the next one is
            // started or resumed.
            override fun onActivityPaused(activity: Activity) {
                if (activity is ConfManagerActivity || activity is ConfManagerVoiceActivity) {
                } else {
                    setCurrentActivity(activity)
                }
            }

            override fun onActivityResumed(activity: Activity) {

                if (activity is ConfManagerActivity || activity is ConfManagerVoiceActivity) {
                } else {
                    setCurrentActivity(activity)
                }

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {}
            // The counter rises for every activity, including the conference ones. At 1 the app
            // has come to the foreground. In a conference, it posts code 1, opens the camera when
            // isCameraClose is false, and shows the float window and returns if a call is active.
            // FirstActivity returns without logging in. Any other activity starts loginToHuaWei.
            // The paths that do not return dismiss the float window.
            override fun onActivityStarted(activity: Activity) {
                if (activity is ConfManagerActivity || activity is ConfManagerVoiceActivity) {
                } else {
                    setCurrentActivity(activity)
                }
                startedActivityCount++
                MApplication.activeActivityCount = startedActivityCount
                LogUtil.i(TAG, "onActivityStarted   started=" + startedActivityCount)
                if (startedActivityCount == 1) {
                    LogUtil.i(TAG, "从后台切换到前台")
                    if (HuaWeiContext.getAccount().isInConference) {
                        EventBus.instance.post(RxNetworkChangedLoginingHuaWei(1))
                        val isOpen: Boolean = ConfManagerFragment.isCameraClose
                        if (!isOpen) {
                            // isOpen is false on this path, so switchCamera(false) opens the
                            // camera again.
                            switchCamera(isOpen)
                        }
                        if (HuaWeiContext.getAccount().inCall) {
                            showFloatWindow()
                            // 重新显示
                            return
                        }
                    } else if (activity is FirstActivity) {
                        return
                    } else {
                        loginToHuaWei()
                    }
                    dismissFloatWindow()
                }
            }

            // At 0 the app has gone to the background: the float window is hidden if it is
            // showing. In a conference with isCameraClose false, switchCamera(true) closes the
            // camera.
            override fun onActivityStopped(activity: Activity) {
                startedActivityCount--
                MApplication.activeActivityCount = startedActivityCount
                if (startedActivityCount == 0) {
                    LogUtil.i(TAG, "切换到后台")
                    if (WindowUtil.WINDOW_UTIL_SHOW) {
                        hideFloatWindow()
                    }
                    if (HuaWeiContext.getAccount().isInConference) {
                        val isOpen: Boolean = ConfManagerFragment.isCameraClose
                        if (!isOpen) {
                            switchCamera(!isOpen)
                        }
                    }
                }
            }
        })
        // Called here, so the audio router is set up only in the main process, together with the
        // callbacks.
        initAudioRouter()
    }

    /**
     * 清除账号信息
     */
    fun clearAccount() {
        // Conference extras are cleared even when nobody is logged in. The push alias removal
        // below also runs in every case.
        HuaWeiContext.getAccount().confExtras.clear()
        if (ClientInfo.getInstance().isLoggedIn(null)) {
            // The conference is left and the float window closed before the client info, userName
            // and loginInfo are wiped.
            logoutVideoConference(true)
            ClientInfo.getInstance().clearInfo()
            userName=""
            loginInfo = null
        }
        val alias = "0a" + Calendar.getInstance().timeInMillis
        TagAliasOperatorHelper.getInstance().remove(1)
        JPushInterface.deleteAlias(this, 10)
    }

    fun initShare() {
        // Registers the share platform with wechatAppId and turns the share SDK's debug output
        // off.
        JShareInterface.setDebugMode(false)
        JShareInterface.init(this, PlatformConfig().setWechat(wechatAppId, "YOUR_WECHAT_APP_SECRET"));
    }

    fun copyCameraBlackInBackground() {
        // Runs the asset copy on a new thread so file I/O does not block the caller. No result or
        // error is reported back.
        Thread(Runnable { copyCameraBlackImage() }).start()
    }

    /**
     * 初始化华为SDK
     */
    fun initHuaWeiSdk() {
        // Any exception posts code 3 and returns, so callers never see it. On success, LoginFunc,
        // CallFunc and ConfFunc receive the login, call and conference events.
        try {
            // An already-started SDK needs no retry count, so the counter is cleared and nothing
            // else happens.
            if (HuaWeiContext.getAccount().isSipReconnecting) {
                initRetryCount = 0
                return
            }
            // The counter is raised before the test: attempts 1 to 10 run, and the 11th call and
            // later ones return at once.
            initRetryCount++
            if (initRetryCount > 10) {
                return
            }
            HuaWeiContext.getAccount().registerReceivers()
            initPreferences()
            val nativeLibraryDir = applicationInfo.nativeLibraryDir
            // Starts the SDK with the app's native library directory, the protocol loaded by
            // initPreferences and the AppStorage directory. The result becomes isSipReconnecting,
            // which the login checks read as "started".
            val ret: Boolean = ServiceMgr.getServiceMgr()
                .startService(
                    this,
                    nativeLibraryDir,
                    confProtocol,
                    AppStorage.getInstance().appDir
                )
            LogUtil.i(TAG, "初始化华为SDK $ret")
            HuaWeiContext.getAccount().isSipReconnecting = ret
            if (!ret) {
                EventBus.instance.post(RxNetworkChangedLoginingHuaWei(3))
                CrashReport.postCatchedException(
                    BuglySDKException(
                        "SDK初始化失败，" + ClientInfo
                            .getInstance().getName() + " ，华为："
                                + HuaWeiContext.getAccount().account + " "
                    )
                )
                return
            }
            // Handlers are registered only after a successful start, followed by the security and
            // network settings from loginModel. The black camera image is then copied in the
            // background.
            LoginMgr.getInstance().regLoginEventNotification(LoginFunc.getInstance())
            CallMgr.getInstance().regCallServiceNotification(CallFunc.getInstance())
            MeetingMgr.getInstance().regConfServiceNotification(ConfFunc.getInstance())
            ServiceMgr.getServiceMgr().securityParam(
                loginModel!!.getSrtpMode(), loginModel!!.getSipTransport(), loginModel!!.getAppConfig(),
                loginModel!!.getTunnelMode()
            )
            ServiceMgr.getServiceMgr().networkParam(
                loginModel!!.getUdpPort(), loginModel!!.getTlsPort(), loginModel!!.getPriority()
            )
            copyCameraBlackInBackground()
        } catch (e: Exception) {
            EventBus.instance.post(RxNetworkChangedLoginingHuaWei(3))
            return
        }
    }
}
