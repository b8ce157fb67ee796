/*
 * Serves as the abstract parent of the app's screens: onCreate sets the layout from getLayoutId()
 * before calling initView(), creates the status-bar helper, and subscribes to logout,
 * meeting-notice and network/login events. The disposables from those subscriptions are collected
 * in one CompositeDisposable and disposed in onDestroy. A lazily built progress HUD is shown by
 * showLoadingDialog, and a delayed handler message can close it later. Most ConfCallback methods
 * are empty hooks. onConfStatus and onReconnected receive the conference state read from
 * HuaWeiContext at creation and also the later events. The resumed flag, kept by onResume and
 * onPause, limits toasts and notice dialogs to the visible screen.
 */
package com.quanetia.base.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.inputmethod.InputMethodManager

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
import com.quanetia.v.activity.ConfManagerActivity
import com.quanetia.v.activity.ConfManagerVoiceActivity
import com.quanetia.v.activity.MainActivity
import com.quanetia.v.activity.StartAppActivity

import com.gyf.immersionbar.ImmersionBar

import app.common.EventBus
import app.common.NetworkUtils
import app.core.dialog.CircleDialogFragment
import zoom.toast.ToastUtils
import app.conf.ui.ConfCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import me.yokeyword.fragmentation.SupportActivity

/**
 * Activity基类,用于被继承.
 */
abstract class BaseActivity : SupportActivity(),ConfCallback {

    /**
     * Layout resource id passed to setContentView in onCreate, before initView runs.
     */
    abstract fun getLayoutId(): Int

    /**
     * Called from onCreate after the content view is set, so views can be looked up here.
     */
    abstract fun initView()

    open fun dismissHud() {
        if (hud.isShowing) {
            hud.dismiss()
        }
    }

    /**
     * Set through addDialogListener; onDestroy dismisses it if it is still showing.
     */
    var dialog: CircleDialogFragment? = null

    open fun onReconnected() {
    }

    var currentIntent: Intent? = null// 当前要处理的Intent

    private var pendingIntent: Intent? = null// 正在要处理的Intent

    /**
     * Handles only MApplication.noValueCode, which dismisses the HUD; showLoadingDialog posts that
     * message with a delay. Messages that arrive when activityRef yields null are ignored.
     */
    val handler = object : MApplication.Companion.ActivityHandler(this) {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            if (activityRef.get() == null) {
                return
            }
            when (msg.what) {
                MApplication.noValueCode -> dismissConfLoadingDialog()
                else ->{
                }
            }
        }
    }

    var compositeDisposable: CompositeDisposable? = null

    /**
     * True between onResume and onPause; it gates logWhenResumed and the meeting notice dialog.
     */
    private var resumed: Boolean = false

    /**
     * Creates the container on first use and then adds the disposable; everything added is
     * disposed together in onDestroy.
     */
    fun addSubscription(subscription: Disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable!!.add(subscription)
    }


    /**
     * Built on first access with LazyThreadSafetyMode.NONE, which does no locking, so that first
     * access must come from a single thread. It is cancellable until showLoadingDialog sets
     * otherwise.
     */
    val hud: KProgressHUD by lazy(LazyThreadSafetyMode.NONE) {
        KProgressHUD.create(this).apply {
            setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            setCancellable(true)
        }
    }


    /**
     * Reuses the one HUD. Each call replaces the label and cancellability, and show is skipped
     * when the HUD is already visible. Any earlier auto-dismiss timer is cancelled, and a new one
     * is posted only when delay > 0. For example, showConfLoadingDialog passes 60000, so the HUD
     * closes after 60 seconds unless a later call with delay 0 cancels that timer.
     */
    open fun showLoadingDialog(forceId: String? = null, cancelable: Boolean = true, delay: Long = 0) {
        hud.setCancellable(cancelable)
        hud.setLabel(forceId)
        if (!hud.isShowing) {
            hud.show()
        }
        handler.removeMessages(MApplication.noValueCode)
        if (delay > 0) {
            handler.sendEmptyMessageDelayed(MApplication.noValueCode, delay)
        }
    }

    var immersionBar: ImmersionBar? = null

    /**
     * 沉浸式状态栏,调用时请尽早调用
     */
    fun setImmersionBar(keyboardEnable: Boolean = true, color: Int = -1) {
        // Does nothing while immersionBar is null, i.e. before onCreate has created it. color -1
        // selects R.color.white; any other value is passed on unchanged.
        with(immersionBar) {
            this?.statusBarColor(if (color == -1) R.color.white else color)
            this?.statusBarDarkFont(true, 0.2f)
            this?.fitsSystemWindows(true)
            this?.keyboardEnable(keyboardEnable)
            this?.init()
        }
    }

    /**
     * 沉浸式状态栏,调用时请尽早调用
     */
    fun setImmersionBarWhite(color: Int = -1) {
        // Same steps as setImmersionBar, with keyboardEnable fixed to true.
        with(immersionBar) {
            this?.statusBarColor(if (color == -1) R.color.white else color)
            this?.statusBarDarkFont(true, 0.2f)
            this?.fitsSystemWindows(true)
            this?.keyboardEnable(true)
            this?.init()
        }
    }


    override fun addDialogListener(dialog: CircleDialogFragment) {
        this.dialog = dialog
    }

    override fun addSubscribeListener(subscription: Disposable) {
        addSubscription(subscription)
    }

    /**
     * Shows the toast only while the activity is resumed; otherwise the message is dropped.
     */
    fun logWhenResumed(msg: String) {
        if (resumed) {
            ToastUtils.showShort(msg)
        }
    }

    override fun onBackPressedSupport() {
        super.onBackPressedSupport()
        overridePendingTransition(R.anim.h_fragment_enter, R.anim.h_fragment_exit)
    }

    /**
     * 子类可继承该方法,获取创建入会结果
     */
    override fun createFailed(code: Int) {}

    override fun cancelCreateConf() {
        dismissHud()
    }

    override fun getConfActivity(): BaseActivity {
        return this
    }

    open fun onConfStatus(state: Int) {}

    /**
     * 子类可继承该方法,实现正在入会操作
     */
    override fun inConf() {
    }

    /**
     * 子类可继承该方法,实现正在呼叫回退操作
     */
    override fun inCall() {
    }

    override fun dismissConfLoadingDialog() {
        dismissHud()
    }

    /**
     * 子类可继承该方法,实现入会是失败
     */
    override fun joinConfFailed(reason: Int) {}


    /**
     * 子类可继承该方法,获取入会结果
     */
    override fun joinConfFailed(confId: Long) {}

    override fun joinVideoConfSuccessQUANETIA() {}

    override fun joinVoiceConfSuccessQUANETIA() {}

    override fun bookConfFailedQUANETIA(confId: Long) {}

    override fun setConfId(confID: String) {}

    /**
     * 子类可继承该方法,获取查找会议详情
     */
    override fun getConfDetailResult(confDetailInfo: ConfDetailInfo) {}

    override fun showConfLoadingDialog(message: String?, cancelable: Boolean) {
        showLoadingDialog(message, cancelable, 60000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // pendingIntent is still null on a fresh instance, so currentIntent takes the launch
        // intent, and both then hold that same intent.
        currentIntent = pendingIntent ?: intent
        pendingIntent = currentIntent
        if (savedInstanceState != null) {// 由于某些原因而导致意外退出时,下次启动时返回到StartAppActivity
            // NEW_TASK together with CLEAR_TASK clears the task before StartAppActivity starts.
            // This method keeps running afterwards, so the layout and subscriptions below are
            // still set up.
            val intent = Intent(this, StartAppActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
        setContentView(getLayoutId())
        immersionBar = ImmersionBar.with(this)
        immersionBar?.init()
        initView()
        // Every live BaseActivity receives this event. MainActivity returns to the start screen
        // through exitToStart(true) and the others finish; each receiver then calls clearAccount.
        addSubscription(EventBus.instance.subscribe2(RxLogoutItem::class.java, AndroidSchedulers.mainThread(), Consumer {
            if (this is MainActivity) {
                this.exitToStart(true)
            } else {
                finish()
            }
            MApplication.application.clearAccount()
        }))
        // Only the resumed activity shows this dialog, and only for the three listed templates.
        // When chair is "1" a second button is added, which opens the meeting time package screen.
        addSubscription(EventBus.instance.subscribe2(RxReceiverMeeting::class.java, AndroidSchedulers.mainThread(), Consumer<RxReceiverMeeting> {
            if (resumed) {
                if (it.messageTemplate == "packages_overdue" || it.messageTemplate == "conference_time_insufficient" || it.messageTemplate == "conference_close") {
                    val arr = if (it.chair == "1") arrayOf("知道了", "增加时长") else arrayOf("知道了")
                    CreateDialog(this, title = it.title, message = it.message,
                            negative = arr, listener = arrayOf(
                            { },
                            { ConfActivity.startMeetingTimePackage(this) }))
                }
            }
        }))
        // Conference manager screens ignore these events. An item of 0 or 2 is forwarded unchanged
        // to onConfStatus, 1 calls onReconnected, and other values do nothing.
        addSubscription(EventBus.instance.subscribe2(RxNetworkChangedLoginingHuaWei::class.java, AndroidSchedulers.mainThread(), Consumer<RxNetworkChangedLoginingHuaWei> r@{
            if (this is ConfManagerActivity || this is ConfManagerVoiceActivity) return@r
            if (it.item == 0 || it.item == 2) {
                onConfStatus(it.item)
            } else if (it.item == 1) {
                onReconnected()
            }
        }))
        // These checks pass the current state to subclasses once at creation, and several can fire
        // in turn. For example, dialing while logged in gives onConfStatus(0) followed by
        // onReconnected().
        if (HuaWeiContext.getInstance().isDialingFlag) {// 进入的初始状态,以及当前state
            onConfStatus(0)
        }
        if (HuaWeiContext.getInstance().isStateB) {
            onConfStatus(3)
        }
        if (HuaWeiContext.getInstance().isSdkLoggedIn) {
            onReconnected()
        }
        // Network type 0 reports status 2, the same code that a later event with item 2 delivers.
        if (NetworkUtils.getNetworkType(this) == 0)
            onConfStatus(2)
    }

    override fun onDestroy() {
        // Exceptions in this cleanup are swallowed so that super.onDestroy still runs.
        try {
            // A null token removes every pending message, including a queued HUD dismissal.
            handler.removeCallbacksAndMessages(null)
            // Reading hud here creates the HUD if it was never shown.
            if (hud.isShowing) hud.dismiss()
            compositeDisposable?.dispose()
            with(dialog) {
                if (this?.isShowing == true) {
                    this?.dismiss()
                }
            }
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    //隐藏键盘
    fun hideKeyboard() {
        try {
            val inputManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // currentFocus!! throws when no view has focus; the catch prints the stack trace and
            // the keyboard stays as it is.
            inputManager.hideSoftInputFromWindow(getCurrentFocus()!!.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
