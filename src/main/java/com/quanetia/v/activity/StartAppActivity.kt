/*
 * Gates app start on storage, camera, microphone and phone-state permissions, then either shows
 * the password login fragment or closes itself when MainActivity already has an instance. initView
 * starts the request through the PermissionCallbacks defaults. The two combined callbacks set
 * recheckPermissions, so every later onResume re-runs checkPermissions, which both tests the four
 * permissions and navigates on success. While any are missing, showMsg offers a single dialog to
 * quit or open the app's system settings. The companion's logout2 clears login state, the SDK
 * session and the push alias, then relaunches this activity, guarded by the shared running flag.
 */
package com.quanetia.v.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.fragment.app.Fragment
import cn.jpush.android.api.JPushInterface
import com.huawei.opensdk.commonservice.util.LogUtil
import com.huawei.opensdk.loginmgr.LoginMgr
import com.solritec.esdlumen.state.HuaWeiContext
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.activity.BaseActivity
import com.quanetia.commom.easypermissions.PermissionCallbacks
import com.quanetia.commom.push.TagAliasOperatorHelper
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.m.login.LoginVO
import com.quanetia.v.fragment.login.LoginForPwdFragment
import app.common.PrefDelegate
import app.core.base.state.ClientInfo

open class StartAppActivity : BaseActivity(), PermissionCallbacks {
    /**
     * Stays false until a combined permission callback fires, so resumes that happen while the
     * system request is still pending do not show the settings dialog.
     */
    private var recheckPermissions = false
    override fun getLayoutId(): Int {
        return R.layout.activity_frame
    }

    override fun initView() {
        // Only starts the request; the outcome arrives later through onRequestPermissionsResult
        // and the callbacks below.
        storageCameraRecord(this)
    }

    /**
     * Returns true only when all four permissions are granted, and navigates as a side effect in
     * that case, so each caller that gets true has already moved on. PermissionChecker also
     * reports app-op denials, which count as not granted here.
     */
    fun checkPermissions() : Boolean {
        val storageResult = androidx.core.content.PermissionChecker.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val cameraResult = androidx.core.content.PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA)
        val audioResult = androidx.core.content.PermissionChecker.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
        val phoneResult = androidx.core.content.PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
        var granted = false
        if (storageResult == PackageManager.PERMISSION_GRANTED &&
            cameraResult == PackageManager.PERMISSION_GRANTED &&
            audioResult == PackageManager.PERMISSION_GRANTED &&
            phoneResult == PackageManager.PERMISSION_GRANTED){
            granted = true
        }
        if (granted)  // 权限都已请求通过
            navigateToLogin()
        return granted
    }

    /**
     * 授权通过，跳转到登录
     */
    fun navigateToLogin() {
        setImmersionBar()
        val instance = MainActivity.instance
        // A live MainActivity means the user is already signed in, so this screen just closes
        // instead of showing login.
        if (instance == null){
            val fragment = findFragment(LoginForPwdFragment::class.java)
            // Skips adding when the fragment is already present, because onResume can reach here
            // again after returning from settings.
            if (fragment == null){
                LogUtil.i("StartAppActivity", "跳转 LoginForPwdFragment")
                addFragment(R.id.frameLayout, LoginForPwdFragment.newInstance())
            }
        } else {
            finish()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super<PermissionCallbacks>.onPermissionsGranted(requestCode, perms)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        super<PermissionCallbacks>.onPermissionsDenied(requestCode, perms)
    }

    /**
     * Set once and never cleared, so the settings dialog appears at most once per activity
     * instance even though onResume may call showMsg again.
     */
    private var dialogShown = false
    private var permissionTip = "为了您的正常使用，请设置存储、麦克风、相机权限!"
    fun showMsg(tip: String) {
        if (!dialogShown) {
            dialogShown = true
            // Buttons and actions pair by position: cancel finishes the activity, and the second
            // opens this package's details page. Coming back from that page triggers onResume,
            // which rechecks the permissions.
            val dialog = CreateDialog(
                baseActivity = this,
                message = tip,
                btnTexts = arrayOf(getString(R.string.dialog_cancel), getString(R.string.dialog_set)),
                actions = (arrayOf({finish()},
                        { // 跳转到系统应用详情页
                            var intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS).
                            setData(Uri.fromParts("package", getPackageName(), null))
                            startActivity(intent)
                        })))
            this.dialog = dialog
        }
    }

    companion object {
        @JvmStatic
        private var running = false

        @JvmStatic
        fun logout2(activity: Activity, skipStart : Boolean=false){
            // Login state is cleared before the SDK and push logout, so the following steps run
            // even if those calls fail.
            PrefDelegate.put(LoginVO.login_Token, "")
            MApplication.userName = ""
            // Evaluated before loginInfo is nulled on the next line, so skipStart is passed
            // through only when a user was logged in.
            setSkip(if (MApplication.loginInfo == null) false else skipStart)
            MApplication.loginInfo = null
            ClientInfo.getInstance().clear()
            // Exceptions from the SDK logout are swallowed, so push cleanup and the relaunch below
            // still run.
            if (HuaWeiContext.getInstance().isSdkLoggedIn){
                try {
                    LogUtil.i("LoginForPwdFragment", "登录界面 退出SDK")
                    HuaWeiContext.getInstance().resetState()
                    LoginMgr.getInstance().logout()
                }catch (e: Exception){

                }
            }
            TagAliasOperatorHelper.getInstance().remove(1)
            JPushInterface.deleteAlias(MApplication.instance, 10)
            if (!running) {
                running = true
                activity.startActivity(Intent(activity, StartAppActivity::class.java))
            }
        }

        @JvmStatic
        fun setSkip(skip : Boolean) {
            // 无操作
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks an instance as alive so logout2 does not launch another copy.
        running = true
        // Only after a permission callback has fired; from then on every resume rechecks and
        // either navigates or prompts.
        if (recheckPermissions) {
            if (!checkPermissions()) {
                showMsg(permissionTip)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        running = false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            // EasyPermissions routes the results to this object's PermissionCallbacks methods and
            // re-invokes the @AfterPermissionGranted method whose request code matches; any
            // exception is dropped.
            pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
        }
        catch (e : Exception) {

        }
    }

    /**
     * 拒绝必要权限时，提示前往设置
     */
    override fun declineStorageCameraRecordPhone() {
        super<PermissionCallbacks>.declineStorage()
        // Enables the resume-time recheck, so granting the permissions in system settings leads to
        // login on return.
        recheckPermissions = true
        showMsg(permissionTip)
    }

    /**
     * 允许所有必要权限
     */
    override fun permissionStorageCameraRecordPhone() {
        super<PermissionCallbacks>.permissionStorage()
        recheckPermissions = true
        // Rechecks all four directly instead of trusting the callback's list, and navigates when
        // they pass.
        if (!checkPermissions()) {
            showMsg(permissionTip)
        }
    }

    /**
     * The request code links this method to EasyPermissions, which calls it again once that
     * request is fully granted.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(100)
    override fun storageCameraRecord(activity: Activity?, fragment: Fragment?){
        super<PermissionCallbacks>.storageCameraRecord(activity, fragment)
    }

    @pub.devrel.easypermissions.AfterPermissionGranted(123)
    override fun cameraTask(activity: Activity?, fragment: Fragment?){
        super<PermissionCallbacks>.cameraTask(activity, fragment)
    }

    /**
     * Each override from here on only delegates to the PermissionCallbacks default.
     */
    override fun declineCamera(){
        super<PermissionCallbacks>.declineCamera()
    }

    override fun permissionCamera(){
        super<PermissionCallbacks>.permissionCamera()
    }

    @pub.devrel.easypermissions.AfterPermissionGranted(125)
    override fun externalStorage(activity: Activity?, fragment: Fragment?){
        super<PermissionCallbacks>.externalStorage(activity, fragment)
    }

    override fun declineStorage(){
        super<PermissionCallbacks>.declineStorage()
    }

    override fun permissionStorage(){
        super<PermissionCallbacks>.permissionStorage()
    }

    @pub.devrel.easypermissions.AfterPermissionGranted(124)
    override fun locationTask(activity: Activity?, fragment: Fragment?){
        super<PermissionCallbacks>.locationTask(activity, fragment)
    }

    override fun permissionLocation(){
        super<PermissionCallbacks>.permissionLocation()
    }

    override fun declineLocation(){
        super<PermissionCallbacks>.declineLocation()
    }

    /**
     * Request code 122, like the other annotated codes, must match the code used when that
     * permission is requested.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(122)
    override fun writeContacts(activity: Activity?, fragment: Fragment?) {
        super<PermissionCallbacks>.writeContacts(activity, fragment)
    }

    override fun permissionContacts(){
        super<PermissionCallbacks>.permissionContacts()
    }

    override fun declineContacts() {
        super<PermissionCallbacks>.declineContacts()
    }

    /**
     * 读取电话状态
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(126)
    override fun readPhoneState(activity: Activity?, fragment: Fragment?) {
        super<PermissionCallbacks>.readPhoneState(activity, fragment)
    }

    override fun permissionPhoneState(){
        super<PermissionCallbacks>.permissionPhoneState()
    }

}
