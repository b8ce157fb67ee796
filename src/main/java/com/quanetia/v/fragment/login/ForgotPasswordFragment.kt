/*
 * Password-reset screen: the user enters an account (a phone number, or any text containing "@"),
 * asks for a verification code, then submits the code with a new password of at least six
 * characters through PasswordPresenter. Three text watchers keep the submit and code buttons
 * enabled or disabled to match which fields are filled. The presenter reports back through
 * BaseView callbacks: onBaseDone shows a toast and starts a 59-second countdown on the code
 * button, showBase returns the account to the previous fragment and closes this one, and
 * onRequestStart/onRequestEnd wrap each request in a loading dialog.
 */
package com.quanetia.v.fragment.login

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import app.common.PrefDelegate
import app.common.SimpleTextWatcher
import app.view.BaseView
import account.password.PasswordPresenter
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import com.quanetia.base.fragment.PSwipeBackBaseFragment
import com.quanetia.commom.utils.AndroidUtils
import com.quanetia.m.BaseVO
import com.quanetia.m.login.LoginVO
import io.reactivex.Flowable
import io.reactivex.functions.Function
import kotlinx.android.synthetic.main.fragment_forgot_password.*
import java.util.concurrent.TimeUnit

class ForgotPasswordFragment : PSwipeBackBaseFragment<PasswordPresenter>(), BaseView {

    /**
     * Read through PrefDelegate under LoginVO.login_Account with an empty default; it is only used
     * to prefill the account field when non-empty.
     */
    var phone: String by PrefDelegate(LoginVO.login_Account, "")

    /**
     * Despite the name, true means the next eye click will reveal the password: that branch
     * switches to visible input and sets this to false.
     */
    private var passwordVisible:Boolean=true
    /**
     * One map is reused for every submit; each click overwrites the same three keys, so no stale
     * entries build up.
     */
    private val requestParams = HashMap<String, String>()
    override fun getLayoutId(): Int {
        return R.layout.fragment_forgot_password
    }
    override fun initEventAndData() {

        // The watchers are added further down, so this setText fires none of them; that is why the
        // code button is enabled by hand here.
        if(phone.isNotEmpty())
        {
            et_phone.setText(phone)
            bt_forgot_safeCode.isEnabled = true
            bt_forgot_safeCode.setTextColor(resources.getColor(R.color.T3993FC))
        }

        toolbar_forgot.setNavigationOnClickListener {
            _mActivity.onBackPressed()
        }
        bt_forgot_safeCode.setOnClickNoDoubleListener{

            val contact = et_phone.text.toString()

            if (contact.isEmpty())
            {
                toast("请输入账号")
                return@setOnClickNoDoubleListener
            }
            // Any input containing "@" is accepted with no further check; anything else must pass
            // AndroidUtils.isValidatePhone.
            if (contact.contains("@") || AndroidUtils.isValidatePhone(contact)) {
                presenter.sendVerificationCode(contact)
            } else {
                toast("账号输入错误")
            }

        }

        bt_ok.setOnClickNoDoubleListener{
            if (TextUtils.isEmpty(et_forgot_code.text.toString())) {
                toast("请输入验证码")
                return@setOnClickNoDoubleListener
            }

            if (TextUtils.isEmpty(et_forgot_password.text.toString())) {
                toast("请输入密码")
                return@setOnClickNoDoubleListener
            }

            // Only a minimum is enforced: "abc12" (5 characters) is rejected, "abc123" is
            // accepted.
            if (et_forgot_password.text.toString().length<6)
            {
                toast("请输入最少6位数密码")
                return@setOnClickNoDoubleListener
            }

            requestParams["verifyCode"] = et_forgot_code.text.toString()
            requestParams["account"] = et_phone.text.toString()
            requestParams["password"] = et_forgot_password.text.toString()
            presenter.resetPassword(requestParams)

        }

        //密码可见
        iv_login_lookPassword.setOnClickNoDoubleListener {

            if(passwordVisible)
            {
                iv_login_lookPassword.setImageResource(R.drawable.login_eye_open)
                passwordVisible = false
                et_forgot_password.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                // Changing the input type can move the caret, so it is put back at the end of the
                // text.
                et_forgot_password.setSelection(et_forgot_password.text.toString().length)

            }
            else
            {
                iv_login_lookPassword.setImageResource(R.drawable.login_eye_close)
                passwordVisible = true
                et_forgot_password.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                et_forgot_password.setSelection(et_forgot_password.text.toString().length)
            }
        }


        et_phone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // The same three-field test is repeated in every watcher, so an edit to any field
                // re-evaluates the submit button; the click handler still checks each field
                // itself.
                bt_ok.isEnabled =
                    (et_phone.text.toString().length > 0) && (et_forgot_password.text.toString().length > 0) && (et_forgot_code.text.toString().length > 0)

                // The code button follows only whether the account field is empty.
                if (et_phone.text.toString().length > 0) {
                    bt_forgot_safeCode.isEnabled = true
                    bt_forgot_safeCode.setTextColor(resources.getColor(R.color.T3993FC))
                } else {
                    bt_forgot_safeCode.isEnabled = false
                    bt_forgot_safeCode.setTextColor(resources.getColor(R.color.T999999))
                }
            }
        })



        et_forgot_password.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                bt_ok.isEnabled =
                    (et_phone.text.toString().length > 0) && (et_forgot_password.text.toString().length > 0) && (et_forgot_code.text.toString().length > 0)
            }
        })


        et_forgot_code.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                bt_ok.isEnabled =
                    (et_phone.text.toString().length > 0) && (et_forgot_password.text.toString().length > 0) && (et_forgot_code.text.toString().length > 0)
            }
        })

    }

    override fun onBaseDone() {
        toast(resources.getString(R.string.send_safe_code))

        // interval emits 0, 1, 2… one second apart starting at once; take(59) stops after 59 ticks
        // and CountdownMapper turns tick n into 59 − n, so the label runs from "59s" down to "1s"
        // before onComplete re-enables the button.
        addSubscribe(Flowable.interval(0, 1, TimeUnit.SECONDS)
            .onBackpressureDrop()
            .take((60 - 1).toLong())
            .map(CountdownMapper((60 - 1).toLong()))
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(object : io.reactivex.subscribers.DisposableSubscriber<Long>() {
                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                    bt_forgot_safeCode.text = "点击重发"
                    bt_forgot_safeCode.isEnabled = true
                    bt_forgot_safeCode.setTextColor(resources.getColor(R.color.T3993FC))
                }

                // Runs on subscription, before the first tick, so the button is disabled straight
                // away.
                override fun onStart() {
                    super.onStart()
                    bt_forgot_safeCode.isEnabled = false
                    bt_forgot_safeCode.setTextColor(resources.getColor(R.color.T999999))
                }

                override fun onNext(aLong: Long) {

                    bt_forgot_safeCode.text = "${aLong}s后重发"
                    bt_forgot_safeCode.isEnabled = false
                    bt_forgot_safeCode.setTextColor(resources.getColor(R.color.T999999))
                }
            }))

    }

    override fun showBase(data: BaseVO) {
        val args = Bundle().apply {
            putString("phone", et_phone.text.toString())
        }
        // The account travels back under the key "phone" with result code 1 before the fragment is
        // popped.
        setFragmentResult(1, args)
        _mActivity.onBackPressed()
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    companion object {
        fun newInstance(): ForgotPasswordFragment {
            return ForgotPasswordFragment()
        }
    }

    /**
     * Converts an elapsed tick count into seconds left: with total 59, tick 0 gives 59 and tick 58
     * gives 1.
     */
    class CountdownMapper(private val total: Long) : Function<Long, Long> {
        override fun apply(aLong: Long): Long {
            return remainingSeconds(aLong)
        }

        fun remainingSeconds(aLong: Long): Long {
            return total - aLong
        }
    }

    /**
     * The message supplied with the error is shown as-is; the code is not used.
     */
    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
