/*
 * Runs the account-cancellation screen: the user asks for a verification code, types it, and
 * submits a delete request for the logged-in user. The send button calls sendVerificationCode,
 * which picks the SMS or mail endpoint by the account text; on success onBindStart runs a
 * 59-second countdown that locks the button. The submit button calls deleteUserById; on success
 * the stored account is cleared and, one second later, LogoutRunnable posts RxLogoutItem on the
 * event bus. Every subscription is passed to addSubscribe, and immersionBar is created in
 * initEventAndData and destroyed in onDestroyView.
 */
package com.quanetia.v.fragment.my.safe

import app.common.PrefDelegate
import app.common.EventBus as RxBus
import app.account.bind.BindAccountPresenter
import app.view.BindView
import app.meeting.api.ConferenceApi
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.fragment.PSwipeBackBaseFragment
import com.quanetia.commom.http.BaseObserver
import com.quanetia.m.BaseVO
import com.quanetia.m.BindVO
import com.quanetia.m.ReqDeleteuserbyidVO
import com.quanetia.m.ReqSendMessageVO
import com.quanetia.m.RxLogoutItem
import com.quanetia.m.ZhiFuBaoInfoVo
import com.quanetia.m.login.LoginVO
import com.quanetia.m.verificationcode.ReqSendMailVO
import io.reactivex.functions.Function
import kotlinx.android.synthetic.main.fragment_cancel_account.*
import java.util.concurrent.TimeUnit

class CancelAccountFragment : PSwipeBackBaseFragment<BindAccountPresenter>(), BindView {
    private var immersionBar: com.gyf.immersionbar.ImmersionBar? = null
    override fun getLayoutId() = R.layout.fragment_cancel_account

    /**
     * Expects MApplication.loginInfo to be set, since account and id are read with !! here and in
     * the click handlers.
     */
    override fun initEventAndData() {
        watchHuaWeiAndNetWork()

        // immersionBar must be assigned before applyStatusBar, which only acts through
        // immersionBar?.run and otherwise does nothing.
        immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        immersionBar?.init()
        applyStatusBar()

        toolbar.setNavigationOnClickListener {
            _mActivity.onBackPressed()
        }
        // The code always goes to the logged-in account, the same value shown in et_phone below.
        bt_forgot_safeCode.setOnClickNoDoubleListener {
            sendVerificationCode(MApplication.loginInfo!!.account)
        }
        bt_send.setOnClickNoDoubleListener {
            val code = et_forgot_code.text
            // A null, empty or whitespace-only code only shows a toast, and no request is sent.
            if (code.isNullOrBlank()) toast("验证码不能为空")
            else {
                // The request pairs the user id with the typed code; the network call runs on the
                // io scheduler and the callbacks run on the main thread.
                ConferenceApi.api.deleteUserById(ReqDeleteuserbyidVO(MApplication.loginInfo?.id!! , et_forgot_code.text.toString() ))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(object : BaseObserver<BaseVO> (){
                        override fun onCodeError(code: Int, msg: String) {
                            super.onCodeError(code, msg)
                            toast(msg)

                        }
                        override fun onSuccees(t: BaseVO) {
                            super.onSuccees(t)
                            toast("注销成功")
                            // Stores an empty string under LoginVO.login_Account, which overwrites
                            // the saved account.
                            PrefDelegate.store.put(LoginVO.login_Account,"")
                            // The 1000 ms delay lets the success toast show before LogoutRunnable
                            // posts the logout event.
                            baseHandler.postDelayed( LogoutRunnable,1000L)
                        }



                    })
                    .apply {
                        addSubscribe(this)
                    }
            }
        }
        //设置电话号默认
        et_phone.setText(MApplication.loginInfo!!.account)
    }

    /**
     * As a singleton object, this holds no reference to the fragment while it waits on
     * baseHandler.
     */
    private object LogoutRunnable : Runnable {
        override fun run() {
            RxBus.instance.post(RxLogoutItem())

        }
    }

    /**
     * Turns the interval's tick index into the seconds left before the button is re-enabled.
     */
    class CountdownMapper(private val total: Long) : Function<Long, Long> {
        override fun apply(o: Long): Long {
            return remainingSeconds(o)
        }

        /**
         * With total 59, tick 0 gives 59 and tick 58 gives 1.
         */
        fun remainingSeconds(aLong: Long): Long {
            return total - aLong
        }
    }

    /**
     * Called from both send paths in sendVerificationCode once the code has been sent.
     */
    override fun onBindStart() {
        val sendCode = resources.getString(R.string.send_safe_code)
        toast(sendCode)
        // 验证码发送成功后按钮进入 59 秒倒计时
        io.reactivex.Flowable.interval(0L, 1L, TimeUnit.SECONDS)
            .onBackpressureDrop()
            .take(59L)
            .map(CountdownMapper(59L))
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(object : io.reactivex.subscribers.DisposableSubscriber<Long>() {
                // Locks the button before the first tick arrives, so it cannot be pressed again
                // during the countdown.
                override fun onStart() {
                    super.onStart()
                    bt_forgot_safeCode.isEnabled = false
                    bt_forgot_safeCode.setTextColor(resources.getColor(R.color.T999999))
                }

                override fun onNext(t: Long) {
                    bt_forgot_safeCode.text = "${t}s后重发"
                    bt_forgot_safeCode.isEnabled = false
                    bt_forgot_safeCode.setTextColor(resources.getColor(R.color.T999999))
                }

                // After the 1s label, the button is enabled again and its text color is set to
                // R.color.T3993FC.
                override fun onComplete() {
                    bt_forgot_safeCode.text = "点击重发"
                    bt_forgot_safeCode.isEnabled = true
                    bt_forgot_safeCode.setTextColor(resources.getColor(R.color.T3993FC))
                }

                override fun onError(t: Throwable?) {
                }
            })
            .apply {
                addSubscribe(this)
            }
    }

    /**
     * Any text containing "@" is sent as a mail recipient; anything else goes to the SMS endpoint
     * getSortmessage.
     */
    fun sendVerificationCode(sendee: String) {
        if (!sendee.contains("@")) {
            val read: io.reactivex.Flowable<BaseVO> = ConferenceApi.api.getSortmessage(ReqSendMessageVO(sendee))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            read.subscribeWith(object : BaseObserver<BaseVO>() {
                // The loading dialog opens when the subscription starts and is dismissed in
                // onComplete.
                override fun onStart() {
                    super.onStart()
                    showLoadingDialog()
                }

                override fun onSuccees(t: BaseVO) {
                    onBindStart()
                }

                override fun onCodeError(code: Int, msg: String) {
                    toast(msg)
                }

                override fun onComplete() {
                    dismissLoadingDialog()
                }
            }).apply {
                addSubscribe(this)
            }
        } else {
            // The mail request wraps the single address in a one-element list.
            ConferenceApi.api
                .getMoilboxmessage(ReqSendMailVO(arrayListOf(sendee)))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<BaseVO>() {
                    override fun onStart() {
                        super.onStart()
                        showLoadingDialog()
                    }

                    override fun onSuccees(t: BaseVO) {
                        onBindStart()
                    }

                    override fun onCodeError(code: Int, msg: String) {
                        toast(msg)
                    }

                    override fun onComplete() {
                        dismissLoadingDialog()
                    }
                }).apply {
                    addSubscribe(this)
                }
        }
    }

    /**
     * These BindView callbacks have empty bodies on this screen.
     */
    override fun showBindResult(t: BindVO, type: String) {

    }

    override fun showBindLogin(respVO: LoginVO) {
    }

    override fun showAlipayInfo(data: ZhiFuBaoInfoVo) {

    }

    override fun onBindEnd() {
    }

    /**
     * Shows the loading dialog when the BindView reports that a request has started; onRequestEnd
     * dismisses it.
     */
    override fun onRequestStart() {
        showLoadingDialog()
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
    }

    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    override fun onDestroyView() {
        // Destroys the library's state only when initEventAndData has created immersionBar.
        if (immersionBar != null) {
            com.gyf.immersionbar.ImmersionBar.destroy(this)
        }
        super.onDestroyView()

    }

    /**
     * The value -1 means no color was given. For example, applyStatusBar() uses R.color.white, and
     * any other value is passed to statusBarColor unchanged.
     */
    fun applyStatusBar(color: Int = -1) {
        immersionBar?.run {
            statusBarColor(if (color == -1) R.color.white else color)
            statusBarDarkFont(true, 0.2F)
            fitsSystemWindows(true)
            keyboardEnable(true)
            init()
        }
    }

    companion object Factory {
        /**
         * Returns a new instance each time it is called, with no arguments set.
         */
        fun create() = CancelAccountFragment()
    }
}
