/*
 * Base fragment for swipe-back screens that ties each view to conference callbacks, a network and
 * login event stream, and a progress overlay. onCreateView inflates the layout from getLayoutId,
 * registers the fragment with HuaWeiContext as a conference listener and subscribes to
 * RxNetworkChangedLoginingHuaWei events, which drive showLoadingView and closeLoadingView.
 * onLazyInitView then runs subclass setup and replays the current login and network state into the
 * same banner. A lazily built KProgressHUD serves as the loading dialog, and baseHandler dismisses
 * it when a timeout posted by showLoadingDialog expires. onDestroyView undoes the registration,
 * clears every subscription added through addSubscribe, dismisses dialogs and hides the keyboard.
 */
package com.quanetia.base.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.huawei.opensdk.demoservice.ConfDetailInfo
import com.solritec.esdlumen.state.HuaWeiContext
import com.torvatix.sjoem.isClickAllowed
import com.torvatix.sjoem.kprogresshud.KProgressHUD
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.MApplication.Companion.FragmentHandler
import com.quanetia.commom.easypermissions.PermissionCallbacks
import com.quanetia.commom.utils.AndroidUtils
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.m.RxNetworkChangedLoginingHuaWei
import com.quanetia.v.activity.ConfManagerActivity
import com.quanetia.v.activity.ConfManagerVoiceActivity
import com.quanetia.v.activity.MineActivity

import app.core.dialog.CircleDialogFragment
import app.common.EventBus
import app.common.NetworkUtils
import app.conf.ui.ConfCallback
import zoom.toast.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import pub.devrel.easypermissions.AfterPermissionGranted

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator

import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportActivity
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment

/**
 * Subclasses supply getLayoutId and initEventAndData; initAdapter runs just before
 * initEventAndData in onLazyInitView and does nothing by default.
 */
abstract class SwipeBackBaseFragment : SwipeBackFragment() ,PermissionCallbacks, ConfCallback  {
    /**
     * Created on the first addSubscribe call and cleared, not replaced, in onDestroyView, so a
     * later view reuses the same container.
     */
    private var mCompositeDisposable: CompositeDisposable? = null
    /**
     * The JvmName moves the generated setter off setConfId, which would otherwise clash on the JVM
     * with the ConfCallback override below.
     */
    @set:JvmName("assignConfId")
    var confId: String = ""// 音视频通话会议ID

    override fun setConfId(text: String) {
        confId = text
    }
    /**
     * Same renaming as confId, so the generated setter does not clash with the explicit
     * setBaseCircleDialog below.
     */
    @set:JvmName("assignBaseCircleDialog")
    var baseCircleDialog: CircleDialogFragment? = null//对话框

    /** The dialog is kept so onDestroyView can dismiss it if it is still showing. */
    fun setBaseCircleDialog(dialog: CircleDialogFragment?) {
        baseCircleDialog = dialog
    }
    /**
     * Assigned in onCreateView and read by onLazyInitView and the event subscription; reading it
     * before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var mView: View
    /**
     * True between onResume and onPause; toast checks it so messages are dropped while the
     * fragment is not resumed.
     */
    private var onResume = false
    /**
     * Cached banner container found by R.id.include_init; reset to null in onDestroyView so the
     * next view looks it up again.
     */
    var include_init: LinearLayout? = null
    /**
     * Holds the spinner animation started for status 0 so closeLoadingView can stop it.
     */
    private var animationDrawable: AnimationDrawable? = null
    /**
     * Off by default: showLoadingView and closeLoadingView return at once until
     * watchHuaWeiAndNetWork switches it on.
     */
    var WATCH_HUAWEI = false//是否监听华为登录

    /**
     * Failure dialog built when the status 3 banner is tapped; dismissed in onDestroyView if still
     * showing.
     */
    var sdkCircleDialog: CircleDialogFragment? = null

    override fun getConfActivity(): SupportActivity? {
        return _mActivity
    }


    /**
     * The conference callbacks from here to inConf do nothing in this class; subclasses override
     * the ones they need.
     */
    override fun getConfDetailResult(confDetailInfo: ConfDetailInfo) {//获取详情
    }

    override fun bookConfFailedQUANETIA(errorCode: Long) {
    }

    override fun joinVideoConfSuccessQUANETIA() {
    }

    override fun joinVoiceConfSuccessQUANETIA() {
    }

    override fun createFailed(errorCode: Int) {
    }

    override fun joinConfFailed(errorCode: Int) {
    }

    override fun inCall() {

    }

    override fun inConf() {
    }

    override fun cancelCreateConf() {
        dismissLoadingDialog()
    }

    override fun showConfLoadingDialog(title: String?, cancelable: Boolean) {
        // Conference loading gets a 60 * 1000 = 60000 ms timeout: after a minute baseHandler
        // receives noValueCode and dismisses the HUD unless it was dismissed earlier.
        showLoadingDialog(title, cancelable, 60 * 1000L)
    }

    override fun dismissConfLoadingDialog() {
        dismissLoadingDialog()
    }

    /**
     * The Long overload of joinConfFailed shows a toast while the Int overload stays silent; it
     * calls ToastUtils directly, so unlike toast() it does not check onResume.
     */
    override fun joinConfFailed(errorCode: Long) {
        ToastUtils.showShort(context?.resources?.getString(R.string.join_conf_failed))
    }

    /**
     * Stores the dialog so onDestroyView can dismiss it.
     */
    override fun addDialogListener(dialog: CircleDialogFragment) {
        baseCircleDialog = dialog
    }

    /**
     * Subscriptions from conference code join the same container and are cleared with the view.
     */
    override fun addSubscribeListener(subscription: Disposable) {
        addSubscribe(subscription)
    }

    /**
     * Handles the loading timeout posted by showLoadingDialog; any message other than noValueCode
     * is ignored.
     */
    var baseHandler: FragmentHandler =
        object : FragmentHandler(this@SwipeBackBaseFragment) {
            @SuppressLint("SetTextI18n")
            override fun handleMessage(msg: Message) {

                // Skips the message when the fragment reference held by FragmentHandler no longer
                // yields a fragment.
                mFragment.get() ?: return

                if (msg.what == MApplication.noValueCode) {
                    dismissConfLoadingDialog()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Gives this fragment Fragmentation's horizontal slide animation for its transitions.
        this.fragmentAnimator = DefaultHorizontalAnimator()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent, so the root's layout_ attributes are not resolved against a
        // container.
        mView =
            inflater.inflate(
                getLayoutId(),
                null
            )
        // This registration is paired with removeConfListener in onDestroyView, and the
        // subscription below is cleared there too.
        HuaWeiContext.instance.addConfListener(this)
                addSubscribe(
                    EventBus.instance.subscribe2(
                        RxNetworkChangedLoginingHuaWei::class.java,
                        AndroidSchedulers.mainThread(),
                        Consumer {
                            // Inside ConfManagerActivity or ConfManagerVoiceActivity,
                            // network-error events (item 2) are dropped; the other items still
                            // reach the banner.
                            if ((_mActivity is ConfManagerActivity || _mActivity is ConfManagerVoiceActivity) && it.item == 2)
                                return@Consumer
                            // Items 0, 2 and 3 show the matching banner state, 1 hides it, and any
                            // other value is ignored.
                            when (it.item) {
                                //1：登陆huawei服务器成功
                                //2：网络状态异常
                                //3：登陆huawei服务器失败
                                //0：sdk登陆服务器中...
                                0, 2, 3 -> showLoadingView(mView, it.item)
                                1 -> closeLoadingView()
                            }
                        }
                    )
                )


      // Wraps the view in the swipe-back layout; that wrapper, not mView itself, is returned as
      // the fragment's view.
      return  attachToSwipeBack(mView)
    }


    /**
     * Runs subclass setup, then replays current state into the banner. The checks run in order and
     * each can overwrite the last: dialing with no network first shows status 0, then status 2
     * replaces it. A logged-in SDK hides the banner, but a network type of 0 still shows status 2
     * after that.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        initAdapter()//初始化adapter
        initEventAndData()//初始化数据

        if (HuaWeiContext.instance.isDialingFlag)//正在登录中...
            showLoadingView(
                mView,
                0
            )

        if (HuaWeiContext.instance.isStateB) {//登录华为服务器失败...
            showLoadingView(
                mView,
                3
            )
        }

        if (HuaWeiContext.instance.isSdkLoggedIn) {//登录华为sdk成功
            closeLoadingView()
        }
        if (NetworkUtils.getNetworkType(_mActivity) == 0) {//断网
            showLoadingView(
                mView,
                2
            )
        }

    }


    override fun onPause() {
        super.onPause()
        onResume = false
    }

    abstract fun getLayoutId(): Int//获取页面的layout布局id
    abstract fun initEventAndData()//初始化数据

    /**
     * INFO: 设置adapter监听器
     */
    open fun initAdapter() {}

    override fun onResume() {
        super.onResume()
        onResume = true
    }

    /**
     * Teardown runs inside one try so super.onDestroyView is always reached; a step that throws
     * skips the steps after it.
     */
    override fun onDestroyView() {
        try {
            HuaWeiContext.instance.removeConfListener(this)
            // Clearing disposes the event subscription so its callback cannot touch this view; the
            // container stays usable for the next view.
            mCompositeDisposable?.clear()
            include_init = null
            if (sdkCircleDialog != null && sdkCircleDialog?.isShowing() == true) {
                sdkCircleDialog?.dismiss()
            }

            if (baseCircleDialog != null && baseCircleDialog?.isShowing() == true) {
                baseCircleDialog?.dismiss()
            }
            // Drops the pending timeout message so it cannot fire after the view is gone; the
            // loading dialog is dismissed here instead.
            baseHandler.removeCallbacksAndMessages(null)
            dismissLoadingDialog()
            closeInput()
        } catch (e: Exception) {
        }

        super.onDestroyView()
    }

    /**
     * Built on first access from _mActivity with an indeterminate spinner;
     * LazyThreadSafetyMode.NONE skips locking, so the first access must come from the thread that
     * uses it.
     */
    val hud: KProgressHUD by lazy(LazyThreadSafetyMode.NONE) {
        val hud = KProgressHUD.create(_mActivity)
        hud.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
        hud.setCancellable(true)
        hud
    }

    /**
     * Shows the HUD without touching cancellability or the timeout; a null text keeps the previous
     * label, and it returns when there is no host activity.
     */
    fun showLoadingDialog(text: String? = null) {
        if (_mActivity == null) return
        if (text != null) hud.setLabel(text)
        if (!hud.isShowing) hud.show()
    }

    /**
     * 显示进度框
     * timeout : 单位毫秒，0或负数表示不做超时处理
     */
    fun showLoadingDialog(
        text: String? = null,
        cancelable: Boolean = true,
        timeout: Long = 0L
    ) {

        // Unlike the other overload, the label is always set, so a null text is passed through to
        // setLabel.
        hud.setCancellable(cancelable)
        hud.setLabel(text)
        if (!hud.isShowing) hud.show()

        // Any earlier timeout is removed first, so each call restarts the clock: two calls with
        // 60000 ms ten seconds apart dismiss the HUD 60 s after the second. A timeout of 0 or less
        // leaves no timer.
        baseHandler.removeMessages(MApplication.noValueCode)
        if (timeout > 0) {
            baseHandler.sendEmptyMessageDelayed(MApplication.noValueCode, timeout)
        }
    }

    /**
     * Does nothing when the HUD is hidden or there is no host activity; a pending timeout message
     * stays queued.
     */
    fun dismissLoadingDialog() {
        if (_mActivity == null) return
        if (hud.isShowing) hud.dismiss()
    }

    /**
     * Each AfterPermissionGranted annotation binds the method to an EasyPermissions request code;
     * the body only forwards to the PermissionCallbacks implementation.
     */
    @AfterPermissionGranted(123)
    override fun cameraTask(
        activity: Activity?,
        fragment: Fragment?
    ) {
        super.cameraTask(activity, fragment)
    }

    @AfterPermissionGranted(124)
    override fun locationTask(
        activity: Activity?,
        fragment: Fragment?
    ) {
        super.locationTask(activity, fragment)
    }

    @AfterPermissionGranted(125)
    override fun externalStorage(
        activity: Activity?,
        fragment: Fragment?
    ) {
        super.externalStorage(activity, fragment)
    }

    @AfterPermissionGranted(126)
    override fun readPhoneState(
        activity: Activity?,
        fragment: Fragment?
    ) {
        super.readPhoneState(activity, fragment)
    }

    @AfterPermissionGranted(122)
    override fun writeContacts(
        activity: Activity?,
        fragment: Fragment?
    ) {
        super.writeContacts(activity, fragment)
    }

    @AfterPermissionGranted(100)
    override fun storageCameraRecord(
        activity: Activity?,
        fragment: Fragment?
    ) {
        super.storageCameraRecord(activity, fragment)
    }

    /**
     * The decline and permission callbacks all forward to PermissionCallbacks; only declineStorage
     * adds a toast.
     */
    override fun declineContacts() {
        super.declineContacts()
    }

    override fun declineCamera() {
        super.declineCamera()
    }

    override fun declineLocation() {
        super.declineLocation()
    }

    override fun declineStorage() {
        super.declineStorage()
        // Goes through toast(), so it appears only while the fragment is resumed.
        toast("您拒绝存储权限了")
    }

    override fun permissionContacts() {
        super.permissionContacts()
    }

    override fun permissionCamera() {
        super.permissionCamera()
    }

    override fun permissionLocation() {
        super.permissionLocation()
    }

    override fun permissionStorage() {
        super.permissionStorage()
    }

    override fun permissionStorageCameraRecordPhone() {
        super.permissionStorageCameraRecordPhone()
    }

    override fun permissionPhoneState() {
        super.permissionPhoneState()
    }

    override fun declineStorageCameraRecordPhone() {
        super.declineStorageCameraRecordPhone()
    }

    override fun onPermissionsGranted(
        requestCode: Int,
        perms: List<String>
    ) {
        super.onPermissionsGranted(requestCode, perms)
    }

    override fun onPermissionsDenied(
        requestCode: Int,
        perms: List<String>
    ) {
        super.onPermissionsDenied(requestCode, perms)
    }

    /**
     * INFO: 关闭软键盘
     */
    fun closeInput() {
        // Returns at once when there is no host activity.
        val mainScreen = _mActivity ?: return

        // First attempt hides the keyboard with the focused view's window token, which is null
        // when nothing in the activity has focus.
        try {
            val typeIntputMethodManager =
                mainScreen.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            typeIntputMethodManager.hideSoftInputFromWindow(
                _mActivity.currentFocus?.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Second attempt uses this fragment's view token; its own try keeps it running when the
        // first fails, and view!! throws, caught below, when there is no view.
        try {
            val typeIntputMethodManager =
                _mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            typeIntputMethodManager.hideSoftInputFromWindow(
                view!!.applicationWindowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * INFO: 显示软件键盘
     */
    fun showInput(et: EditText) {
        // Makes the field focusable in touch mode and focuses it before asking InputMethodManager
        // to show the keyboard with flags 0.
        try {
            et.let {
                it.isFocusable = true
                it.isFocusableInTouchMode = true
                it.requestFocus()
                (_mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                    it, 0
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * INFO: 吐司
     * @param msg 文字信息
     */
    fun toast(msg: String) {
        // Messages are dropped, not queued, while onResume is false.
        if (onResume) {
            ToastUtils.showShort(msg)
        }
    }

    /**
     * INFO: 加入内容加载中Frame
     */
    open fun showLoadingView(view: View, status: Int) {
        // Two gates: nothing happens until watchHuaWeiAndNetWork, and statuses 0 and 3 also need
        // hasLoggedInAccount to return true, while status 2 shows without an account.
        if (!WATCH_HUAWEI) return
        if (!HuaWeiContext.instance.hasLoggedInAccount() && (status == 0 || status == 3)) return
        // Looked up once per created view and reused afterwards.
        if (include_init == null) {
            include_init = view.findViewById(R.id.include_init)
        }
        // The container is made visible before the switch, so a status outside 0, 2 and 3 shows it
        // with whatever content it last had.
        include_init?.visibility = View.VISIBLE
        when (status) {
            // Status 0: grey background and a running spinner in iv_progressBar, with the icon and
            // feedback link hidden.
            0 -> {
                include_init?.setBackgroundColor(resources.getColor(R.color.F4F4F4))
                view.findViewById<TextView>(R.id.tv_include_init)
                    .setTextColor(
                        ContextCompat.getColor(
                            MApplication.application,
                            R.color.T999999
                        )
                    )
                view.findViewById<TextView>(R.id.tv_include_init).text =
                    resources.getString(R.string.include_init1)
                view.findViewById<ImageView>(R.id.iv_progressBar).apply {
                    visibility = View.VISIBLE
                    setBackgroundResource(R.drawable.progress_anim)
                    animationDrawable = background as AnimationDrawable
                    animationDrawable?.start()
                }
                view.findViewById<ImageView>(R.id.iv_include_init).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_feedback).visibility = View.GONE
                // In this state the container gets a click listener that does nothing.
                setOnClickNoDoubleListener(view.findViewById<View>(R.id.include_init)) {
                    //sdk登录服务器中... 什么都不做
                }
            }
            // Status 2: light orange background with the no-network icon, spinner image and
            // feedback link hidden.
            2 -> {
                include_init?.setBackgroundColor(resources.getColor(R.color.FFEFD5))
                view.findViewById<TextView>(R.id.tv_include_init)
                    .setTextColor(
                        ContextCompat.getColor(
                            MApplication.application,
                            R.color.oragin
                        )
                    )
                view.findViewById<TextView>(R.id.tv_include_init).text =
                    resources.getString(R.string.network_inavailable)
                view.findViewById<ImageView>(R.id.iv_include_init).apply {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.no_net)
                }
                view.findViewById<ImageView>(R.id.iv_progressBar).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_feedback).visibility = View.GONE
                setOnClickNoDoubleListener(view.findViewById<View>(R.id.include_init)) {
                    //什么都不做
                }
            }
            // Status 3: red background, failure icon and a visible feedback link.
            3 -> {
                include_init?.setBackgroundColor(resources.getColor(R.color.red_grey))
                view.findViewById<TextView>(R.id.tv_include_init)
                    .setTextColor(
                        ContextCompat.getColor(
                            MApplication.application,
                            R.color.red_ff
                        )
                    )
                view.findViewById<TextView>(R.id.tv_include_init).text =
                    resources.getString(R.string.include_init3)
                view.findViewById<ImageView>(R.id.iv_include_init).apply {
                    visibility = View.VISIBLE
                    setImageResource(R.drawable.failure)
                }
                view.findViewById<ImageView>(R.id.iv_progressBar).visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_feedback).visibility = View.VISIBLE
                setOnClickNoDoubleListener(view.findViewById<View>(R.id.include_init)) {
                    // Tapping the banner opens a list dialog whose two actions map in order to the
                    // two options: the first opens feedback, the second restarts the app.
                    sdkCircleDialog = CreateDialog(
                        _mActivity,
                        title = getString(R.string.dialog_title),
                        message = getString(R.string.sdk_login_failed),
                        options = arrayOf(
                            getString(R.string.sdk_login_failed_1),
                            getString(R.string.sdk_login_failed_2)
                        ),
                        isList = true,
                        actions = arrayOf(
                            {
                                MineActivity.launcher.openFeedBack(_mActivity)
                            },
                            {
                                AndroidUtils.reStartApp(MApplication.application)
                            }
                        )

                    )
                }
                setOnClickNoDoubleListener(view.findViewById<View>(R.id.tv_feedback)) {
                    // The feedback link opens feedback for a result delivered back to this
                    // fragment.
                    MineActivity.launcher.openFeedBackForResult(this)
                }
            }
        }
    }

    /**
     * INFO: 关闭内容加载中Frame
     */
    fun closeLoadingView() {
        // Also gated by WATCH_HUAWEI; stops the spinner so the animation does not keep running
        // while hidden.
        if (!WATCH_HUAWEI) return
        include_init?.visibility = View.GONE
        animationDrawable?.stop()
    }

    /**
     * INFO: 判断是否正在显示
     */
    fun isShowLoadingView(): Boolean {
        // False when the container was never looked up or is not VISIBLE; INVISIBLE counts as not
        // showing.
        return include_init?.takeIf {
            it.visibility == View.VISIBLE
        } != null
    }

    /**
     * INFO: 监听华为请求登录数据
     */
    fun watchHuaWeiAndNetWork() {
        WATCH_HUAWEI = true
    }

    /**
     * INFO: activity跳转处理
     */
    override fun start(
        target: ISupportFragment?
    ) {
        // Navigation is dropped when isClickAllowed() returns false, and a null target is ignored
        // before it reaches Fragmentation.
        if (!isClickAllowed()) {
            return
        }
        target ?: return
        super.start(target)
    }

    override fun startForResult(
        target: ISupportFragment?,
        requestCode: Int
    ) {
        if (!isClickAllowed()) {
            return
        }
        target ?: return
        super.startForResult(target, requestCode)
    }

    /**
     * 往容器中添加返回RxBus Disposable
     */
    fun addSubscribe(subscription: Disposable) {
        // Lazily creates the container; after onDestroyView clears it, later subscriptions go into
        // the same instance.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable!!.add(subscription)
    }
}
