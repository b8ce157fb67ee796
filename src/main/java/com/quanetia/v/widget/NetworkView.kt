/*
 * A banner view that shows the connection or login state. It inflates its layout when constructed
 * and runs checkNetworkState once to show the current state. While attached to a window it listens
 * on EventBus for RxNetworkChangedLoginingHuaWei events and passes their item code to
 * showLoadingView or hideLoadingView. It drops that subscription and stops the spinner when
 * detached. State codes are 0 dialing, 1 logged in, 2 no network and 3 login failed.
 */
package com.quanetia.v.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.common.EventBus
import app.common.NetworkUtils
import com.solritec.esdlumen.state.HuaWeiContext
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.commom.utils.AndroidUtils
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.m.RxNetworkChangedLoginingHuaWei
import com.quanetia.v.activity.MineActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class NetworkView : FrameLayout {
    /**
     * Created lazily by addDisposable and cleared in onDetachedFromWindow, so a later attach
     * starts from an empty container.
     */
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * The EventBus subscription made on attach. It is held in compositeDisposable and also passed
     * to EventBus.disposer on detach.
     */
    var registDisposable: Disposable? = null


    lateinit var include_init: View

    //网络状态view
    lateinit var view: View


    //加载动画
    var animationDrawable: AnimationDrawable? = null


    /**
     * Both constructors inflate and check state at once, so the banner is correct before it is
     * attached and before any event arrives.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }


    /**
     * 加载布局
     */
    fun initView(context: Context) {
        // With attachToRoot true the inflater returns this FrameLayout itself, so every
        // findViewById on view searches the inflated children.
        view = LayoutInflater.from(context).inflate(R.layout.include_init, this, true)
        checkNetworkState()
    }


    /**
     * 添加订阅
     */
    fun addDisposable(subscription: Disposable) {
        // The container is created on first use, so it never exists for a view that is never
        // attached.
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable!!.add(subscription)
    }

    /**
     * 设置网络变化回调
     */
    fun subscribeNetworkChanges(): Disposable {
        // Events are delivered on the main thread, so the Consumer can change views directly. Item
        // 1 hides the banner, while 0, 2 and 3 show it, and any other code is ignored.
        return EventBus.instance.subscribe(
            RxNetworkChangedLoginingHuaWei::class.java,
            AndroidSchedulers.mainThread(),
            Consumer { changeEvent ->
                // 0: 拨号中, 2: 无网络, 3: 登录失败, 1: 登录成功
                if (changeEvent.item == 0 ||
                    changeEvent.item == 2 ||
                    changeEvent.item == 3) {
                    showLoadingView(changeEvent.item)
                } else if (changeEvent.item == 1) {
                    hideLoadingView()
                }
            }
        )

    }

    /**
     * 隐藏view
     */
    fun hideLoadingView() {
        visibility = View.GONE
        animationDrawable?.stop()
    }

    /**
     * 展示loadingview
     */
    fun showLoadingView(state: Int) {
        // With no logged-in account, dialing (0) and login failure (3) return early and leave the
        // visibility unchanged. No network (2) still shows. For example, state 3 with no account
        // keeps the banner as it was.
        if (!HuaWeiContext.getInstance().hasLoggedInAccount() && (state == 0 || state == 3)) {
            return
        }
        // The banner is made visible before the branch is chosen, and the else branch sets it back
        // to GONE for unknown codes.
        visibility = View.VISIBLE
        when (state) {
            0 -> {
                setBackgroundColor(resources.getColor(R.color.F4F4F4))
                view.findViewById<TextView>(R.id.tv_include_init)
                    .setTextColor(ContextCompat.getColor(MApplication.instance, R.color.T999999))
                view.findViewById<TextView>(R.id.tv_include_init).text =
                    resources.getString(R.string.include_init1)
                //动画
                view.findViewById<ImageView>(R.id.iv_progressBar)
                    .visibility = View.VISIBLE
                // The background must be an animation-list drawable, because the next statement
                // casts it to AnimationDrawable, and any other drawable type would throw
                // ClassCastException.
                view.findViewById<ImageView>(R.id.iv_progressBar)
                    .setBackgroundResource(R.drawable.progress_anim)
                //开始执行动画
                animationDrawable =
                    view.findViewById<ImageView>(R.id.iv_progressBar)
                        .background as AnimationDrawable
                animationDrawable?.start()
                view.findViewById<ImageView>(R.id.iv_include_init)
                    .visibility = View.GONE
                view.findViewById<TextView>(R.id.tv_feedback)
                    .visibility = View.GONE
                // An empty listener replaces the dialog listener that state 3 may have set, so a
                // tap on the banner while dialing does nothing.
                view.findViewById<TextView>(R.id.include_init).setOnClickNoDoubleListener { }
            }


            2 -> {
                //网络不可用
                //显示无网络图标
                setBackgroundColor(resources.getColor(R.color.FFEFD5))
                view.findViewById<TextView>(R.id.tv_include_init)
                    .setTextColor(ContextCompat.getColor(MApplication.instance, R.color.oragin))
                view.findViewById<TextView>(R.id.tv_include_init).text =
                    resources.getString(R.string.network_inavailable)
                view.findViewById<View>(R.id.iv_include_init).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.iv_include_init)
                    .setImageResource(R.drawable.no_net)
                view.findViewById<View>(R.id.iv_progressBar).visibility = View.GONE
                view.findViewById<View>(R.id.tv_feedback).visibility = View.GONE
                // As in state 0, this clears any login-failure dialog listener on the banner.
                view.findViewById<TextView>(R.id.include_init).setOnClickNoDoubleListener { }

            }
            3 -> {
                //登录失败
                //显示红色感叹号图标
                setBackgroundColor(resources.getColor(R.color.red_grey))
                view.findViewById<TextView>(R.id.tv_include_init)
                    .setTextColor(ContextCompat.getColor(MApplication.instance, R.color.red_ff))
                view.findViewById<TextView>(R.id.tv_include_init).text =
                    resources.getString(R.string.include_init3)
                view.findViewById<View>(R.id.iv_include_init).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.iv_include_init)
                    .setImageResource(R.drawable.failure)
                view.findViewById<View>(R.id.iv_progressBar).visibility = View.GONE
                view.findViewById<View>(R.id.tv_feedback).visibility = View.VISIBLE
                // A tap opens a two-button list dialog only when a top activity exists, which must
                // be a FragmentActivity for the cast. The first button opens feedback and the
                // second restarts the app.
                view.findViewById<TextView>(R.id.include_init).setOnClickNoDoubleListener {
                    if (MApplication.instance.topActivity != null) {
                        val act = MApplication.instance.topActivity as FragmentActivity
                        CreateDialog(
                            act,
                            title = context.getString(R.string.dialog_title),
                            msg = context.getString(R.string.sdk_login_failed),
                            btn_1 = arrayOf(
                                context.getString(R.string.sdk_login_failed_1),
                                context.getString(R.string.sdk_login_failed_2)
                            ),
                            is_btn_list = true,
                            click_list = arrayOf({
                                MineActivity.launcher.openFeedBack(MApplication.instance.topActivity!!)
                            }, {
                                //重启APP
                                AndroidUtils.reStartApp(MApplication.instance)
                            })
                        )
                    }
                }
                // The feedback link opens the feedback screen from the current top activity and
                // does nothing when there is none.
                view.findViewById<TextView>(R.id.tv_feedback).setOnClickNoDoubleListener {
                    if (MApplication.instance.topActivity != null) {
                        MineActivity.launcher.openFeedBack(MApplication.instance.topActivity!!)
                    }
                }

            }
            else -> {
                visibility = View.GONE
            }
        }

    }


    /**
     * 检查网络状态并处理
     */
    fun checkNetworkState() {
        // Checks run in priority order: no network type (0) gives 2, then the dialing flag gives
        // 0, then isStateB gives 3, and otherwise the view stays hidden. For example, no network
        // while dialing shows 2.
        var searchState = 0
        // The view is hidden first so that the early return leaves the banner GONE.
        visibility = View.GONE
        val networkType = NetworkUtils.getNetworkType(MApplication.instance)
        if (networkType == 0) {
            //网络不可用
            searchState = 2
        } else if (HuaWeiContext.getInstance().isDialingFlag) {
            //正在拨号加载界面
            searchState = 0
        } else if (HuaWeiContext.getInstance().isStateB) {
            //登录失败
            searchState = 3
        } else {
            return
        }
        showLoadingView(searchState)

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fresh subscription is made on every attach, which pairs with the disposal on detach.
        registDisposable = subscribeNetworkChanges()
        addDisposable(registDisposable!!)

    }

    override fun onDetachedFromWindow() {
        // clear disposes every subscription added so far but keeps the container usable for the
        // next attach.
        compositeDisposable?.clear()

        EventBus.disposer.dispose(registDisposable)
        // Stops the spinner so the animation does not keep running after the view leaves the
        // window.
        if (animationDrawable != null && animationDrawable?.isRunning == true) {
            animationDrawable?.stop()
        }
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

    }
}
