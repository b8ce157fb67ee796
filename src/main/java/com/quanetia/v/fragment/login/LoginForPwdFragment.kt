/*
 * Password login screen: it prefills the account field from the phone property, turns the two
 * bracketed titles in the agreement text into clickable links, and opens the code-login, register
 * and forgot-password screens. Before calling the inherited login it checks the account and
 * password. Whenever showKey receives a KeyBean and the fields already hold a valid phone and a
 * non-empty password, it logs in straight away. Two text watchers keep the login button enabled
 * only while the input meets the length rules. The forgot-password screen is started with request
 * code 1, and onFragmentResult copies its returned phone into the field.
 */
package com.quanetia.v.fragment.login

import android.os.Bundle
import android.text.InputType
import android.view.View
import app.common.PrefDelegate
import app.common.SimpleTextWatcher
import app.mvp.base2.LoginFragment
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.BuildConfig
import com.quanetia.R
import com.quanetia.commom.utils.AndroidUtils
import com.quanetia.commom.utils.SpanClick
import com.quanetia.commom.utils.SpanUtils
import com.quanetia.m.KeyBean
import com.quanetia.m.login.LoginVO
import com.quanetia.v.activity.AgreementActivity
import kotlinx.android.synthetic.main.fragment_login_pwd.*

/**
 * 密码登录
 */
class LoginForPwdFragment : LoginFragment() {

    override fun showKey(data: KeyBean) {
        super.showKey(data)

        // This automatic login accepts only a valid phone, not an account containing "@". It also
        // does not check the password length, unlike the button path.
        if (AndroidUtils.isValidatePhone(et_phone.text.toString())
            && et_password.text.toString().isNotEmpty()
        ) {
            login(et_phone.text.toString(), et_password.text.toString())
        }
    }

    // The PrefDelegate is keyed by LoginVO.login_Account and defaults to "". It is read once in
    // initEventAndData to prefill et_phone.
    private var phone by PrefDelegate(LoginVO.login_Account, "")

    // Both bracketed titles passed to setColorAndClick below must appear in this exact text.
    private val protocolText = "登录代表已阅读并同意《用户协议》和《隐私政策》"

    override fun getLayoutId(): Int {
        return R.layout.fragment_login_pwd
    }

    override fun initEventAndData() {
        super.initEventAndData()
        showBuildTag()
        et_phone.setText(phone)
        // Each call styles one substring of the same view. The user agreement passes false to
        // AgreementActivity.start, while the privacy policy passes true.
        SpanUtils.setColorAndClick(
            protoco,
            protocolText,
            "《用户协议》",
            R.color.T3993FC,
            object : SpanClick {
                override fun onClick() {
                    AgreementActivity.start(_mActivity, false)
                }
            })
        SpanUtils.setColorAndClick(
            protoco,
            protocolText,
            "《隐私政策》",
            R.color.T3993FC,
            object : SpanClick {
                override fun onClick() {
                    AgreementActivity.start(_mActivity, true)
                }
            })
        tv_weixin.setOnClickNoDoubleListener {
            startWechatAuth()

        }
        tv_zhifubao.setOnClickNoDoubleListener{
            startAlipayAuth()
        }
        tv_register.setOnClickNoDoubleListener {
            start(RegisterFragment.newInstance(1))
        }

        tv_login_code.setOnClickNoDoubleListener {
            start(LoginForVerificationCodeFragment.newInstance())
        }

        tv_forgot_pwd.setOnClickNoDoubleListener {
            // Request code 1 is the one onFragmentResult checks for.
            startForResult(ForgotPasswordFragment.newInstance(), 1)
        }

        bt_login.setOnClickNoDoubleListener {
            val phone = et_phone.text.toString()
            if (phone.isEmpty()) {
                toast("请输入账号")
                return@setOnClickNoDoubleListener
            }
            // Any account containing "@" skips the phone check entirely, so "a@b" passes here.
            if (!phone.contains("@") && !AndroidUtils.isValidatePhone(phone)) {
                toast("账号输入错误")
                return@setOnClickNoDoubleListener
            }
            val pwd = et_password.text.toString()
            if (pwd.isEmpty()) {
                toast("请输入密码")
                return@setOnClickNoDoubleListener
            }
            // This matches the watchers' ">5" rule: 6 characters is the minimum, so "12345" is
            // rejected.
            if (pwd.length < 6) {
                toast("请输入最少6位数密码")
                return@setOnClickNoDoubleListener
            }
            login(phone, pwd)

        }
        iv_login_lookPassword.setOnClickNoDoubleListener {

            if (passwordHidden) {
                iv_login_lookPassword.setImageResource(R.drawable.login_eye_open)
                passwordHidden = false
                // The cursor is placed at the end of the text again after the input type changes.
                et_password.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                et_password.setSelection(et_password.text.toString().length)

            } else {
                iv_login_lookPassword.setImageResource(R.drawable.login_eye_close)
                passwordHidden = true
                et_password.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                et_password.setSelection(et_password.text.toString().length)
            }
        }


        et_phone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The ">5" check already implies ">0". For example, a 5-character password keeps
                // the button disabled and a 6-character one enables it, if the account is not
                // empty.
                bt_login.isEnabled = et_phone.text.toString().length > 0 && et_password.text.toString().length > 0 && et_password.text.toString().length>5
            }
        })
        // The same condition is used in both watchers so that editing either field re-evaluates
        // the button.
        et_password.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                bt_login.isEnabled = et_phone.text.toString().length > 0 && et_password.text.toString().length > 0 && et_password.text.toString().length>5
            }
        })

    }

    // True means the password field uses the password variation. The eye icon flips this flag.
    private var passwordHidden = true

    companion object {
        fun newInstance(): LoginForPwdFragment {
            return LoginForPwdFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == 1) {
                // Only request 1 with result 1 updates the field. The data Bundle may be null.
                et_phone.setText(data?.getString("phone"))

            }
        }
    }

    /**
     * 显示构建类型tag
     */
    private fun showBuildTag() {
        // The tag is shown only for the "debug" and "beta" build types. Any other build type
        // leaves tvTag as the layout defines it.
        when (BuildConfig.BUILD_TYPE) {
            "debug", "beta" -> {
                tvTag.text = BuildConfig.BUILD_TYPE
                tvTag.visibility = View.VISIBLE
            }
        }
    }

}
