/*
 * Runs the startup screen: it plays a progress animation, asks for storage, camera, audio and
 * phone-state permissions, then routes to MainActivity or to StartAppActivity. Permission outcomes
 * arrive through the PermissionCallbacks overrides. They set needsPermissionRecheck, so
 * hasAllPermissions runs both then and again in each onResume. The first time all four permissions
 * are granted, checkNetworkAction reads the stored token into MApplication.userName and checks
 * connectivity. It may then load SIP accounts before requestLogin. isFirstCheckPermission lets
 * that check run once, unless the no-network dialog re-arms it. settingsDialogShown keeps the
 * settings prompt from stacking.
 */
package com.quanetia.v.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.common.NetworkUtils
import app.common.PrefDelegate
import app.meeting.api.ConferenceApi
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.activity.BaseActivity
import com.quanetia.commom.easypermissions.PermissionCallbacks
import com.quanetia.commom.http.RetrofitListener
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.m.RespSipVO
import com.quanetia.m.login.LoginVO
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_first.*
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import java.io.File

open class FirstActivity : BaseActivity(), PermissionCallbacks {
    override fun getLayoutId(): Int {
        return R.layout.activity_first
    }


    override fun initView() {

        // While a MainActivity is alive, this finishes at once, before the animation starts or any
        // permission is requested.
        if (MainActivity.resumed2 == true) {
            this.finish();
            return
        }

        iv_progressBar.setBackgroundResource(R.drawable.progress_anim)
        animationDrawable = iv_progressBar.background as AnimationDrawable
        animationDrawable?.start()

        // Starts the permission request. The result comes back through onRequestPermissionsResult
        // and the permission/decline callbacks below.
        storageCameraRecord(this)
    }



    private var animationDrawable: AnimationDrawable? = null

    /**
     * Read from preferences under LoginVO.login_Token, defaulting to "" when nothing is stored,
     * which checkNetworkAction treats as logged out.
     */
    private val token by PrefDelegate(LoginVO.login_Token, "")
    fun requestLogin() {
        // The Disposable is handed to addSubscription so the request is tracked with this
        // activity. Success opens MainActivity, and a code error logs out through
        // StartAppActivity.
        ConferenceApi.loadLoginUser(object : RetrofitListener<LoginVO> {
            override fun addSubscribeListener(subscription: Disposable) {
                addSubscription(subscription)
            }

            override fun onStart() {
                super.onStart()
            }

            override fun onComplete() {
                super.onComplete()
            }

            override fun onSuccees(t: LoginVO) {
                launchMain()
            }

            override fun onCodeError(code: Int, msg: String) {
                launchStartApp()
            }
        })
    }


    fun getToken2():String {
        return token
    }

    /**校验拿到的权限*/
    private fun hasAllPermissions(): Boolean {
        val storagePermissionGranted =
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val cameraPermissionGranted =
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        val audioPermissionGranted =
                ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
        val phonePermissionGranted =
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)

        // checkSelfPermission returns 0 (PERMISSION_GRANTED) for a granted permission, so all four
        // must be 0.
        return if (storagePermissionGranted == 0 && cameraPermissionGranted == 0 && audioPermissionGranted == 0 && phonePermissionGranted == 0) {
            if (isFirstCheckPermission) {
                //权限获取完成以后，去请求用户信息
                checkNetworkAction()
                // Cleared right after the call so later onResume rechecks do not start the network
                // and login flow again.
                isFirstCheckPermission = false
            }
            true
        } else {
            false
        }
    }

    /**
     * Set on first display and never cleared here, so the settings prompt appears at most once per
     * activity instance.
     */
    var settingsDialogShown = false


    private fun checkNetworkAction() {
        // Any leftover file with this name at the external storage root is removed before login
        // continues.
        val extStorage = File(Environment.getExternalStorageDirectory(), "/example_app.apk")
        if (extStorage.exists()) {
            extStorage.delete()
        }

        // With no saved token this becomes "", which sends the flow to launchStartApp below.
        MApplication.userName = getToken2()
        val mNetworkState = NetworkUtils.getNetworkState(this)
        // 0 表示没有网络连接
        if (mNetworkState == 0) {
            val content = MApplication.getInstance().getString(R.string.network_inavailable)
            addDialogListener(CreateDialog(this,
                title = "温馨提示",
                content = content,
                btnTexts = arrayOf("取消","前往设置"),
                cancellable = false,
                listeners = arrayOf({ this.finish()},
                    {
                        // Re-arms the one-shot check so that hasAllPermissions, run from onResume
                        // after returning from Settings, calls this method again.
                        isFirstCheckPermission = true
                        val intent = Intent(Settings.ACTION_SETTINGS)
                        startActivity(intent)
                    })))
        } else if (MApplication.userName.isNotEmpty()) {

            val meetingId = StartAppActivity2.meetingId
            // With no pending meeting id or password, login runs directly. Otherwise SIP accounts
            // are loaded first, and login starts from that request's onComplete.
            if (meetingId.isNullOrEmpty() || StartAppActivity2.pwd.isNullOrEmpty()){
                requestLogin()
            }else {
                ConferenceApi.loadSipAccounts(object : RetrofitListener<RespSipVO> {
                    override fun onSuccees(t: RespSipVO) {
                        super.onSuccees(t)
                    }

                    override fun addSubscribeListener(subscription: Disposable) {
                        addSubscription(subscription)
                    }

                    override fun onCodeError(code: Int, msg: String) {
                        super.onCodeError(code, msg)
                    }

                    override fun onComplete() {
                        requestLogin()
                    }

                    override fun onStart() {
                        super.onStart()
                    }
                })
            }
        }else{

            launchStartApp()
        }
    }

    private fun launchStartApp(){
        // Logs out through StartAppActivity and then closes this screen, so back does not return
        // here.
        StartAppActivity.logout2(this)
        finish()
    }

    private fun launchMain(){
        // Finishing afterwards removes this startup screen from the back stack.
        startActivity(Intent(this@FirstActivity, MainActivity::class.java))
        finish()
    }

    /**
     * Set by either permission outcome callback. After that, every onResume checks permissions
     * again, for example after the user comes back from system settings.
     */
    private var needsPermissionRecheck = false

    /**权限通过后是否执行首次检查*/
    private var isFirstCheckPermission =  true

    private val permissionMessage = "为了您的正常使用，请设置存储、麦克风、相机、手机状态权限!"


    private fun showSettingsDialog(content: String) {

        if (!settingsDialogShown) {

            settingsDialogShown = true

            addDialogListener(CreateDialog(activity = this,
                content = content,
                btnTexts = arrayOf(getString(R.string.dialog_cancel), getString(R.string.dialog_set)),
                listeners = arrayOf({
                    finish()
                }, {
                    Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    ).setData(Uri.fromParts("package", packageName, null)).let(::startActivity)
                })
            ))
        }
    }


    @AfterPermissionGranted(123)
    override fun cameraTask(activity: Activity?, fragment: Fragment?) {
        super.cameraTask(activity, fragment)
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
        // Marks the request as handled and shows the settings prompt, which the user can answer by
        // leaving for Settings or closing the app.
        super.declineStorage()
        needsPermissionRecheck = true
        showSettingsDialog(permissionMessage)
    }

    @AfterPermissionGranted(125)
    override fun externalStorage(activity: Activity?, fragment: Fragment?) {
        super.externalStorage(activity, fragment)
    }

    @AfterPermissionGranted(124)
    override fun locationTask(activity: Activity?, fragment: Fragment?) {
        super.locationTask(activity, fragment)
    }

    override fun onDestroy() {

        try {
            // Exceptions from stopping the animation are swallowed so super.onDestroy always runs.
            animationDrawable?.stop()
        } catch (e: Exception) {
        }

        super.onDestroy()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        super.onPermissionsDenied(requestCode, perms)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            // Hands the result to EasyPermissions, which dispatches it to
            // onPermissionsGranted/onPermissionsDenied and to methods annotated with the matching
            // request code. Any exception it throws is ignored.
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Only rechecks once a permission outcome has arrived. Before that, the initial request
        // from initView is still pending.
        if (needsPermissionRecheck) {
            val isGrant = hasAllPermissions()
            if (!isGrant) {
                showSettingsDialog(permissionMessage)
            }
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

    override fun permissionStorage() {
        super.permissionStorage()
    }

    override fun permissionStorageCameraRecordPhone() {
        super.permissionStorage()
        needsPermissionRecheck = true
        // A grant callback can still leave one of the four permissions missing, so all four are
        // checked before continuing. A success here also starts checkNetworkAction through
        // hasAllPermissions.
        if (!hasAllPermissions()) {
            showSettingsDialog(permissionMessage)
        }
    }

    @AfterPermissionGranted(126)
    override fun readPhoneState(activity: Activity?, fragment: Fragment?) {
        super.readPhoneState(activity, fragment)
    }

    @AfterPermissionGranted(100)
    override fun storageCameraRecord(activity: Activity?, fragment: Fragment?) {
        super.storageCameraRecord(activity, fragment)
    }

    @AfterPermissionGranted(122)
    override fun writeContacts(activity: Activity?, fragment: Fragment?) {
        super.writeContacts(activity, fragment)
    }
}
