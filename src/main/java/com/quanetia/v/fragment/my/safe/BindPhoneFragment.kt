/*
 * Runs a screen where the user binds a phone number to an account. The resend-code button checks
 * the phone field and asks the presenter to send a verification code. The submit button sends the
 * phone, the code and an optional openid to presenter.bindPhone. The presenter answers through
 * BindView callbacks: onBindStart runs a 59-second resend countdown on the button, and
 * showBindLogin either finishes a login and restarts MainActivity, or updates the cached login
 * info and returns a result to the previous fragment. newInstance stores the openId in the
 * arguments and initEventAndData reads it back; the ImmersionBar created there is destroyed in
 * onDestroyView.
 */
package com.quanetia.v.fragment.my.safe

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import com.gyf.immersionbar.ImmersionBar
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.fragment.PSwipeBackBaseFragment
import com.quanetia.commom.http.RetrofitListener
import com.quanetia.commom.utils.AndroidUtils
import com.quanetia.m.BindVO
import com.quanetia.m.ZhiFuBaoInfoVo
import com.quanetia.m.login.LoginVO
import com.quanetia.v.activity.MainActivity
import app.account.bind.BindAccountPresenter
import app.common.PrefDelegate
import app.common.SimpleTextWatcher
import app.meeting.api.ConferenceApi
import app.view.BindView
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import kotlinx.android.synthetic.main.fragment_my_bind_phone.*
import java.util.HashMap
import java.util.concurrent.TimeUnit

class BindPhoneFragment : PSwipeBackBaseFragment<BindAccountPresenter>(), BindView {

    /**
     * Stays null until initEventAndData creates it, so showProgress does nothing if called
     * earlier.
     */
    private var progressHud: ImmersionBar? = null

    override fun getLayoutId(): Int = R.layout.fragment_my_bind_phone

    /**
     * Turns the rising tick index from Flowable.interval into seconds left: with total 59, tick 0
     * gives 59 and tick 58 gives 1.
     */
    class Countdown(private val total: Long) : Function<Long, Long> {
        override fun apply(increasingCount: Long): Long {
            return countdownRemaining(increasingCount)
        }

        private fun countdownRemaining(increasingCount: Long): Long {
            return total - increasingCount
        }
    }

    /**
     * The ImmersionBar must be created before showProgress runs, because showProgress only styles
     * a non-null progressHud. If the arguments have no openid, openId keeps its empty default.
     */
    override fun initEventAndData() {
        watchHuaWeiAndNetWork()
        progressHud = ImmersionBar.with(this)
        progressHud?.init()
        showProgress()
        arguments?.getString(openIdKey)?.let {t ->
            openId = t
        }
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            _mActivity.onBackPressed()
        }
        // Checks in order that the phone is not empty, then that it is well formed, and only then
        // asks the presenter to send the code; onBindStart later starts the countdown.
        requireView().findViewById<Button>(R.id.bt_forgot_safeCode).setOnClickNoDoubleListener {
            if(TextUtils.isEmpty(et_phone.text)) {
                toast("请输入手机号码")
            } else {
                if(AndroidUtils.isValidatePhone(et_phone.text.toString())) {
                    presenter.sendMessage(et_phone.text.toString())
                } else {
                    toast("手机号码格式不对")
                }
            }
        }

        // Submits only when the phone is present and valid and the code is not blank. The openid
        // key is added to the map only when openId is non-empty.
        requireView().findViewById<Button>(R.id.bt_send).setOnClickNoDoubleListener {
            if(TextUtils.isEmpty(et_phone.text)) {
                toast("请输入手机号码")
            } else {
                if(!AndroidUtils.isValidatePhone(et_phone.text.toString())) {
                    toast("手机号码格式不对")
                } else {
                    if(et_forgot_code.text.isNullOrBlank()) {
                        toast("验证码不能为空")
                    } else {
                        val map = HashMap<String, String>()
                        map["account"] = et_phone.text.toString()
                        map["verifyCode"] = et_forgot_code.text.toString()
                        if(openId.isNotEmpty()) {
                            map["openid"] = openId
                        }
                        presenter.bindPhone(map)
                    }
                }
            }
        }
        // bt_send is enabled only while both fields have text. The resend button follows the phone
        // field alone, so editing the phone during a countdown re-enables it until the next onNext
        // tick disables it again.
        et_phone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                bt_send.isEnabled = et_phone.text.toString().isNotEmpty() && et_forgot_code.text.toString().isNotEmpty()
                if(!et_phone.text.toString().isNullOrEmpty()) {
                    bt_forgot_safeCode.isEnabled = true
                    bt_forgot_safeCode.setTextColor(resources.getColor(R.color.T3993FC))
                } else {
                    bt_forgot_safeCode.isEnabled = false
                    bt_forgot_safeCode.setTextColor(resources.getColor(R.color.T999999))
                }
            }
        })

        et_forgot_code.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                bt_send.isEnabled = et_phone.text.toString().isNotEmpty() && et_forgot_code.text.toString().isNotEmpty()
            }
        })
    }

    /**
     * The value -1 means no colour was given and selects R.color.white; any other value goes
     * straight to statusBarColor.
     */
    fun showProgress(color: Int = -1) {
        progressHud?.let {
            it.statusBarColor(if(color == -1) R.color.white else color)
                    .statusBarDarkFont(true, 0.2f)
                    .fitsSystemWindows(true)
                    .keyboardEnable(true)
                    .init()
        }
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    override fun onBindStart() {
        val safeCode = resources.getString(R.string.send_safe_code)
        toast((safeCode))
        // take(59) allows 59 ticks (0..58), which Countdown maps to 59..1, so the label runs from
        // "59s" down to "1s" and onComplete restores the button. onBackpressureDrop discards ticks
        // the main thread cannot keep up with.
        val subscribeObservable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .take(59)
                .map(Countdown(59))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val subscriber = object : DisposableSubscriber<Long>() {
            // Disables and greys the button on subscription, before the first tick arrives.
            override fun onStart() {
                super.onStart()
                requireView().findViewById<Button>(R.id.bt_forgot_safeCode).isEnabled = false
                requireView().findViewById<Button>(R.id.bt_forgot_safeCode).setTextColor(resources.getColor(R.color.T999999))
            }

            override fun onError(t: Throwable?) {

            }
            override fun onComplete() {
                requireView().findViewById<Button>(R.id.bt_forgot_safeCode).text = "点击重发"
                requireView().findViewById<Button>(R.id.bt_forgot_safeCode).isEnabled = true
                requireView().findViewById<Button>(R.id.bt_forgot_safeCode).setTextColor(resources.getColor(R.color.T3993FC))
            }
            override fun onNext(aLong: Long) {
                requireView().findViewById<Button>(R.id.bt_forgot_safeCode).text = "${aLong}s后重发"
                requireView().findViewById<Button>(R.id.bt_forgot_safeCode).isEnabled = false
                requireView().findViewById<Button>(R.id.bt_forgot_safeCode).setTextColor(resources.getColor(R.color.T999999))
            }
        }
        subscribeObservable.subscribe(subscriber)
        // Registering the subscriber with addSubscribe ties it to the fragment's subscription
        // bookkeeping.
        addSubscribe(subscriber)
    }

    override fun onBindEnd() {

    }

    override fun showBindResult(t: BindVO, type: String) {
    }

    override fun showBindLogin(respVO: LoginVO) {
        // With no cached login info, the bind also acts as a login: the access token goes into
        // MApplication.userName and the preferences before loadLoginUser is called. Success then
        // opens MainActivity and finishes the current activity.
        if(MApplication.loginInfo == null) {
            MApplication.userName = respVO.accessToken
            PrefDelegate.put(LoginVO.login_Token, respVO.accessToken)
            ConferenceApi.loadLoginUser(object: RetrofitListener<LoginVO> {
                override fun onCodeError(code: Int, msg: String) {
                    toast(msg)
                }

                override fun addSubscribeListener(subscribe: Disposable) {
                    addSubscribe(subscribe)
                }

                override fun onStart() {
                    showLoadingDialog()
                }

                override fun onSuccees(data: LoginVO) {
                    toast("绑定成功")
                    startActivity(Intent(_mActivity, MainActivity::class.java))
                    _mActivity.finish()
                }

                override fun onComplete() {
                    dismissLoadingDialog()
                }
            })
        } else {
            // With login info already present, the cached account and phone are replaced with the
            // number just bound.
            toast("绑定成功")
            MApplication.loginInfo?.let {
                it.account = et_phone.text.toString()
                it.phone = it.account
                // The masked form keeps the first 4 and last 3 characters: for "13812345678"
                // (length 11), replace(4, 8, "***") gives "1381***678". Accounts of 8 characters
                // or fewer keep their previous accountEllipsis.
                if(it.account.length > 8) {
                    it.accountEllipsis = StringBuilder(it.account)
                            .replace(4, it.account.length - 3, "***").toString()
                }
            }
            // The result is set before going back, so the previous fragment can see that the bind
            // succeeded.
            this@BindPhoneFragment.setFragmentResult(resultCode, null)
            this@BindPhoneFragment._mActivity.onBackPressed()
        }
    }
    override fun onRequestEnd() {
        dismissLoadingDialog()
    }

    /**
     * Re-enables bt_send so the user can submit again after the error message.
     */
    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
        requireView().findViewById<Button>(R.id.bt_send).isEnabled = true
    }

    /**
     * An empty string means no openid: the submit button's click handler then leaves it out of the
     * map.
     */
    var openId: String = ""

    override fun showAlipayInfo(data: ZhiFuBaoInfoVo) {

    }

    companion object {
        private var openIdKey = "openid"
        @JvmField var resultCode = 1

        /**
         * A null openId leaves the bundle empty, so initEventAndData keeps openId as "".
         */
        fun newInstance(openId: String? = null): BindPhoneFragment {
            val bindPhoneFragment = BindPhoneFragment()
            val args = Bundle()
            openId?.let {
                args.putString(openIdKey, openId)
            }
            bindPhoneFragment.arguments = args
            return bindPhoneFragment
        }

        fun getOpenIdKey(): String {
            return openIdKey
        }

        fun getResultCode(): Int {
            return resultCode
        }
    }

    /**
     * Destroys the ImmersionBar bound to this fragment before the view is torn down.
     */
    override fun onDestroyView() {
        ImmersionBar.destroy(this)
        super.onDestroyView()
    }
}
