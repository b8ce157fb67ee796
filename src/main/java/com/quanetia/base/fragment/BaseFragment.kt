/*
 * Abstract base for the app's fragments that adds a status banner, a progress dialog, keyboard
 * helpers and conference callbacks. onCreateView inflates the subclass layout, registers the
 * fragment with HuaWeiContext and subscribes to network/login events that drive showLoadingView
 * and closeLoadingView. onLazyInitView runs the subclass setup and then sets the banner from the
 * current login and network state. The banner only reacts after watchHuaWeiAndNetWork sets
 * WATCH_HUAWEI. Subscriptions, the conference listener, pending handler messages and open dialogs
 * are all released in onDestroyView.
 */
package com.quanetia.base.fragment

import android.annotation.SuppressLint
import android.app.Activity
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
import com.huawei.opensdk.demoservice.ConfDetailInfo
import com.solritec.esdlumen.state.HuaWeiContext
import com.torvatix.sjoem.kprogresshud.KProgressHUD
import com.torvatix.sjoem.isClickAllowed
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.MApplication.Companion.FragmentHandler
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
import kotlin.LazyThreadSafetyMode
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportActivity
import me.yokeyword.fragmentation.SupportFragment
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator

abstract class BaseFragment : SupportFragment(), ConfCallback {

    /**
     * Built on first access with no locking, so it relies on _mActivity already being set and on
     * being touched from one thread. Cancellability and label are reset on every showLoadingDialog
     * call.
     */
    val hud: KProgressHUD by lazy(LazyThreadSafetyMode.NONE, {
        KProgressHUD.create(_mActivity).apply {
            this.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            this.setCancellable(true)
        }
    })

    /**
     * Cached banner container from the layout's include_init. It is looked up lazily in
     * showLoadingView and reset to null in onDestroyView, so a recreated view looks it up again.
     */
    var include_init: LinearLayout? = null
    lateinit var mView: View
    /**
     * Gate for the banner. While false, showLoadingView and closeLoadingView return at once. Only
     * watchHuaWeiAndNetWork sets it, and nothing here sets it back.
     */
    var WATCH_HUAWEI: Boolean = false
    private var mCompositeDisposable: CompositeDisposable? = null
    /**
     * Holds whatever setConfId stored; getConfId returns it.
     */
    private var confId: String = ""

    /**
     * True between onResume and onPause. toast uses it to drop messages while the fragment is not
     * in the foreground.
     */
    private var onResume: Boolean = false
    /**
     * Renames the generated setter on the JVM so it does not clash with the explicit
     * setBaseCircleDialog function, which has the same signature.
     */
    @set:JvmName("assignBaseCircleDialog")
    var baseCircleDialog: CircleDialogFragment? = null

    /** The dialog is kept so onDestroyView can dismiss it if it is still showing. */
    fun setBaseCircleDialog(dialog: CircleDialogFragment?) {
        baseCircleDialog = dialog
    }


    /**
     * Dialog opened from the login-failed banner. It is kept so onDestroyView can dismiss it.
     */
    var sdkCircleDialog: CircleDialogFragment? = null
    /**
     * The container is created on first use. onDestroyView clears it, so it can take new
     * subscriptions when the view is created again.
     */
    fun addSubscribe(subscription: Disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable!!.add(subscription)
    }

    /**
     * Inflates with a null parent, so the root's layout params do not come from the container. The
     * listener and subscription registered here are undone in onDestroyView.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val mView =
            inflater.inflate(getLayoutId(), null)
        // Stores the local view in the field so the event consumer and onLazyInitView can reach it
        // later.
        this.mView = mView
        HuaWeiContext.getInstance().addConfListener(this)
        addSubscribe(
            EventBus.instance
                .subscribe2(
                    RxNetworkChangedLoginingHuaWei::class.java,
                    AndroidSchedulers.mainThread(), object : Consumer<RxNetworkChangedLoginingHuaWei> {
                        override fun accept(item: RxNetworkChangedLoginingHuaWei?) {
                            // inside a conference only the "no network" state is ignored
                            if (!(_mActivity is ConfManagerActivity) && !(_mActivity is ConfManagerVoiceActivity) || item!!.item != 2) {
                                // States 0, 2 and 3 show the banner and state 1 hides it. Any
                                // other value is ignored.
                                if (item!!.item == 2 || item.item == 0 || item.item == 3) {
                                    showLoadingView(this@BaseFragment.mView, item.item)
                                } else if (item.item == 1) {
                                    closeLoadingView()
                                }
                            }
                        }

                    })
        )
        return mView
    }


    open fun initAdapter() {

    }

    /**
     * initAdapter runs before initEventAndData, and both run before the status checks. A subclass
     * that calls watchHuaWeiAndNetWork inside initEventAndData therefore gets the banner from
     * these checks.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        initAdapter()
        initEventAndData()

        // The checks run in order, so later ones override earlier ones. For example, if dialing
        // and logged in are both true, the banner is shown and then hidden. No network is checked
        // last and wins over all the others.
        if (HuaWeiContext.getInstance().isDialingFlag) {
            showLoadingView(mView, 0)
        }
        if (HuaWeiContext.getInstance().isStateB) {
            showLoadingView(mView, 3)
        }
        if (HuaWeiContext.getInstance().isSdkLoggedIn) {
            closeLoadingView()
        }
        // 0: no network connection
        if (NetworkUtils.getNetworkType(_mActivity) == 0) {
            showLoadingView(mView, 2)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentAnimator = DefaultHorizontalAnimator()
    }

    abstract fun getLayoutId(): Int

    abstract fun initEventAndData()


    override fun onResume() {
        super.onResume()
        onResume = true
    }

    override fun onPause() {
        super.onPause()
        onResume = false
    }

    /**
     * Messages sent while paused are discarded, not queued.
     */
    fun toast(msg: String) {
        if (onResume) {
            ToastUtils.showShort(msg)
        }
    }


    /**
     * All cleanup sits in one try block, so an exception skips the remaining steps.
     * super.onDestroyView still runs afterwards.
     */
    override fun onDestroyView() {
        include_init = null
        try {
            mCompositeDisposable?.clear()
            HuaWeiContext.getInstance().removeConfListener(this)
            closeInput()
            // Drops a pending auto-dismiss message so it does not fire after the view is gone;
            // the loading dialog is dismissed here instead.
            baseHandler?.removeCallbacksAndMessages(null)
            dismissLoadingDialog()
            if (sdkCircleDialog?.isShowing() === true) {
                sdkCircleDialog?.dismiss()
            }
            if (baseCircleDialog?.isShowing() === true) {
                baseCircleDialog?.dismiss()
            }
        } catch (e: Exception) {

        }
        super.onDestroyView()
    }


    private var animationDrawable: AnimationDrawable? = null
    /**
     * Hides the cached banner and stops the progress animation started by state 0.
     */
    open fun closeLoadingView() {
        if (!WATCH_HUAWEI) {
            return
        }
        include_init?.visibility = View.GONE
        animationDrawable?.stop()
    }

    // item: 0 logging in, 1 logged in, 2 no network, 3 login failed
    open fun showLoadingView(view: View, item: Int) {
        if (!WATCH_HUAWEI) {
            return
        }
        // Without a logged-in account, the logging-in and login-failed states are skipped. The
        // no-network state 2 is still shown.
        if (!HuaWeiContext.getInstance().hasLoggedInAccount() && (item == 0 || item == 3)) {
            return
        }
        // The banner view is looked up once from the first view passed in and reused until
        // onDestroyView, so later calls colour this cached view even if a different view is given.
        if (include_init == null) {
            include_init = view.findViewById(R.id.include_init) as LinearLayout?
            include_init?.visibility = View.VISIBLE
        } else {
            include_init?.visibility = View.VISIBLE
        }
        // Each branch sets the background, text colour and text, and picks which of the progress
        // image, status icon and feedback link are visible. Child views are found in the view
        // passed in, while the background goes on the cached include_init.
        when (item) {
            0 -> {
                include_init?.setBackgroundColor(resources.getColor(R.color.F4F4F4))
                view.findViewById<TextView>(R.id.tv_include_init).setTextColor(
                    ContextCompat.getColor(
                        MApplication.application,
                        R.color.T999999
                    )
                )
                view.findViewById<TextView>(R.id.tv_include_init).setText(resources.getString(R.string.include_init1))
                view.findViewById<ImageView>(R.id.iv_progressBar).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.iv_progressBar)
                    .setBackgroundResource(R.drawable.progress_anim)
                // The progress_anim background is cast to AnimationDrawable and kept, so
                // closeLoadingView can stop it later.
                animationDrawable =
                    view.findViewById<ImageView>(R.id.iv_progressBar).background as AnimationDrawable
                animationDrawable?.start()
                view.findViewById<ImageView>(R.id.iv_include_init).visibility =
                    View.GONE
                view.findViewById<TextView>(R.id.tv_feedback).visibility =
                    View.GONE
                view.findViewById<View>(R.id.include_init).setOnClickNoDoubleListener {
                }
            }
            1 -> {

            }
            2 -> {
                include_init?.setBackgroundColor(resources.getColor(R.color.FFEFD5))
                view.findViewById<TextView>(R.id.tv_include_init).setTextColor(
                    ContextCompat.getColor(
                        MApplication.application,
                        R.color.oragin
                    )
                )
                view.findViewById<TextView>(R.id.tv_include_init).setText(resources.getString(R.string.network_inavailable))
                view.findViewById<ImageView>(R.id.iv_include_init).visibility =
                    View.VISIBLE
                view.findViewById<ImageView>(R.id.iv_include_init)
                    .setImageResource(R.drawable.no_net)
                view.findViewById<ImageView>(R.id.iv_progressBar).visibility =
                    View.GONE
                view.findViewById<TextView>(R.id.tv_feedback).visibility =
                    View.GONE
                view.findViewById<View>(R.id.include_init).setOnClickNoDoubleListener {

                }
            }
            3 -> {
                include_init?.setBackgroundColor(resources.getColor(R.color.red_grey))
                view.findViewById<TextView>(R.id.tv_include_init).setTextColor(
                    ContextCompat.getColor(
                        MApplication.application,
                        R.color.red_ff
                    )
                )
                view.findViewById<TextView>(R.id.tv_include_init).setText(resources.getString(R.string.include_init3))
                view.findViewById<ImageView>(R.id.iv_include_init).visibility =
                    View.VISIBLE
                view.findViewById<ImageView>(R.id.iv_include_init)
                    .setImageResource(R.drawable.failure)
                view.findViewById<ImageView>(R.id.iv_progressBar).visibility =
                    View.GONE
                view.findViewById<TextView>(R.id.tv_feedback).visibility =
                    View.VISIBLE
                // Tapping the failed banner opens a dialog whose item labels and actions match by
                // index. The first item opens feedback and the second restarts the app.
                view.findViewById<View>(R.id.include_init).setOnClickNoDoubleListener {
                    val strings = arrayOf<String>(
                        getString(R.string.sdk_login_failed_1),
                        getString(
                            R.string.sdk_login_failed_2
                        )
                    )
                    val stringAction = arrayOf(
                        {
                            MineActivity.launcher
                                .openFeedBack(_mActivity)
                        },
                        { AndroidUtils.reStartApp(MApplication.application) }
                    )
                    // Kept in sdkCircleDialog so onDestroyView can dismiss it.
                    sdkCircleDialog = CreateDialog(
                        _mActivity,
                        title = getString(R.string.dialog_title),
                        content = getString(R.string.sdk_login_failed),
                        items = strings,
                        showItems = true,
                        itemActions = stringAction
                    )
                }

                view.findViewById<TextView>(R.id.tv_feedback).setOnClickNoDoubleListener {
                    // Opens feedback as a for-result launch from this fragment.
                    MineActivity.launcher.openFeedBackForResult(this)
                }
            }
        }
    }


    /**
     * The navigation is skipped without notice when the target is null or isClickAllowed() returns
     * false.
     */
    override fun startForResult(target: ISupportFragment?, requestCode: Int) {
        if (isClickAllowed() && target != null) {
            super.startForResult(target, requestCode)
        }
    }

    /**
     * Same guard as startForResult: a null target or a disallowed click means nothing starts.
     */
    override fun start(target: ISupportFragment?) {
        if (isClickAllowed() && target != null) {
            super.start(target)
        }
    }

    /**
     * Handles the auto-dismiss timer queued by showLoadingDialog. When mFragment.get() gives null
     * the message is ignored. Otherwise noValueCode closes the loading dialog.
     */
    var baseHandler: FragmentHandler = object : FragmentHandler(this) {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            if (mFragment.get() == null) {
                return
            }
            if (msg.what == MApplication.noValueCode) {
                dismissConfLoadingDialog()
            }
        }
    }

    /**
     * Hides the keyboard twice: first with the window token of the activity's focused view, then
     * with this fragment's view token. Each attempt has its own try block, so a failure such as a
     * null view only skips that attempt.
     */
    fun closeInput() {
        if (_mActivity == null) {
            return
        }
        try {
            val imm = _mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                _mActivity.getCurrentFocus()?.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val imm = _mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                view!!.applicationWindowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Makes the field focusable and focused before asking the input method to show, since
     * showSoftInput acts on the view that has focus.
     */
    fun showInput(et: EditText) {
        try {
            et.isFocusable = true
            et.isFocusableInTouchMode = true
            et.requestFocus()
            val imm = _mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(et, 0)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Label and cancellability are updated even when the HUD is already showing. Any earlier timer
     * is removed first, so only the latest call's delay counts. For example, two calls with 60000
     * ms restart the 60-second countdown, and a later call with 0 leaves no timer at all.
     */
    fun showLoadingDialog(text: String? = null, cancelable: Boolean = true, timerDelay: Long = 0L) {
        hud.setCancellable(cancelable)
        hud.setLabel(text)
        if (!hud.isShowing) {
            hud.show()
        }
        baseHandler.removeMessages(MApplication.noValueCode)
        if (timerDelay > 0) {
            baseHandler.sendEmptyMessageDelayed(MApplication.noValueCode, timerDelay)
        }
    }

    /**
     * Returns early when the fragment is not attached to an activity.
     */
    fun dismissLoadingDialog() {
        if (_mActivity == null) {
            return
        }
        if (hud.isShowing) {
            hud.dismiss()
        }
    }

    /**
     * Empty ConfCallback hooks that subclasses override as needed. Hooks with bodies route to the
     * loading dialog, the confId field or the dismiss and cleanup lists.
     */
    override fun createFailed(result: Int) {
    }

    override fun joinConfFailed(result: Int) {
    }

    override fun dismissConfLoadingDialog() {
        dismissLoadingDialog()
    }

    override fun cancelCreateConf() {
        dismissLoadingDialog()
    }

    /**
     * Conference code uses the fragment's host activity.
     */
    override fun getConfActivity(): SupportActivity {
        return _mActivity
    }

    override fun joinVideoConfSuccessQUANETIA() {

    }
    /**
     * Open, so subclasses can supply the id from elsewhere.
     */
    open fun getConfId(): String {
        return confId
    }

    override fun setConfId(confId: String) {
        this.confId = confId
    }

    override fun joinVoiceConfSuccessQUANETIA() {
    }

    /**
     * context is null once the fragment is detached, so the toast text comes out null in that
     * case.
     */
    override fun joinConfFailed(errorCode: Long) {
        ToastUtils.showShort(context?.resources?.getString(R.string.join_conf_failed))
    }

    override fun bookConfFailedQUANETIA(errorCode: Long) {
    }

    override fun getConfDetailResult(confDetailInfo: ConfDetailInfo) {
    }

    /**
     * Storing the dialog in baseCircleDialog lets onDestroyView dismiss it.
     */
    override fun addDialogListener(dialog: CircleDialogFragment) {
        baseCircleDialog = dialog
    }

    /**
     * Adds the subscription to the fragment's container, so it is cleared with the view.
     */
    override fun addSubscribeListener(subscription: Disposable) {
        addSubscribe(subscription)
    }

    /**
     * Conference loading closes itself after 60000 ms (60 seconds) through baseHandler, unless
     * dismissed or restarted sooner.
     */
    override fun showConfLoadingDialog(hint: String?, cancelable: Boolean) {
        showLoadingDialog(hint, cancelable, 60000L)
    }

    override fun inConf() {}

    override fun inCall() {}

    /**
     * Until this is called, every status event and the checks in onLazyInitView leave the banner
     * untouched.
     */
    fun watchHuaWeiAndNetWork() {
        this.WATCH_HUAWEI = true
    }

    /**
     * Returns false before the banner has been looked up and after onDestroyView resets
     * include_init.
     */
    fun isShowLoadingView(): Boolean {
        return include_init?.visibility == View.VISIBLE
    }
}
