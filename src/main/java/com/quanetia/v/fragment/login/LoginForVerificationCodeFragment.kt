/*
 * Runs a sign-in screen that takes an account and a one-time code. A saved account is filled in
 * when the screen opens. The code button accepts text containing "@" or a valid phone number, then
 * asks the presenter to send a code. When onLoginStart is called, it replaces any earlier
 * countdown with a new one that keeps that button disabled for 59 seconds. Text watchers enable
 * the login button only while both fields hold text, and showKey logs in by itself when a valid
 * phone number and a code are present.
 */
package com.quanetia.v.fragment.login

import android.os.Bundle
import android.text.TextUtils
import app.common.PrefDelegate
import app.common.SimpleTextWatcher
import app.mvp.base2.LoginFragment
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.commom.utils.AndroidUtils
import com.quanetia.commom.utils.SpanClick
import com.quanetia.commom.utils.SpanUtils
import com.quanetia.m.KeyBean
import com.quanetia.m.login.LoginVO
import com.quanetia.v.activity.AgreementActivity
import kotlinx.android.synthetic.main.fragment_login_verification_code.*
import java.util.concurrent.TimeUnit

class LoginForVerificationCodeFragment : LoginFragment() {

    /**
     * Read from preferences with "" as the default, so the field is only prefilled when an account
     * was saved earlier.
     */
    private val phone: String  by PrefDelegate(LoginVO.login_Account, "")
    private var type=0
    /**
     * Holds the running countdown so the next onLoginStart can cancel it before starting another.
     */
    var disposable: io.reactivex.disposables.Disposable? =null

    override fun getLayoutId() = R.layout.fragment_login_verification_code

    override fun initEventAndData() {
        super.initEventAndData()
        // With no arguments or no stored value, type falls back to 0.
        type=arguments?.getInt(paramKey)?:0
        // The text watchers are not attached until further down, so filling the field here does
        // not run them, and the code button must be enabled by hand.
        if (phone.isNotEmpty()){
            et_phone.setText(phone)
            bt_forgot_safeCode.isEnabled=true
            bt_forgot_safeCode.setTextColor(resources.getColor(R.color.T3993FC))
        }

        toolbar_forgot.setNavigationOnClickListener { _mActivity.onBackPressed() }
        SpanUtils.setColorAndClick(protoco, agreementText, "《用户协议》",
            R.color.T3993FC, object : SpanClick {
                override fun onClick() {
                    AgreementActivity.start(_mActivity, false)
                }
            })
        SpanUtils.setColorAndClick(protoco, agreementText, "《隐私政策》",
            R.color.T3993FC, object : SpanClick {
                override fun onClick() {
                    AgreementActivity.start(_mActivity, true)
                }
            })
        tv_weixin.setOnClickNoDoubleListener {//微信登录
            startWechatAuth()
        }
        tv_zhifubao.setOnClickNoDoubleListener {
            startAlipayAuth()
        }
        tv_register.setOnClickNoDoubleListener {
            // With type 0 this opens RegisterFragment with argument 1. Any other type just goes
            // back.
            if (type==0){
                start(RegisterFragment.newInstance(1))
            }else{
                _mActivity.onBackPressed()
            }

        }
        tv_login_pwd.setOnClickNoDoubleListener {
            _mActivity.onBackPressed()
        }
        bt_forgot_safeCode.setOnClickNoDoubleListener {
            val phone = et_phone.text.toString()
            if (phone.isEmpty()) {
                toast("请输入账号")
            } else if (phone.contains("@") || AndroidUtils.isValidatePhone(phone)) {
                presenter.sendVerificationCode(phone)
            } else {
                toast("账号输入错误")
            }
        }
        bt_login.setOnClickNoDoubleListener {
            val phone = et_phone.text.toString()
            if (phone.isEmpty()) {
                toast("请输入账号")
            } else if (phone.contains("@") || AndroidUtils.isValidatePhone(phone)) {
                // The code is checked only after the account passes, so an empty account shows the
                // account message first.
                if (TextUtils.isEmpty(et_verification_code.text.toString())) {
                    toast("请输入验证码");
                    return@setOnClickNoDoubleListener
                }
                login(et_phone.text.toString(), verifyCode = et_verification_code.text.toString())
            } else {
                toast("账号输入错误")
            }
        }
        et_phone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateLoginButton()
                if (et_phone.text.toString().isNotEmpty()){
                    bt_forgot_safeCode.isEnabled=true
                    bt_forgot_safeCode.setTextColor(resources.getColor(R.color.T3993FC))
                }else{
                    bt_forgot_safeCode.isEnabled=false
                    bt_forgot_safeCode.setTextColor(resources.getColor(R.color.T999999))
                }
            }
        })
        et_verification_code.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateLoginButton()
            }
        })
    }

    override fun showKey(data: KeyBean) {
        super.showKey(data)
        // Only a valid phone number triggers this automatic login. An "@" account does not,
        // although the buttons accept one.
        if (AndroidUtils.isValidatePhone(et_phone.text.toString()) && et_verification_code.text.toString().isNotEmpty()){
            login(et_phone.text.toString(), verifyCode = et_verification_code.text.toString())
        }
    }

    override fun onLoginStart() {
        toast(resources.getString(R.string.send_safe_code))
        // Without this, a second tap would leave two subscribers rewriting the button text at the
        // same time.
        disposable?.apply {
            if (!isDisposed)dispose()
        }

        // Counts down from 59 to 1, one step per second, on the resend button
        val countdown = object : io.reactivex.subscribers.DisposableSubscriber<Long>() {
            // Each tick shows the remaining seconds and keeps the button disabled, even if the
            // phone watcher re-enabled it in the meantime.
            override fun onNext(t: Long) {
                bt_forgot_safeCode.text = "${t}s后重发"
                bt_forgot_safeCode.isEnabled = false
                bt_forgot_safeCode.setTextColor(resources.getColor(
                    R.color.T999999))
            }

            override fun onError(t: Throwable) {
            }

            // Fires after the last tick and re-enables the button for a resend.
            override fun onComplete() {
                bt_forgot_safeCode.text = "点击重发"
                bt_forgot_safeCode.isEnabled = true
                bt_forgot_safeCode.setTextColor(resources.getColor(
                    R.color.T3993FC))
            }

            override fun onStart() {
                super.onStart()
                bt_forgot_safeCode.isEnabled = false
                bt_forgot_safeCode.setTextColor(resources.getColor(
                    R.color.T999999))
            }
        }
        // The interval starts at once and emits 0, 1, ... every second. take(59) stops after
        // 0..58, and CountdownMapper(59) turns these into 59..1. The button therefore shows
        // "59s后重发" first and "1s后重发" last, then onComplete runs. Ticks run on the computation
        // scheduler but reach the subscriber on the main thread, where the views are touched.
        io.reactivex.Flowable.interval(0L, 1L, TimeUnit.SECONDS)
            .onBackpressureDrop()
            .take(59L)
            .map(CountdownMapper(59L))
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(countdown)
        // The countdown is kept here and also handed to addSubscribe.
        disposable = countdown
        addSubscribe(disposable!!)
    }

    override fun onRequestEnd() {
        super.onRequestEnd()
        // Recomputes the login button state from the fields once a request has finished.
        updateLoginButton()

    }

    private fun updateLoginButton() {
            val phone = et_phone.text.toString().isNotEmpty()
            val pwd = et_verification_code.text.toString().isNotEmpty()
            // Both fields must hold text. Neither value is validated here.
            bt_login.isEnabled = phone && pwd
    }

    override fun onDestroyView() {
        // If no login info exists when the view is torn down, the stored token is reset to "".
        if (MApplication.loginInfo == null) {
            PrefDelegate.put(LoginVO.login_Token, "")
        }
        super.onDestroyView()
    }

    /**
     * Both titles passed to setColorAndClick appear in this text.
     */
    private val agreementText="登录代表已阅读并同意《用户协议》和《隐私政策》"

    companion object Factory{
        var paramKey="param"
        /**
         * Stores type under paramKey. initEventAndData reads it back, and the default 0 gives the
         * register-link behaviour.
         */
        fun newInstance(type:Int=0):LoginForVerificationCodeFragment{
            val fragment=LoginForVerificationCodeFragment();
            val bundle = Bundle();
            bundle.putInt(paramKey, type);
            fragment.arguments = bundle;
            return fragment;
        }
    }

}
