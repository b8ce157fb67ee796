/*
 * Base activity for swipe-back screens: it builds the layout (optionally wrapped in a toolbar),
 * sets up the status bar, then calls the subclass's initData before subscribing to app-wide
 * events. Logout, meeting-time notices and network/login-state events arrive through EventBus
 * subscriptions collected in one CompositeDisposable, which onDestroy disposes together with the
 * handler, the tracked dialog and the progress HUD. The conference callback methods are mostly
 * empty hooks; the ones that are implemented route to the shared HUD, dialog and subscription
 * handling. A resumed flag, set in onResume and cleared in onPause, gates toasts and meeting
 * dialogs so they only appear while the screen is visible.
 */
package com.quanetia.base.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.common.EventBus
import app.common.NetworkUtils
import app.core.dialog.CircleDialogFragment
import zoom.toast.ToastUtils
import app.conf.ui.ConfCallback
import com.huawei.opensdk.demoservice.ConfDetailInfo
import com.solritec.esdlumen.state.HuaWeiContext
import com.torvatix.sjoem.kprogresshud.KProgressHUD
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.m.RxLogoutItem
import com.quanetia.m.RxNetworkChangedLoginingHuaWei
import com.quanetia.m.RxReceiverMeeting
import com.quanetia.v.activity.ConfActivity
import com.quanetia.v.activity.StartAppActivity
import kotlin.LazyThreadSafetyMode
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation_swipeback.SwipeBackActivity

abstract class SwipeBackBaseActivity : SwipeBackActivity(), ConfCallback {


    private lateinit var mImmersionBar: com.gyf.immersionbar.ImmersionBar
    /**
     * Created on first access, including from dismissHud; LazyThreadSafetyMode.NONE means it must
     * only be touched from the main thread.
     */
    val hud: KProgressHUD by lazy(LazyThreadSafetyMode.NONE) {
        KProgressHUD.create(this).apply {
            setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            setCancellable(true)
        }
    }

    private val handler = MApplication.Companion.ActivityHandler(this)
    private var titleView: TextView? = null
    private var rightView: TextView? = null
    private var mIntent: Intent? = null
    private var pendingIntent: Intent? = null
    private var disposables: io.reactivex.disposables.CompositeDisposable? = null
    private var isResumed = false
    private var dialog: CircleDialogFragment? = null


    fun hideSoftInput() {
        try {
            val localInputMethodManager = this.getSystemService("input_method") as InputMethodManager
            // If nothing has focus, currentFocus is null and the resulting exception is caught and
            // printed rather than crashing.
            localInputMethodManager.hideSoftInputFromWindow(this.currentFocus.windowToken, 2)
        } catch (localException: Exception) {
            localException.printStackTrace()
        }

    }

    abstract fun initData()
    abstract fun getLayoutId(): Int
    open fun getTitleText() = ""

    open fun onNetworkReady() {}

    open fun onStatusChanged(status: Int) {}

    fun getStartIntent(): Intent? = mIntent

    /**
     * Requires onCreate to have assigned mImmersionBar; before that the lateinit access throws.
     */
    fun setupImmersionBar() {
        mImmersionBar.apply {
            statusBarColor(R.color.white)
            statusBarDarkFont(true, 0.2f)
            fitsSystemWindows(true)
            keyboardEnable(true)
            init()
        }
    }

    fun initTitleBar() {
        // The wrapper layout holds the toolbar; the subclass layout is inflated into its
        // contentView FrameLayout, and the wrapper then becomes the activity content.
        val contentView = layoutInflater.inflate(R.layout.title_swipeback_act, null) as LinearLayout
        val mToolbar = contentView.findViewById<Toolbar>(R.id.toolbar)
        titleView = contentView.findViewById(R.id.mainTitle)
        rightView = contentView.findViewById(R.id.right)
        mToolbar.setNavigationOnClickListener {
            // The hook runs first, so subclasses can act before the normal back handling closes
            // the screen.
            onBackClicked()
            onBackPressed()
        }
        titleView?.text = getTitleText()
        rightView?.apply {
            setOnClickListener { clickRightBtn(it) }
        }
        val framelayout = contentView.findViewById<FrameLayout>(R.id.contentView)
        layoutInflater.inflate(getLayoutId(), framelayout, true)
        setContentView(contentView)
    }

    open fun onBackClicked() {

    }

    open fun clickRightBtn(view: View) {}

    fun setDialog(dialog: CircleDialogFragment?) {
        this.dialog = dialog
    }

    fun addSubscription(subscription: io.reactivex.disposables.Disposable) {
        // The container is created on first use; after onDestroy has disposed it, RxJava disposes
        // any newly added subscription at once.
        if (disposables == null) {
            disposables = io.reactivex.disposables.CompositeDisposable()
        }
        disposables!!.add(subscription)
    }

    open fun showLoadingDialog(message: String? = null, cancelable: Boolean = true) {
        // Label and cancelable flag are updated even when the HUD is already showing; show is only
        // called when it is not.
        hud.setCancellable(cancelable)
        hud.setLabel(message)
        if (!hud.isShowing) hud.show()
    }

    fun dismissHud() {
        if (hud.isShowing) {
            hud.dismiss()
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On the first call pendingIntent is null, so mIntent is the launch intent; pendingIntent
        // then keeps the same value.
        mIntent = if (pendingIntent == null) intent else pendingIntent
        pendingIntent = mIntent
        // Recreated from saved state: restart from StartAppActivity
        savedInstanceState?.run {
            // A restored instance starts StartAppActivity in a cleared task, but this method still
            // continues with layout and subscription setup below.
            val it = Intent(this@SwipeBackBaseActivity, StartAppActivity::class.java);
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(it);
        }


        setFragmentAnimator(DefaultHorizontalAnimator())

        // An empty title (the default) skips the toolbar wrapper and uses the subclass layout
        // directly.
        if (getTitleText().isNotEmpty()) {
            initTitleBar()
        } else {
            setContentView(getLayoutId())
        }
        // Assigned after setContentView and before initData, so subclasses may call
        // setImmersionBar from initData but not from getLayoutId or getTitleText.
        mImmersionBar = com.gyf.immersionbar.ImmersionBar.with(this).apply {
            init()
        }
        setImmersionBar()
        initData()

        // Any logout event closes every instance of this activity that is still subscribed.
        addSubscription(EventBus.instance.subscribe2(RxLogoutItem::class.java, io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), io.reactivex.functions.Consumer<RxLogoutItem> {
            Log.w("DDDD", "SwipeBackBaseActivity 账号在其它地方登录")
            finish()
        }))

        addSubscription(EventBus.instance.subscribe2(RxReceiverMeeting::class.java, io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), io.reactivex.functions.Consumer<RxReceiverMeeting> { it ->
            if (isResumed) {
                // Ignored while paused; only these three message templates open a dialog.
                if (it.messageTemplate.equals("packages_overdue") || it.messageTemplate.equals("conference_time_insufficient")
                    || it.messageTemplate.equals("conference_close")) {
                    // A chair value of "1" gets two options matching the two actions, so the
                    // second opens the meeting time package screen; other users get only the first
                    // option, whose action does nothing.
                    val ss = if (it.chair.equals("1")) {
                     arrayOf("知道了", "增加时长")
                 } else {
                     arrayOf("知道了")
                 }
                    // Only the latest dialog is kept, and that one is dismissed in onDestroy.
                    setDialog(CreateDialog(
                        this@SwipeBackBaseActivity,
                        title = it.title, message = it.message,
                        actions = arrayOf({}, {
                            ConfActivity.startMeetingTimePackage(this@SwipeBackBaseActivity)
                        }),
                        options = ss
                    ))
                }
            }
        }))

        addSubscription(EventBus.instance.subscribe2(RxNetworkChangedLoginingHuaWei::class.java, io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), io.reactivex.functions.Consumer<RxNetworkChangedLoginingHuaWei> { event ->
            runOnUiThread {
                // Items 0 and 2 are forwarded as status codes, 1 signals readiness, and any other
                // value is ignored.
                when (event.item) {
                    0,2 -> onStatusChanged(event.item)
                    1 -> onNetworkReady()
                }
            }
        }))

        // These checks replay the current call-state flags to the hooks, since no event may arrive
        // for a state that was already set before this screen subscribed.
        if (HuaWeiContext.getInstance().isDialingFlag) {
            onStatusChanged(0)
        }
        if (HuaWeiContext.getInstance().isStateB) {
            onStatusChanged(3)
        }
        if (HuaWeiContext.getInstance().isSdkLoggedIn) {
            onNetworkReady()
        }

        val netType = NetworkUtils.getNetworkType(this)
        // A network type of 0 is reported to subclasses as status 2, the same code used for item 2
        // of the network event.
        if (netType == 0) {
            onStatusChanged(2)
        }
    }


    override fun onDestroy() {
        // Exceptions during cleanup are swallowed so that super.onDestroy always runs.
        try {

            handler.removeCallbacksAndMessages(null)
            disposables?.dispose()
            dialog?.run {
                if (isShowing()) dismiss()
            }
            dismissHud()
        } catch (e: Exception) {

        }
        super.onDestroy()
    }

    /**
     * Renaming the setter keeps it from clashing with the setConfId(String) override below on the
     * JVM.
     */
    @set:JvmName("assignConfId")
    var confId: String = ""

    override fun setConfId(text: String) {
        confId = text
    }

    override fun createFailed(reason: Int) {

    }

    override fun cancelCreateConf() {
        dismissHud()
    }

    override fun bookConfFailedQUANETIA(reason: Long) {

    }

    override fun inCall() {

    }

    override fun inConf() {

    }

    override fun getConfActivity(): SwipeBackBaseActivity = this

    override fun joinConfFailed(reason: Long) {

    }

    /**
     * The custom transition is applied after the superclass has handled the back press.
     */
    override fun onBackPressedSupport() {
        super.onBackPressedSupport()
        overridePendingTransition(R.anim.h_fragment_enter, R.anim.h_fragment_exit)
    }

    override fun setTheme(resid: Int) {
        // The requested resource id is ignored; every subclass gets the swipe-back theme.
        super.setTheme(R.style.AppTheme_NoActionBar_SwipeBack)
    }

    /**
     * A color of -1 selects the default white; any other value is passed on as a color resource
     * id, and keyboardEnable defaults to true.
     */
    fun setImmersionBar(keyboardEnable:Boolean = true, color:Int = -1){
        mImmersionBar.apply {
            statusBarColor(if (color == -1) R.color.white else color)
            statusBarDarkFont(true, 0.2f)
            fitsSystemWindows(true)
            keyboardEnable(keyboardEnable)
            init()
        }
    }

    override fun getConfDetailResult(confDetailInfo: ConfDetailInfo) {

    }

    override fun showConfLoadingDialog(title: String?, canClick: Boolean) {
        // canClick becomes the HUD's cancelable flag.
        showLoadingDialog(title, canClick)
    }

    override fun dismissConfLoadingDialog() {
        dismissHud()
    }

    override fun joinConfFailed(reason: Int) {

    }

    override fun addDialogListener(dialog: CircleDialogFragment) {
        setDialog(dialog)
    }

    override fun addSubscribeListener(subscription: io.reactivex.disposables.Disposable) {
        addSubscription(subscription)
    }

    override fun joinVoiceConfSuccessQUANETIA() {
    }

    override fun joinVideoConfSuccessQUANETIA() {

    }

    fun setRightText(text: String) {
        rightView?.apply {
            this.text = text
        }
    }

    fun showToast(msg: String) {
        // Messages sent while the screen is paused are dropped.
        if (isResumed) ToastUtils.showShort(msg)
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }



}
