/*
 * Shows the full-screen invitation for an incoming conference call and turns the user's choice
 * into a join or a rejection through MeetingMgr. onCreate reads the CallInfo extra in
 * handleCallInfo, which fills the caller's name and icon from the meeting-notice API, shows a
 * network-cost hint, wires the answer, reject and switch-to-voice buttons, starts ringing after 3
 * seconds and closes the screen after 30 seconds with no choice. Answering releases ringtone and
 * camera, calls acceptConf and shows a loading HUD. The outcome then arrives through the
 * ConfCallback methods: success opens ConfManagerActivity and failure opens
 * HistoryConfListActivity. LocBroadcast call-end and conference-end events close the screen early,
 * and a companion flag records whether it is on screen.
 */
package com.quanetia.v.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Bundle
import android.os.Message
import android.os.PowerManager
import android.os.Vibrator
import android.view.KeyEvent
import android.view.SurfaceView
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import app.common.NetworkUtils
import app.base.util.camera.CameraManager
import app.core.dialog.CircleDialogFragment
import zoom.toast.ToastUtils
import app.meeting.api.ConferenceApi
import app.conf.ui.ConfCallback
import com.huawei.opensdk.callmgr.CallInfo
import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcast
import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcastReceiver
import com.huawei.opensdk.commonservice.util.LogUtil
import com.huawei.opensdk.demoservice.ConfDetailInfo
import com.huawei.opensdk.demoservice.MeetingMgr
import com.huawei.opensdk.ec_sdk_demo.logic.call.CallFunc
import com.solritec.esdlumen.state.HuaWeiContext
import com.torvatix.sjoem.StatusBarUtils
import com.torvatix.sjoem.kprogresshud.KProgressHUD
import com.torvatix.sjoem.widget.PaddingTextView
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.commom.http.BaseObserver
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.m.EmptyVO
import com.quanetia.m.video.RespMeetingNoticeVO
import androidx.appcompat.app.AppCompatActivity
import kotlin.LazyThreadSafetyMode

open class VideoHintActivity : AppCompatActivity(), ConfCallback, LocBroadcastReceiver {
    /**
     * Handles only the loading-timeout message that showLoading schedules under
     * MApplication.noValueCode. When it fires, no join callback has arrived within the timeout, so
     * the HUD is closed, the include_init3 text is shown and the history list opens. It returns
     * early when activityRef.get() yields null.
     */
    private val handler = object : MApplication.Companion.ActivityHandler(this) {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            if (activityRef.get() == null) {
                return
            }
            if (msg.what == MApplication.noValueCode) {
                dismissConfLoadingDialog()
                showMessageAndFinish(resources.getString(R.string.include_init3))
                HistoryConfListActivity.launch(this@VideoHintActivity)
            }
        }
    }

    /**
     * Auto-dismiss delay for an unanswered invitation, in milliseconds (30000 = 30 s), posted in
     * handleCallInfo.
     */
    private var timeoutMillis = 30000L

    /**
     * Created on first use by showLoading or dismissHud; NONE is used because it is only touched
     * from main-thread callbacks.
     */
    private val hud by lazy(LazyThreadSafetyMode.NONE) {
        KProgressHUD.create(this).apply {
            setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            setCancellable(true)
        }
    }

    /**
     * Local broadcast events registered in onResume, unregistered in onDestroy and dispatched in
     * onReceive.
     */
    private val actions = arrayOf(
        "com.huawei.opensdk.call.end",
        "com.huawei.opensdk.conf.getconfend"
    )

    /**
     * Network type captured when the invitation opens. onReceive compares it with the current type
     * to tell a remote hang-up from a change of network.
     */
    private var networkType = -1

    private var dialog: CircleDialogFragment? = null
    private var cameraPreview: CameraManager? = null
    private var mediaPlayer: MediaPlayer? = null
    private var vibrator: Vibrator? = null

    var isVideoCall = false
    private var confId: String? = null
    /**
     * Set by the reject, back-confirm and timeout paths so a later end broadcast does not show a
     * second "call ended" toast.
     */
    private var finished = false

    private var screenReceiver: ScreenBroadcastReceiver? = null

    /**
     * Stops everything that rings or previews. Each field is nulled after use, so later calls from
     * onPause, onDestroy, the screen-off receiver or the answer buttons only cancel the vibrator
     * again.
     */
    private fun releaseMedia() {
        if (null != cameraPreview) {
            val camera = cameraPreview!!.getCamera()
            if (null != camera) {
                camera.lock()
            }
            cameraPreview!!.release()
        }
        cameraPreview = null
        if (null != mediaPlayer) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
        }
        mediaPlayer = null
        vibrator?.cancel()
    }

    /**
     * Prepares HuaWeiContext for a possible join by clearing the previous conference id, password
     * and share flags and registering this screen as conference listener. It then builds the UI
     * from the call_info extra. Without that extra it returns right after the reset, so no buttons
     * are wired and no timeout or ringing is scheduled.
     */
    @SuppressLint("SetTextI18n")
    private fun handleCallInfo() {
        networkType = NetworkUtils.getNetworkType(this)
        HuaWeiContext.getInstance().joinConaccept = true
        HuaWeiContext.getInstance().addConfListener(this)

        HuaWeiContext.getInstance().confId = ""
        HuaWeiContext.getInstance().confPassword = ""
        HuaWeiContext.getInstance().shareActive = false
        HuaWeiContext.getInstance().isDataConfFlag = false

        val callInfo = intent.getSerializableExtra("call_info") ?: return
        val info = callInfo as CallInfo

        CallFunc.getInstance()
        info.peerNumber
        info.peerDisplayName
        isVideoCall = info.isVideoCall
        info.callID
        confId = info.confID
        // Answering joins this conference: join success reports it to the back end.
        HuaWeiContext.getInstance().confId = info.confID ?: ""
        info.isFocus
        if (null != confId && info.confID != "") {
            info.confID.toIntOrNull()
        }

        // Runs on the io scheduler and delivers on the main thread. The returned caller icon and
        // name go into the companion fields and the views, and empty values leave the layout
        // defaults.
        ConferenceApi.api.getMeetingNotice(EmptyVO()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(object : BaseObserver<RespMeetingNoticeVO>() {
            override fun onSuccees(t: RespMeetingNoticeVO) {
                userIcon = t.fromUserIcon
                userName = t.fromUserName

                if (userIcon.isNotEmpty()) {
                    findViewById<ImageView>(R.id.iv_icon).apply {
                        loadUrl(userIcon, R.drawable.my_man, R.drawable.my_man)
                    }
                }
                if (userName.isNotEmpty()) {
                    findViewById<TextView>(R.id.tv_name).apply {
                        // Renders as "<name>'s meeting".
                        text = "$userName" + "的会议"
                    }
                }
            }
        })
        val networkState = NetworkUtils.getNetworkType(this)
        // 1: Wi-Fi; 2, 3, 4: mobile data; anything else: no connection
        findViewById<TextView>(R.id.tv_hint).text = when (networkState) {
            1 -> "您正在使用wi-fi网络，接听免费"
            2, 3, 4 -> "您当前非Wi-Fi环境，接听可能会产生流量费用"
            else -> "暂无网络连接"
        }

        // Voice invitations cannot be downgraded, so the switch button and the preview surface are
        // hidden and the answer button gets the voice icon. setBounds is needed because
        // setCompoundDrawables draws the drawable with the bounds it already has.
        if (!isVideoCall) {
            findViewById<PaddingTextView>(R.id.tv_change_to_voice).visibility = View.GONE
            val drawable = resources.getDrawable(R.drawable.voice_answer)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            findViewById<PaddingTextView>(R.id.tv_answer).apply {
                setCompoundDrawables(null, drawable, null, null)
            }
            findViewById<SurfaceView>(R.id.surfaceView).visibility = View.GONE
        }

        // Answer, reject and switch clear every pending callback on the handler, so this timeout
        // and the delayed ringing only run if the user does nothing.
        handler.postDelayed({
            markVisible(false)
            finished = true
            finish()
        }, timeoutMillis)

        // Rejects the invitation, cancels the timeout and ringing, and closes with a "rejected the
        // invitation" toast.
        findViewById<PaddingTextView>(R.id.tv_cancel).setOnClickNoDoubleListener(listener = {
            finished = true
            handler.removeCallbacksAndMessages(null)
            val result = MeetingMgr.getInstance().rejectConf()
            LogUtil.i("VideoHintActivity", "已拒绝会议邀请    result=$result")
            showMessageAndFinish("已拒绝会议邀请")
        })

        // Media is released before acceptConf so the camera is free for the conference. A result
        // of 0 means success arrives later through joinVideoConfSuccessQUANETIA or
        // joinVoiceConfSuccessQUANETIA, and the loading timeout covers the case where it never does.
        findViewById<PaddingTextView>(R.id.tv_answer).setOnClickNoDoubleListener(listener = {
            HuaWeiContext.getInstance().joinConaccept = false
            markVisible(false)
            handler.removeCallbacksAndMessages(null)
            releaseMedia()
            val result = MeetingMgr.getInstance().acceptConf(isVideoCall)
            if (result != 0) {
                // finish() only schedules the close, so the history list is still launched from
                // this activity.
                showMessageAndFinish("接听失败")
                HistoryConfListActivity.launch(this@VideoHintActivity)
            } else {
                // The 60 s timeout sends the noValueCode message, and the handler treats it as a
                // failed join unless a join callback dismisses the HUD first.
                showLoading(resources.getString(R.string.network_loading), false, 60 * 1000)
            }
            LogUtil.i("VideoHintActivity", "接听会议    result=$result")
        })

        // Same flow as answering, but always joins with video off, even for a video invitation.
        findViewById<PaddingTextView>(R.id.tv_change_to_voice).setOnClickNoDoubleListener(listener = {
            HuaWeiContext.getInstance().joinConaccept = false
            markVisible(false)
            handler.removeCallbacksAndMessages(null)
            ToastUtils.showShort("切换成语音")
            releaseMedia()
            val result = MeetingMgr.getInstance().acceptConf(false)
            if (result != 0) {
                showMessageAndFinish("切换成语音失败")
                HistoryConfListActivity.launch(this@VideoHintActivity)
            } else {
                showLoading(resources.getString(R.string.network_loading), false, 60 * 1000)
            }
            LogUtil.i("VideoHintActivity", "切换成语音    result=$result")
        })
        val netType = NetworkUtils.getNetworkType(this)
        // Off Wi-Fi with the camera enabled, the global camera setting is turned off before the
        // user answers the dialog, and it stays off whichever button is pressed. Cancel rejects
        // the conference and Continue does nothing. The dialog is kept so onDestroy can dismiss
        // it.
        if (netType != 1 && MApplication.isCameraEnabled) {
            MApplication.setCameraEnabled(false)
            val title = MApplication.application.getString(R.string.net_tip)
            val message = MApplication.application.getString(R.string.not_wifi_tip)
            val buttonTexts = arrayOf(
                MApplication.application.getString(R.string.cancel),
                MApplication.application.getString(R.string.go_on)
            )
            val buttonActions = arrayOf<() -> Unit>(
                {
                    finished = true
                    MeetingMgr.getInstance().rejectConf()
                    finish()
                },
                {

                }
            )
            dialog = CreateDialog(
                this,
                title = title,
                content = message,
                buttonTexts = buttonTexts,
                buttonActions = buttonActions
            )
        }

        // Starts ringtone and vibration 3 s after the screen opens.
        handler.postDelayed({
            startRinging()
        }, 3 * 1000)
    }

    /**
     * Called from initPreview when no receiver exists yet, so it is registered on the first
     * preview only. Registration errors are printed and otherwise ignored.
     */
    fun registerScreenReceiver() {
        try {
            screenReceiver = ScreenBroadcastReceiver()
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_SCREEN_ON)
            filter.addAction(Intent.ACTION_SCREEN_OFF)
            registerReceiver(screenReceiver, filter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Screen on restarts the preview (video calls only, checked in initPreview). Screen off stops
     * media and closes the invitation without calling rejectConf.
     */
    private inner class ScreenBroadcastReceiver : BroadcastReceiver() {

        private var action: String? = null
        override fun onReceive(context: Context, intent: Intent) {
            action = intent.action
            when (action) {
                Intent.ACTION_SCREEN_ON -> initPreview()
                Intent.ACTION_SCREEN_OFF -> {
                    releaseMedia()
                    finish()
                }
            }
        }
    }

    /**
     * If the shared camera is already open it is closed first, so startPreview can open it for the
     * surface.
     */
    private fun initPreview() {
        if (screenReceiver == null) {
            registerScreenReceiver()
        }
        if (isVideoCall) {
            cameraPreview = CameraManager.getInstance(MApplication.application)
            if (CameraManager.isCameraOpen()) {
                cameraPreview?.closeCamera()
            }
            cameraPreview?.startPreview(findViewById<SurfaceView>(R.id.surfaceView), false)
        }
    }

    /**
     * Vibrates with repeat index 0, so the pattern (1 s wait, 1 s vibrate, 1 s wait) loops until
     * cancel. The ringtone loops until releaseMedia. Any exception leaves the device silent with
     * no report, and a null player from MediaPlayer.create is skipped by the safe calls.
     */
    private fun startRinging() {
        try {
            vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator?.vibrate(longArrayOf(1000, 1000, 1000), 0)
            mediaPlayer = MediaPlayer.create(this, RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE))
            mediaPlayer?.isLooping = true
            mediaPlayer?.start()
        } catch (e: Exception) {

        }
    }

    /**
     * Process-wide state with no synchronisation, read by other components through isVisible or
     * isShowing.
     */
    companion object {
        private var visible: Boolean = false

        fun markVisible(visible: Boolean) {
            Companion.visible = visible
        }

        fun isVisible(): Boolean {
            return visible
        }

        /** The same flag, under the name the push receivers read. */
        val isShowing: Boolean
            get() = visible

        /**
         * Caller details from the meeting notice, reset to empty in onDestroy.
         */
        var userIcon = ""
        var userName = ""
        /**
         * Used when an invitation arrives from outside any activity. If a conference is already
         * running, the new invite is rejected with no UI. Otherwise it takes a screen-waking wake
         * lock, starts this activity in a new task with the CallInfo, and blocks the calling
         * thread for 30 s before releasing the lock.
         */
        @JvmStatic
        @SuppressLint("InvalidWakeLockTag")
        fun launch(applicationContext: Context, callInfo: CallInfo) {
            if (!HuaWeiContext.getInstance().isInConference) {
                val pm = applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
                val wl =
                    pm.newWakeLock(
                        PowerManager.SCREEN_DIM_WAKE_LOCK
                                or PowerManager.ACQUIRE_CAUSES_WAKEUP,
                        applicationContext.getString(R.string.app_name)
                    )
                wl.acquire()

                val i = Intent(applicationContext, VideoHintActivity::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                i.putExtra("call_info", callInfo)
                applicationContext.startActivity(i)

                // hold the wake lock for 30 seconds before releasing it
                try {
                    Thread.sleep((1000 * 30).toLong())
                } catch (ignored: InterruptedException) {
                } finally {
                    wl.release()
                }
            } else {
                LogUtil.i("VideoHintActivity", "已在呼叫中，不弹呼叫界面")
                MeetingMgr.getInstance().rejectConf()
            }

        }
    }

    /**
     * Updates the label and shows the HUD if needed. A positive timeout replaces any pending
     * noValueCode message, so only the latest timer fires. Zero or a negative value schedules
     * nothing and leaves an earlier timer pending.
     */
    open fun showLoading(
        message: String?,
        allowCancel: Boolean,
        timeOutMillis: Long
    ) {
        hud.setCancellable(allowCancel)
        hud.setLabel(message)
        if (!hud.isShowing()) {
            hud.show()
        }
        if (timeOutMillis > 0) {
            handler.removeMessages(MApplication.noValueCode)
            handler.sendEmptyMessageDelayed(
                MApplication.noValueCode,
                timeOutMillis
            )
        }
    }

    /**
     * Overwrites the non-Wi-Fi dialog reference, so onDestroy dismisses only the latest dialog
     * handed over.
     */
    override fun addDialogListener(dialog: CircleDialogFragment) {
        this.dialog = dialog
    }

    override fun addSubscribeListener(subscription: io.reactivex.disposables.Disposable) {

    }

    private fun showMessageAndFinish(msg: String) {
        ToastUtils.showShort(msg)
        finish()
    }

    override fun bookConfFailedQUANETIA(result: Long) {
    }

    /**
     * Cancelling conference creation closes the HUD and this screen.
     */
    override fun cancelCreateConf() {
        dismissHud()
        finish()
    }

    override fun createFailed(result: Int) {
    }

    override fun dismissConfLoadingDialog() {
        dismissHud()
    }

    /**
     * Checking isShowing forces the lazy HUD into existence even when no loading was ever shown.
     */
    open fun dismissHud() {
        if (hud.isShowing()) {
            hud.dismiss()
        }
    }

    override fun getConfActivity(): VideoHintActivity {
        return this
    }

    override fun getConfDetailResult(confDetailInfo: ConfDetailInfo) {
    }

    override fun inCall() {
    }

    override fun inConf() {
    }

    /**
     * Both overloads react the same way whatever the result code: show the failure toast, close,
     * and open the history list.
     */
    override fun joinConfFailed(result: Long) {
        dismissHud()
        showMessageAndFinish("接听失败")
        HistoryConfListActivity.launch(this@VideoHintActivity)
    }

    override fun joinConfFailed(result: Int) {
        dismissHud()
        showMessageAndFinish("接听失败")
        HistoryConfListActivity.launch(this@VideoHintActivity)
    }

    /**
     * The boolean tells ConfManagerActivity to start in video mode, and
     * joinVoiceConfSuccessQUANETIA passes false.
     */
    override fun joinVideoConfSuccessQUANETIA() {
        dismissHud()
        ConfManagerActivity.launch(this@VideoHintActivity, true)
        finish()
    }

    override fun joinVoiceConfSuccessQUANETIA() {
        dismissHud()
        ConfManagerActivity.launch(this@VideoHintActivity, false)
        finish()
    }

    /**
     * The flags let the invitation appear over the lock screen and wake the display.
     * handleCallInfo must follow setContentView because it looks up the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.i("VideoHintActivity", "展示呼叫界面")
        markVisible(true)
        window.addFlags(
            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
        )
        setContentView(R.layout.activity_video_hint)
        StatusBarUtils.setTransparent(this, findViewById<SurfaceView>(R.id.surfaceView), true)
        handleCallInfo()
    }

    /**
     * The whole cleanup is wrapped so super.onDestroy always runs, but an exception skips the
     * remaining cleanup steps after it.
     */
    override fun onDestroy() {
        try {
            HuaWeiContext.getInstance().joinConaccept = false
            if (screenReceiver != null) {
                unregisterReceiver(screenReceiver)
            }
            LocBroadcast.getInstance().unRegisterBroadcast(this@VideoHintActivity, actions)
            HuaWeiContext.getInstance().removeConfListener(this@VideoHintActivity)
            markVisible(false)
            userIcon = ""
            userName = ""
            handler.removeCallbacksAndMessages(null)
            dismissHud()
            releaseMedia()
            dialog?.apply {
                if (isShowing()) {
                    dismiss()
                }
            }
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    /**
     * Back does not close the screen. It asks for confirmation, and only the second button rejects
     * the conference and finishes. Returning true consumes the key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val buttonTexts = arrayOf(
                "取消",
                "确定"
            )
            val buttonActions = arrayOf<() -> Unit>(
                {

                },
                {
                    finished = true
                    MeetingMgr.getInstance().rejectConf()
                    finish()
                }
            )
            CreateDialog(
                this,
                content = "确定要拒绝会议邀请吗？",
                buttonTexts = buttonTexts,
                buttonActions = buttonActions
            )
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Video calls free the camera (and stop ringing) when paused. onResume restarts the preview.
     */
    override fun onPause() {
        super.onPause()
        if (isVideoCall) {
            releaseMedia()
        }
    }

    /**
     * Events are handled on the UI thread. With the same network type as at start, the peer ended
     * the call and a toast is shown unless a local action already finished the screen. With a
     * different type, for example Wi-Fi (1) at start and mobile (2) now, the screen closes
     * silently and opens the history list.
     */
    override fun onReceive(event: String?, data: Any?) {
        if (null == event)
            return
        when (event) {
            "com.huawei.opensdk.call.end" -> { // 掉话
                runOnUiThread {
                    if (networkType == NetworkUtils.getNetworkType(this@VideoHintActivity)) {
                        if (!finished) {
                            LogUtil.i("VideoHintActivity", "呼叫已结束    ACTION_CALL_END")
                            showMessageAndFinish("对方已结束通话")
                        }
                    } else {
                        dismissHud()
                        finish()
                        HistoryConfListActivity.launch(this@VideoHintActivity)
                    }
                }
            }
            "com.huawei.opensdk.conf.getconfend" -> { // 会议结束
                runOnUiThread {
                    if (networkType == NetworkUtils.getNetworkType(this@VideoHintActivity)) {
                        if (!finished) {
                            LogUtil.i("VideoHintActivity", "呼叫已结束    GET_CONF_END")
                            showMessageAndFinish("对方已结束通话")
                        }
                    } else {
                        dismissHud()
                        finish()
                        HistoryConfListActivity.launch(this@VideoHintActivity)
                    }
                }
            }
        }
    }

    /**
     * Registers the end events on every resume, and restarts the camera preview for video
     * invitations.
     */
    override fun onResume() {
        super.onResume()
        LocBroadcast.getInstance().registerBroadcast(this, actions)
        if (isVideoCall) {
            initPreview()
        }
    }

    /**
     * The conference id comes from CallInfo in handleCallInfo, so this callback value is ignored.
     */
    override fun setConfId(confId: String) {
    }

    /**
     * Loading requests from the conference layer always get the 60 s timeout.
     */
    override fun showConfLoadingDialog(
        message: String?,
        allowCancel: Boolean
    ) {
        showLoading(message, allowCancel, 60 * 1000)
    }

}
