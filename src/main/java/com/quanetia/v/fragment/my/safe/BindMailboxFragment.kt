/*
 * Binds an email address to the logged-in account. The send-code button checks the address and
 * asks the presenter to mail a verification code. The submit button also needs a code, then sends
 * the address and code to the presenter's bindMail. Through the BindView callbacks, onBindStart
 * locks the send-code button behind a 59-second countdown. onBindEnd saves the address and a
 * masked copy into MApplication.loginInfo, posts resultCode as the fragment result, and closes the
 * page.
 */
package com.quanetia.v.fragment.my.safe

import android.graphics.Color
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.fragment.PSwipeBackBaseFragment
import com.quanetia.commom.utils.AndroidUtils
import com.quanetia.m.BindVO
import com.quanetia.m.ZhiFuBaoInfoVo
import com.quanetia.m.login.LoginVO
import app.account.bind.BindAccountPresenter
import app.view.BindView
import io.reactivex.functions.Function
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_bind_mailbox.*

class BindMailboxFragment : PSwipeBackBaseFragment<BindAccountPresenter>(), BindView {
    companion object {
        /**
         * A mutable companion value shared by every instance; onBindEnd posts it as the fragment
         * result, so changing it changes what the opening fragment receives.
         */
        var resultCode = 3
        fun newInstance(): BindMailboxFragment {
            return BindMailboxFragment()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_bind_mailbox
    }

    override fun initEventAndData() {
        watchHuaWeiAndNetWork()
        toolbar.setNavigationOnClickListener {
            _mActivity.onBackPressed()
        }
        // An empty field is rejected before the format check, so each case gets its own toast; the
        // presenter gets a one-element list holding the address.
        setOnClickNoDoubleListener(bt_forgot_safeCode){
            if (android.text.TextUtils.isEmpty(et_email.text.toString())) {
                toast("请输入邮箱")
                return@setOnClickNoDoubleListener
            }
            if (!AndroidUtils.isValidateMailBox(et_email.text.toString())) {
                toast("邮箱格式不对")
                return@setOnClickNoDoubleListener
            }
            presenter.sendMailMessage(arrayOf(et_email.text.toString()).asList())
        }
        setOnClickNoDoubleListener(bt_send) {
            if (android.text.TextUtils.isEmpty(et_email.text.toString())) {
                toast("请输入邮箱")
                return@setOnClickNoDoubleListener
            }
            if (!AndroidUtils.isValidateMailBox(et_email.text.toString())) {
                toast("邮箱格式不对")
                return@setOnClickNoDoubleListener
            }
            // isBlank also rejects a code made only of spaces, but the untrimmed text is what gets
            // sent.
            val string = et_forgot_code.text
            if (string == null || string.isBlank()) {
                toast("验证码不能为空")
                return@setOnClickNoDoubleListener
            }

            // The presenter receives the raw field text under the keys "account" and "verifyCode".
            val params = HashMap<String, String>()
            params["account"] = et_email.text.toString()
            params["verifyCode"] = et_forgot_code.text.toString()
            presenter.bindMail(params)
        }
    }


    override fun onRequestStart() {
        showLoadingDialog()
    }
    override fun onBindStart() {
        val remainingTimeString =   resources.getString(R.string.send_safe_code)
        toast(remainingTimeString)
        // Ticks once per second so the resend button counts down from 59
        val countdown =
                io.reactivex.Flowable.interval(0L, 1L, TimeUnit.SECONDS).onBackpressureDrop().take(59L).map(RemainingSeconds(59L)).subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeWith(object : io.reactivex.subscribers.DisposableSubscriber<Long>(){
                            // Runs after the tick showing 1, turning the button back into an
                            // enabled resend action.
                            override fun onComplete() {
                                bt_forgot_safeCode.setText("点击重发")
                                bt_forgot_safeCode.isEnabled = true
                                bt_forgot_safeCode.setTextColor(resources.getColor(R.color.T3393FC))

                            }

                            override fun onError(e: Throwable) {
                            }

                            override fun onNext(t: Long) {
                                bt_forgot_safeCode.setText(t.toString() + "s后重发")
                                bt_forgot_safeCode.isEnabled = false
                                bt_forgot_safeCode.setTextColor(Color.parseColor("#A5A5A5"))
                            }

                            // Disables the button as soon as the subscription starts, so it cannot
                            // be pressed again before the first tick arrives.
                            override fun onStart() {
                                super.onStart()
                                bt_forgot_safeCode.isEnabled = false
                                bt_forgot_safeCode.setTextColor(Color.parseColor("#A5A5A5"))
                            }

                        })
        addSubscribe(countdown)


    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
    }

    // Turns the elapsed tick count into the seconds still left
    class RemainingSeconds(private val seconds : Long): Function<Long, Long> {
        /**
         * Subtracts the tick index from the start value: tick 0 gives 59 and tick 58 gives 1.
         */
        override fun apply(aLong: Long): Long {
            return seconds - aLong
        }
    }


    override fun onBindEnd() {
        toast("绑定成功")
        // The !! makes this throw if no login info is held.
        MApplication.loginInfo!!.email = et_email.text.toString()
        val emailEllipsis = MApplication.loginInfo!!.email;
        if (emailEllipsis.length>8) {
            val stringBuilder = java.lang.StringBuilder(emailEllipsis)
            MApplication.loginInfo!!.emailEllipsis = stringBuilder.replace(4, 7, "***").toString()
        } else {
            MApplication.loginInfo!!.emailEllipsis = emailEllipsis
        }

        // The result is set before onBackPressed closes this fragment.
        setFragmentResult(resultCode, null)
        _mActivity.onBackPressed()

    }

    override fun showBindResult(t: BindVO, type: String) {

    }

    override fun showAlipayInfo(data: ZhiFuBaoInfoVo) {

    }

    override fun showBindLogin(respVO: LoginVO) {

    }

    // Shows the message that comes with the error code.
    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
