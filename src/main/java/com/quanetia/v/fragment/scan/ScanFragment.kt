/*
 * Scans a meeting QR code, either live from the camera or decoded from one picked image, and turns
 * it into a conference join. A valid code carries the conference id and password between "guild/"
 * and "/am". Joining runs as a chain: loadSipAccounts, then userserviceplan, then presenter.login,
 * then showMeetingLogin, then joinConfChecked, and finally one of the join success or failure
 * callbacks. The joining flag, confId, password and confJoinParam are shared along that chain.
 * Error paths restart the scanner directly, or through handler message 1, which
 * dismissConfLoadingDialog posts three seconds later while a join is still pending.
 */
package com.quanetia.v.fragment.scan

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Message
import android.os.Vibrator
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.zxing.custom.ZXingView
import com.google.zxing.custom.view.QRCodeView
import com.huawei.ecterminalsdk.base.TsdkConfJoinParam
import com.solritec.esdlumen.state.HuaWeiContext
import com.torvatix.sjoem.StatusBarUtils
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.commom.easypermissions.PermissionCallbacks
import com.quanetia.commom.http.BaseObserver
import com.quanetia.commom.http.RetrofitListener
import com.quanetia.commom.utils.Glide4Engine
import com.quanetia.m.ReqHuaWeiMeetingLoginVO
import com.quanetia.m.ReqUserServicePlanVO
import com.quanetia.m.RespSipVO
import com.quanetia.m.login.MeetingAccountVo
import com.quanetia.m.my.UserServicePlanVO
import com.quanetia.m.video.MeetingLoginVO
import com.quanetia.v.activity.ConfManagerActivity
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import app.common.FileUriHelper
import zoom.toast.ToastUtils
import app.mvp.base2.BasePresenterFragment
import app.view.HuaweiView
import app.company.apply.MeetingLoginPresenter
import app.meeting.api.ConferenceApi as RetrofitFactory
import pub.devrel.easypermissions.AfterPermissionGranted
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList

class ScanFragment : BasePresenterFragment<MeetingLoginPresenter>(), HuaweiView,
    QRCodeView.Delegate, PermissionCallbacks {

    companion object {
        fun create(): ScanFragment {
            return ScanFragment()
        }
    }

    /**
     * Set to true only when a valid guild code starts the join chain. The join callbacks or
     * handler message 1 clear it. While it is true, dismissConfLoadingDialog schedules a delayed
     * scanner restart.
     */
    private var joining: Boolean = false
    /**
     * Filled in by showMeetingLogin and read again by the join success callbacks, which pass its
     * confId to ConfManagerActivity.
     */
    private val confJoinParam: TsdkConfJoinParam = TsdkConfJoinParam()
    /**
     * Written only by onScanQRCodeSuccess from a parsed code, and empty until then.
     * userserviceplan sends it directly, and login reads it through getConfId.
     */
    private var confId: String = ""
    private var password: String = ""
    /**
     * Set to true only in permissionCamera, so onResume and onPause leave the camera alone until
     * that callback has run.
     */
    private var cameraEnabled = false

    /**
     * Handles only message 1, which is posted by dismissConfLoadingDialog and removed in
     * onDestroyView or when a new scan begins joining.
     */
    private val handler: MApplication.Companion.FragmentHandler =
        object : MApplication.Companion.FragmentHandler(this) {

            @SuppressLint("SetTextI18n")
            override fun handleMessage(msg: Message) {
                // Drops the message once the fragment held in mFragment is gone.
                if (mFragment.get() == null) {
                    return
                }
                when (msg.what) {
                    1 -> {
                        // A join that already succeeded or failed has cleared joining, so a late
                        // message does nothing. If no callback arrived within the 3000 ms delay,
                        // this resets the flag and scanning resumes.
                        if (joining) {
                            joining = false
                            view?.findViewById<ZXingView>(R.id.mZXingView)?.startCamera()
                            view?.findViewById<ZXingView>(R.id.mZXingView)
                                ?.startSpotAndShowRect()
                        }
                    }
                }
            }
        }

    /**
     * Takes the access number from the stored meeting account, which is null if loginInfo or its
     * account is null. Takes the id and password from the login request. Video is requested only
     * when the returned mediaTypes contains "Video".
     */
    override fun showMeetingLogin(reqVO: ReqHuaWeiMeetingLoginVO, t: MeetingLoginVO) {
        confJoinParam.accessNumber = MApplication.loginInfo?.meetingAccountVo?.accessNumber
        confJoinParam.confId = reqVO.conferenceid
        confJoinParam.confPassword = reqVO.passWord

        HuaWeiContext.getInstance().joinConfChecked(
            confJoinParam,
            t.mediaTypes.contains("Video"),
            this
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_scan
    }

    /**
     * EasyPermissions calls this method again once every permission requested with code 123 is
     * granted.
     */
    @AfterPermissionGranted(123)
    override fun cameraTask(activity: Activity?, fragment: Fragment?) {
        super.cameraTask(activity, fragment)
    }

    override fun cancelCreateConf() {
        super.cancelCreateConf()
        _mActivity.onBackPressed()
    }

    override fun declineCamera() {
        toast("您拒绝了请开启相机权限")
    }

    override fun declineContacts() {
        super.declineContacts()
    }

    override fun declineLocation() {
        super.declineLocation()
    }

    override fun declineStorage() {
        toast("您拒绝存储权限了")
    }

    override fun declineStorageCameraRecordPhone() {
        super.declineStorageCameraRecordPhone()
    }

    /**
     * Wires the close and photo buttons, makes this fragment the scanner's delegate, then asks for
     * camera permission. The camera itself is started in permissionCamera.
     */
    override fun initEventAndData() {
        StatusBarUtils.setStatusBar(_mActivity)
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickNoDoubleListener {
            _mActivity.onBackPressed()
        }

        requireView().findViewById<TextView>(R.id.tv_photo).setOnClickNoDoubleListener {
            externalStorage(fragment = this)
        }

        view?.findViewById<ZXingView>(R.id.mZXingView)?.setDelegate(this)
        view?.findViewById<ZXingView>(R.id.mZXingView)?.scanBoxView
            ?.setOnlyDecodeScanBoxArea(false)

        cameraTask(fragment = this)
    }

    /**
     * Both overloads ignore the error code: they clear joining, show the failure text and resume
     * scanning.
     */
    override fun joinConfFailed(errorCode: Int) {
        joining = false
        val dialogMessage = resources.getString(R.string.join_conf_failed)
        toast(dialogMessage)
        view?.findViewById<ZXingView>(R.id.mZXingView)?.startCamera()
        view?.findViewById<ZXingView>(R.id.mZXingView)?.startSpotAndShowRect()
    }

    override fun joinConfFailed(errorCode: Long) {
        joining = false
        val dialogMessage = resources.getString(R.string.join_conf_failed)
        toast(dialogMessage)
        view?.findViewById<ZXingView>(R.id.mZXingView)?.startCamera()
        view?.findViewById<ZXingView>(R.id.mZXingView)?.startSpotAndShowRect()
    }

    /**
     * Opens the conference screen in video mode, with "" in place of a null or empty conference
     * id, and then backs out of the scanner.
     */
    override fun joinVideoConfSuccessQUANETIA() {
        joining = false
        ConfManagerActivity.launch(
            _mActivity, true,
            false,
            if (confJoinParam.confId.isNullOrEmpty()) "" else confJoinParam.confId,
            "您已离开会议"
        )
        _mActivity.onBackPressed()
    }

    /**
     * Same as the video case, but passes false to open the conference in voice mode.
     */
    override fun joinVoiceConfSuccessQUANETIA() {
        joining = false
        ConfManagerActivity.launch(
            _mActivity, false,
            false,
            if (confJoinParam.confId.isNullOrEmpty()) "" else confJoinParam.confId,
            "您已离开会议"
        )
        _mActivity.onBackPressed()
    }

    /**
     * First step of the join chain. It marks a pending video join and saves the last account
     * before fetching SIP accounts.
     */
    fun listMeetingAccountByUserId() {
        HuaWeiContext.getInstance().isPendingVideoJoin = true
        HuaWeiContext.getInstance().saveLastAccount()

        RetrofitFactory.loadSipAccounts(object : RetrofitListener<RespSipVO> {

            override fun addSubscribeListener(subscription: Disposable) {
                addSubscribe(subscription)
            }

            override fun onSuccees(respVO: RespSipVO) {
                // Exactly one account is required. For zero or two or more, the pending flag is
                // undone and the scanner restarts.
                if (respVO.list.size != 1) {
                    HuaWeiContext.getInstance().isPendingVideoJoin = false
                    dismissConfLoadingDialog()
                    ToastUtils.showLong("人数过多，请稍后重试")
                    view?.findViewById<ZXingView>(R.id.mZXingView)?.startCamera()
                    view?.findViewById<ZXingView>(R.id.mZXingView)?.startSpotAndShowRect()
                } else {
                    // The non-null assertion throws if loginInfo is null. The single account is
                    // stored and synced before the service plan is checked.
                    MApplication.loginInfo!!.meetingAccountVo = respVO.list[0] as MeetingAccountVo
                    HuaWeiContext.getInstance().syncAccount()
                    userserviceplan()
                }
            }

            // A request error undoes the pending flag the same way the wrong-count case does, and
            // shows the server message.
            override fun onCodeError(code: Int, msg: String) {
                HuaWeiContext.getInstance().isPendingVideoJoin = false
                dismissConfLoadingDialog()
                ToastUtils.showLong(msg)
                view?.findViewById<ZXingView>(R.id.mZXingView)?.startCamera()
                view?.findViewById<ZXingView>(R.id.mZXingView)?.startSpotAndShowRect()
            }

            override fun onStart() {
                super.onStart()
                // The dialog stays up across a successful account fetch and is only dismissed on
                // an error path or in userserviceplan.
                showConfLoadingDialog(resources.getString(R.string.network_loading), false)
            }
        })
    }

    @AfterPermissionGranted(124)
    override fun locationTask(activity: Activity?, fragment: Fragment?) {
        super.locationTask(activity, fragment)
    }

    /**
     * Second step. It fetches the service plan for the scanned confId, copies three figures into
     * MApplication, then logs in only if seats remain.
     */
    fun userserviceplan() {
        val observr = object : BaseObserver<UserServicePlanVO>() {
            override fun onCodeError(code: Int, msg: String) {
                super.onCodeError(code, msg)
                dismissConfLoadingDialog()
                ToastUtils.showLong(msg)
                view?.findViewById<ZXingView>(R.id.mZXingView)?.startCamera()
                view?.findViewById<ZXingView>(R.id.mZXingView)?.startSpotAndShowRect()
            }

            override fun onSuccees(t: UserServicePlanVO) {
                MApplication.errorCount = t.peopleNumberAll
                MApplication.syncCount = t.roomQuantity
                MApplication.lastEventTime = t.callDuration

                // For example, peopleNumber 0 stops here without restarting the scanner directly.
                // Because joining is still true, the dismiss posts message 1 and scanning resumes
                // after 3000 ms.
                if (t.peopleNumber <= 0) {
                    dismissConfLoadingDialog()
                    ToastUtils.showShort("会议房间人数已满，无法入会")
                } else {
                    // Login uses the parsed id and password, and a successful login is delivered
                    // to showMeetingLogin.
                    presenter.login(
                        ReqHuaWeiMeetingLoginVO(
                            getConfId(),
                            getPassword(),
                            1, null, null, 1
                        )
                    )
                }
            }
        }
        // The request runs on the io scheduler and the observer runs on the main thread, so the
        // view calls inside it are made on the UI thread. The observer is also handed to
        // addSubscribe.
        RetrofitFactory.api.userserviceplan(
            ReqUserServicePlanVO(
                confId
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observr)
        addSubscribe(observr)
    }

    /**
     * Left empty, so the end of a presenter request changes nothing here.
     */
    override fun onRequestEnd() {
    }

    /**
     * Every chain error path ends up here. While joining, it posts message 1 with a 3 * 1000 =
     * 3000 ms delay.
     */
    override fun dismissConfLoadingDialog() {
        dismissLoadingDialog()
        if (joining) {
            handler.sendEmptyMessageDelayed(1, 3 * 1000L)
        }
    }

    @AfterPermissionGranted(125)
    override fun externalStorage(activity: Activity?, fragment: Fragment?) {
        super.externalStorage(activity, fragment)
    }

    /**
     * 获取二维码中的会议号
     */
    override fun getConfId(): String {
        // This is also the id that userserviceplan sends, because it reads the same field.
        return this.confId
    }

    /**
     * 获取二维码中的密码
     */
    fun getPassword(): String {
        return this.password
    }

    /**
     * Reflects the same flag that the handler and the join callbacks clear.
     */
    fun isJoining(): Boolean {
        return joining
    }

    fun setJoining(joining: Boolean) {
        this.joining = joining
    }

    /**
     * Scanning restarts on every activity result before the request is checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        view?.findViewById<ZXingView>(R.id.mZXingView)?.startSpotAndShowRect()
        // "照片选择回调"
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            //结果集
            val photos: List<Uri> = Matisse.obtainResult(data)
            val filteredPhotos: ArrayList<Uri> = arrayListOf()
            photos.forEach {
                // Each picked Uri is resolved to a file path, and any whose file does not exist is
                // dropped.
                if (File(FileUriHelper.getPath(context, it)).exists()) { //判断图片是否存在
                    filteredPhotos.add(it)
                }
            }
            // Each remaining path is decoded, and the result comes back through
            // onScanQRCodeSuccess. The picker allows one selection.
            filteredPhotos.forEach {
                view?.findViewById<ZXingView>(R.id.mZXingView)
                    ?.decodeQRCode(FileUriHelper.getPath(context, it))
            }
        }
    }

    /**
     * The flashlight is only ever switched off here, and only when the scene is not dark.
     */
    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        if (!isDark) {
            view?.findViewById<ZXingView>(R.id.mZXingView)?.closeFlashlight()
        }
    }

    /**
     * Presenter errors restart scanning but leave the joining flag as it is.
     */
    override fun onCodeError(code: Int, msg: String) {
        super.onCodeError(code, msg)
        dismissLoadingDialog()
        ToastUtils.showLong(msg)
        view?.findViewById<ZXingView>(R.id.mZXingView)?.startCamera()
        view?.findViewById<ZXingView>(R.id.mZXingView)?.startSpotAndShowRect()
    }

    /**
     * Removing all messages keeps a pending message 1 from touching the scanner after its view is
     * destroyed.
     */
    override fun onDestroyView() {
        view?.findViewById<ZXingView>(R.id.mZXingView)?.onDestroy()
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }


    /**
     * Camera handling is skipped until permissionCamera has set cameraEnabled.
     */
    override fun onPause() {
        super.onPause()
        if (cameraEnabled) {
            view?.findViewById<ZXingView>(R.id.mZXingView)?.closeFlashlight()
            view?.findViewById<ZXingView>(R.id.mZXingView)?.stopCamera()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        super.onPermissionsDenied(requestCode, perms)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
    }

    override fun onResume() {
        super.onResume()
        if (cameraEnabled) {
            view?.findViewById<ZXingView>(R.id.mZXingView)?.startCamera()
            view?.findViewById<ZXingView>(R.id.mZXingView)?.startSpotAndShowRect()
        }
    }

    /**
     * A camera open error finishes the whole activity, not just this fragment.
     */
    override fun onScanQRCodeOpenCameraError() {
        toast("打开相机出错")
        _mActivity.finish()
    }

    /**
     * Empty results resume scanning. A "#/j/" code only vibrates and stops the camera. A guild
     * code starts a join. Anything else is rejected.
     */
    override fun onScanQRCodeSuccess(result: String?) {
        if (result.isNullOrEmpty()) {
            view?.findViewById<ZXingView>(R.id.mZXingView)?.startSpotAndShowRect()
        } else {
            if (result.contains("#/j/")) {
                vibrate2()
                view?.findViewById<ZXingView>(R.id.mZXingView)?.stopCamera()
            } else if (result.contains("guild/") && result.contains("/am")) {
                // 取 "guild/" 与 "/am" 之间的 会议号/密码
                val lastIndexOfConfId = result.lastIndexOf("/am")
                // For example, "x/guild/123/abc/am" cuts at the last "/am" to give
                // "x/guild/123/abc", which yields "123/abc". The split then gives confId "123" and
                // password "abc".
                val m = result.substring(0, lastIndexOfConfId)
                val startIndex = m.indexOf("guild/", 0)
                val mm = m.substring(startIndex + "guild/".length)
                val x = mm.split("/")
                // A segment count other than two, such as "guild/123/am", is rejected and scanning
                // resumes.
                if (x.size != 2) {
                    toast("二维码格式不正确")
                    view?.findViewById<ZXingView>(R.id.mZXingView)?.startSpotAndShowRect()
                    return
                }
                this.confId = x[0]
                this.password = x[1]
                vibrate2()
                view?.findViewById<ZXingView>(R.id.mZXingView)?.stopCamera()
                joining = true
                // This clears any restart left from an earlier attempt, so it cannot reset the new
                // joining flag and restart the camera in the middle of this join.
                handler.removeMessages(1)
                listMeetingAccountByUserId()
            } else {
                toast("二维码格式不正确")
                view?.findViewById<ZXingView>(R.id.mZXingView)?.startSpotAndShowRect()
            }
        }
    }

    /**
     * From this point, onResume and onPause start and stop the camera.
     */
    override fun permissionCamera() {
        cameraEnabled = true
        view?.findViewById<ZXingView>(R.id.mZXingView)?.startCamera()
        view?.findViewById<ZXingView>(R.id.mZXingView)?.stopCamera()
        view?.findViewById<ZXingView>(R.id.mZXingView)?.startSpotAndShowRect()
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
     * Opens the image picker for a single image without capture. Its result arrives in
     * onActivityResult under request code 1.
     */
    override fun permissionStorage() {
        Matisse.from(this@ScanFragment)
            .choose(MimeType.ofImage())
            .countable(true)
            .theme(R.style.Matisse_Zhihu2)
            .capture(false)
            .maxSelectable(1)
            .imageEngine(Glide4Engine())
            .forResult(1)
    }

    override fun permissionStorageCameraRecordPhone() {
        super.permissionStorageCameraRecordPhone()
    }

    @AfterPermissionGranted(126)
    override fun readPhoneState(activity: Activity?, fragment: Fragment?) {
        super.readPhoneState(activity, fragment)
    }

    @AfterPermissionGranted(100)
    override fun storageCameraRecord(activity: Activity?, fragment: Fragment?) {
        super.storageCameraRecord(activity, fragment)
    }

    // 震动
    @Suppress("DEPRECATION")
    fun vibrate2() {
        // Vibrates for 200 ms through the deprecated duration overload, which is why the warning
        // is suppressed.
        val vibrator = _mActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(200)
    }

    /**
     * EasyPermissions calls this method again once the permissions for request code 122 are
     * granted.
     */
    @AfterPermissionGranted(122)
    override fun writeContacts(activity: Activity?, fragment: Fragment?) {
        super.writeContacts(activity, fragment)
    }
}
