/*
 * Screen that takes a phone number from its arguments, requests a verification code for it on
 * open, and submits phone, password and code to the presenter's register call. The presenter
 * answers through the LoginView callbacks. onRequestStart and onRequestEnd show and hide the
 * loading dialog. onLoginStart locks the resend button behind a timer. showLoginResult saves the
 * login and moves on to MainActivity. Three places apply the same rule to the confirm button's
 * enabled state: both text watchers and onRequestEnd.
 */
package com.quanetia.v.fragment.login

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import app.common.SimpleTextWatcher
import app.main.data.cache.LoginSaver
import account.password.RegisterPresenter
import app.view.LoginView
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import com.quanetia.base.fragment.PSwipeBackBaseFragment
import com.quanetia.m.login.LoginVO
import com.quanetia.m.register.ReqRegisterVO
import com.quanetia.v.activity.MainActivity
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import kotlinx.android.synthetic.main.fragment_verification_code_pwd.*
import java.util.concurrent.TimeUnit

class VerificationCodePwdFragment : PSwipeBackBaseFragment<RegisterPresenter>(), LoginView {

    /**
     * True means the field is masked, so the next tap on the eye icon reveals the text and flips
     * this to false.
     */
    private var passwordVisible: Boolean = true
    /**
     * Stays empty when the argument is missing; in that case no code is requested when the screen
     * opens.
     */
    private var phone: String = ""


    override fun getLayoutId(): Int {
        return R.layout.fragment_verification_code_pwd
    }

    override fun initEventAndData() {
        // Reads the value that newInstance stored under phoneKey with putSerializable; that value
        // is a String, so getString returns it.
        arguments?.let {
            it.getString(phoneKey)?.let {
                phone = it
                tv_phone.text = phone
                presenter.sendVerification(phone)
            }
        }
        //点击返回
        toolbar_forgot.setNavigationOnClickListener {
            _mActivity.onBackPressed()
        }

        // Resending reuses the phone taken from the arguments.
        bt_forgot_safeCode.setOnClickNoDoubleListener {
            presenter.sendVerification(phone)
        }

        // Checks run in this order: code, then empty password, then length. For example, code
        // "1234" with password "12345" stops at the six-character toast. After submitting, the
        // button stays disabled until onRequestEnd recomputes it.
        bt_ok.setOnClickNoDoubleListener {
            //验证码
            val safeCode = et_forgot_code
            if (TextUtils.isEmpty(safeCode.text.toString())) {
                toast("请输入验证码")
                return@setOnClickNoDoubleListener
            }
            //密码
            val forgotNew_phone = et_password
            if (TextUtils.isEmpty(forgotNew_phone.text.toString())) {
                toast("请输入密码")
                return@setOnClickNoDoubleListener
            }
            if (forgotNew_phone.text.toString().length < 6) {
                toast("请输入最少6位数密码")
                return@setOnClickNoDoubleListener
            }
            presenter.register(ReqRegisterVO(phone, forgotNew_phone.text.toString(), safeCode.text.toString()))
            bt_ok.isEnabled = false
        }

        //密码是否可见
        iv_login_lookPassword.setOnClickNoDoubleListener {
            if (passwordVisible) {
                iv_login_lookPassword.setImageResource(R.drawable.login_eye_open)
                passwordVisible = false
                et_password.inputType =
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
                // Changing inputType can move the cursor, so it is put back at the end of the
                // text.
                et_password.setSelection(et_password.text.toString().length)
            } else {
                iv_login_lookPassword.setImageResource(R.drawable.login_eye_close)
                passwordVisible = true
                et_password.inputType =
                        InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                et_password.setSelection(et_password.text.toString().length)
            }
        }
        et_password.apply {
            // Keeps the confirm button enabled only while both fields hold text; the minimum
            // length is still checked on click.
            addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    bt_ok.isEnabled =
                            et_password.text.toString().isNotEmpty() && et_forgot_code.text.toString().isNotEmpty()
                }
            })
        }
        et_forgot_code.apply {
            addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    bt_ok.isEnabled =
                            et_password.text.toString().isNotEmpty() && et_forgot_code.text.toString().isNotEmpty()
                }
            })
        }
    }


    override fun onRequestStart() {
        showLoadingDialog()
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()

        // Restores the button after a request using the same rule as the text watchers, undoing
        // the disable set on submit.
        bt_ok.isEnabled =
                et_password.text.toString().isNotEmpty() && et_forgot_code.text.toString().isNotEmpty()
    }

    /**
     * Only the message is shown; the code is not used.
     */
    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    /**
     * The interval fires at once and then every second. take(59) gives 59 ticks, covering seconds
     * 0 to 58, before onComplete. onBackpressureDrop discards ticks the main thread cannot take in
     * time. Each mapped value is shown in the button label, and addSubscribe registers the
     * subscription with the base fragment.
     */
    override fun onLoginStart() {
        val getCode = resources.getString(R.string.send_safe_code)
        toast(getCode)
        // 59 秒倒计时，结束前禁止重发
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .take(59)
                .map(CountdownMapper(59))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<Long>() {
                    // Runs before the first tick, so the button is disabled and grey right away.
                    override fun onStart() {
                        super.onStart()
                        bt_forgot_safeCode.isEnabled = false
                        bt_forgot_safeCode.setTextColor(resources.getColor(R.color.T999999))
                    }


                    // Only here does the resend button become clickable again, with the resend
                    // label and the blue color.
                    override fun onComplete() {
                        bt_forgot_safeCode.text = "点击重发"
                        bt_forgot_safeCode.isEnabled = true
                        bt_forgot_safeCode.setTextColor(resources.getColor(R.color.T3993FC))
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onNext(t: Long) {
                        bt_forgot_safeCode.text = "${t}s后重发"
                        bt_forgot_safeCode.isEnabled = false
                        bt_forgot_safeCode.setTextColor(resources.getColor(R.color.T999999))
                    }
                })
                .also { addSubscribe(it) }
    }

    override fun showLoginResult(data: LoginVO) {
        // The login is saved before either branch closes this activity.
        LoginSaver.save(data)
        // A null resumed2 (no MainActivity alive) is treated as false. True only finishes this
        // activity, with no new MainActivity.
        if (MainActivity.resumed2 != null && MainActivity.resumed2!!) {
            _mActivity.finish()
        } else {
            startActivity(Intent(_mActivity, MainActivity::class.java))
            _mActivity.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        var phoneKey = "param"

        /**
         * This is the way to pass the phone number; creating the fragment without it leaves phone
         * empty.
         */
        fun newInstance(phone: String): VerificationCodePwdFragment {
            val fragment = VerificationCodePwdFragment()
            val bundle = Bundle()
            bundle.putSerializable(phoneKey, phone)
            fragment.arguments = bundle
            return fragment
        }
    }


}
