/*
 * Shows a registration screen that takes a phone number or email-style account and asks the
 * presenter to check it. Before the request is sent, input is validated and the agreement checkbox
 * must be ticked. When the LoginView success callback fires, it opens VerificationCodePwdFragment
 * with the number that was submitted. Two clickable spans in the agreement text open
 * AgreementActivity. The login link either opens verification-code login or goes back, depending
 * on the type passed to newInstance.
 */
package com.quanetia.v.fragment.login

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import app.common.SimpleTextWatcher
import account.password.RegisterPresenter
import app.view.LoginView
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import com.quanetia.base.fragment.PSwipeBackBaseFragment
import com.quanetia.commom.utils.AndroidUtils
import com.quanetia.commom.utils.SpanClick
import com.quanetia.commom.utils.SpanUtils
import com.quanetia.m.ReqDetectionAccountTmpVO
import com.quanetia.m.login.LoginVO
import com.quanetia.v.activity.AgreementActivity
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.fragment_register.*

class RegisterFragment : PSwipeBackBaseFragment<RegisterPresenter>(), LoginView {

    // newInstance stores the login type under argKey, and initEventAndData reads it back with the
    // same key.
    companion object {
        var argKey = "param"
        fun newInstance(loginType: Int): RegisterFragment {
            val args = Bundle()
            args.putInt(argKey, loginType)
            val fragment = RegisterFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var immersionBar: ImmersionBar
    private val agreementText = "我已经阅读并同意《用户协议》和《隐私政策》"
    // validateInput recreates this map whenever it is null.
    private var pendingParams: HashMap<String, String>? = HashMap()
    // Captured at submit time, so onLoginSuccess uses the number that was sent even if the field
    // is edited afterwards.
    private var submittedPhone = ""
    /**
     * 为0时点击登录打开验证码登录页，否则返回上一页
     */
    private var loginType = 0

    override fun getLayoutId(): Int = R.layout.fragment_register

    override fun onLoginSuccess() {
        // Passes the phone number that was submitted for the account check.
        start(VerificationCodePwdFragment.newInstance(submittedPhone))
    }

    override fun onLoginResult(data: LoginVO) {
    }

    // Color.WHITE, the default, is swapped for the R.color.white resource, while any other value
    // is passed through unchanged. init() is called last to apply the settings.
    fun setStatusBarColor(color: Int = Color.WHITE) {
        immersionBar.statusBarColor(if (color == Color.WHITE) R.color.white else color)
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.fitsSystemWindows(true)
        immersionBar.keyboardEnable(true)
        immersionBar.init()
    }

    override fun initEventAndData() {
        // The lateinit field must be assigned before setStatusBarColor, which dereferences it.
        immersionBar = ImmersionBar.with(this)
        immersionBar.init()
        setStatusBarColor()
        // Without arguments, loginType stays 0, so the login link opens verification-code login.
        arguments?.let {
            loginType = it.getInt(argKey)
        }

        toolbar_forgot.setNavigationOnClickListener {
            _mActivity.onBackPressed()
        }

        bt_ok.setOnClickNoDoubleListener {
            if (validateInput()) {
                submittedPhone = et_phone.text.toString()
                presenter.onRequestLogin(
                    ReqDetectionAccountTmpVO(
                        submittedPhone
                    )
                )
            }
        }
        // Colors and makes clickable only the given substring of agreementText. The boolean passed
        // to AgreementActivity.start is what separates this link from the next one.
        SpanUtils.setColorAndClick(
            protoco, agreementText, "《用户协议》",
            R.color.T3993FC, object : SpanClick {
                override fun onClick() {
                    AgreementActivity.start(_mActivity, false)
                }
            }
        )
        SpanUtils.setColorAndClick(
            protoco, agreementText, "《隐私政策》",
            R.color.T3993FC, object : SpanClick {
                override fun onClick() {
                    AgreementActivity.start(_mActivity, true)
                }
            }
        )
        tv_login.setOnClickNoDoubleListener {
            if (loginType == 0)
                start(LoginForVerificationCodeFragment.newInstance(1))
            else _mActivity.onBackPressed()
        }
        et_phone
            .addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // This only gates the button on non-empty text, so validateInput still runs on
                    // every click.
                    bt_ok.isEnabled = et_phone
                        .text.toString().isNotEmpty()
                }
            })
    }

    private fun validateInput(): Boolean {
        if (pendingParams == null) {
            pendingParams = HashMap()
        }
        val account = et_phone.text.toString()
        if (TextUtils.isEmpty(account)) {
            toast("请输入账号")
            return false
        }
        // Any account containing "@" skips the phone check, so "a@b" passes while "123" must
        // satisfy isValidatePhone.
        if ((!account.contains("@") && !AndroidUtils.isValidatePhone(account))) {
            toast("账号格式不对")
            return false
        }

        //协议
        if (!cb_register_defult.isChecked) {
            toast("请阅读并同意隐私协议")
            return false
        }
        return true
    }

    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    override fun onDestroyView() {
        // Skips destroy if the view is torn down before initEventAndData assigned immersionBar.
        if (this::immersionBar.isInitialized) {
            ImmersionBar.destroy(this)
        }
        super.onDestroyView()
    }
}
