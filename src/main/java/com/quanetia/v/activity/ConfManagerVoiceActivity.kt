/*
 * Runs a voice conference screen, refusing to open without a logged-in SDK account: that case is
 * reported and the activity finishes. Otherwise it marks the shared HuaWeiContext and the
 * companion flag as in a conference, keeps the screen on over the lock screen and adds the
 * conference fragment. A proximity sensor toggles a screen-off wake lock so the display darkens
 * when the phone is near the face. onResume registers the listener, while onPause unregisters it
 * and drops the lock. initSensor fills the fields onResume checks; while they are null no listener
 * is registered.
 */
package com.quanetia.v.activity

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.PowerManager
import android.view.WindowManager
import app.core.base.state.ClientInfo
import com.huawei.opensdk.commonservice.util.LogUtil
import com.solritec.esdlumen.state.HuaWeiContext
import com.quanetia.R
import com.quanetia.base.activity.BaseActivity
import com.quanetia.commom.utils.BuglySDKException
import com.quanetia.v.fragment.video.ConfManagerVoiceFragment
import com.quanetia.v.fragment.video.ConfMemberListFragment
import com.tencent.bugly.crashreport.CrashReport

class ConfManagerVoiceActivity : BaseActivity() {

    companion object {
        /**
         * Process-wide flag read through isInMeeting, set only after the account check passes and
         * cleared in onDestroy.
         */
        private var inMeeting = false

        fun isInMeeting(): Boolean {
            return inMeeting
        }
    }

    var sensorManager: SensorManager? = null
    var powerManager: PowerManager? = null
    var proximitySensor: Sensor? = null
    var wakeLock: PowerManager.WakeLock? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_frame
    }

    @SuppressLint("InvalidWakeLockTag")
    override fun initView() {
        if (!HuaWeiContext.getInstance().hasLoggedInAccount()) {
            LogUtil.i("ConfManagerVoiceActivity", "没有SDK账号 进入了会议界面")
            CrashReport.postCatchedException(
                    BuglySDKException(
                            ClientInfo.getInstance().sdkAccount + "  没有SDK账号 进入了语音会议界面"))
            finish()
            return
        }
        LogUtil.i("ConfManagerVoiceActivity", "ConfManagerVoiceActivity 创建")
        HuaWeiContext.getInstance().setInConf()
        inMeeting = true
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
        // The fragment is added only when findFragment returns null, so a fragment already present
        // is not added a second time.
        val videoConfAEFragment = findFragment(ConfManagerVoiceFragment::class.java)
        if (videoConfAEFragment == null) {
            val confID = intent.getStringExtra("conf_id")
            //是否是新建会议
            val createNewConf = intent.getBooleanExtra("createNewConf", false)
            var attendType = intent.getStringExtra(ConfManagerActivity.leaveToastKey)

            addFragment(R.id.frameLayout,
                    ConfManagerVoiceFragment.newInstance(confID, createNewConf, attendType))
        }
        initSensor()
    }


    @SuppressLint("InvalidWakeLockTag")
    fun initSensor() {
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        sensorManager?.let {
            proximitySensor = it.getDefaultSensor(Sensor.TYPE_PROXIMITY)
            // The lock is created only inside this block, so it stays null when no sensor service
            // is returned; the listener then would fail on its non-null assertions.
            wakeLock = powerManager!!.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                    "localWakeLock")
        }

    }

    fun unregisterProximityListener() {
        sensorManager?.unregisterListener(proximityListener)
    }

    override fun onDestroy() {
        try {
            LogUtil.i("ConfManagerVoiceActivity", "ConfManagerVoiceActivity  onDestroy")
            // Shared call state is reset only when no call is active, so leaving this screen
            // during a call keeps that state.
            if (!HuaWeiContext.getInstance().inCall) {
                HuaWeiContext.getInstance().resetVariable()
            }
            ConfMemberListFragment.peopleMeetingNums = 0
            // Releasing a reference-counted lock that is not held throws; the inner catch lets the
            // flag reset and listener removal still run.
            try {
                wakeLock?.release()
            } catch (e: Exception) {
            }
            inMeeting = false
            unregisterProximityListener()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        unregisterProximityListener()
        // Checking isHeld first avoids the under-lock exception when the screen was not darkened
        // at pause time.
        if (wakeLock?.isHeld == true) {
            wakeLock?.release()
        }
    }

    override fun onResume() {
        super.onResume()
        val sensor = proximitySensor
        if (sensorManager != null && sensor != null) {
            sensorManager!!.registerListener(proximityListener,
                    sensor,
                    SensorManager.SENSOR_DELAY_NORMAL)
        }
    }


    private val proximityListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            // A reading of 0 is taken as near; acquiring only when not held keeps a single
            // acquisition per approach.
            if (0.0f == event.values[0]) {
                if (wakeLock!!.isHeld) {
                    return
                }
                wakeLock!!.acquire()
            } else {
                if (!wakeLock!!.isHeld) {
                    return
                }
                // Disabling reference counting makes this single release free the lock fully, even
                // after repeated acquisitions.
                wakeLock!!.setReferenceCounted(false)
                wakeLock!!.release()
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    }

}
