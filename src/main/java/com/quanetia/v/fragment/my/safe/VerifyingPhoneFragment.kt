/*
 * Verifies the logged-in user's phone number with a sent SMS code before the phone binding screen
 * opens. initEventAndData sends a code to MApplication.loginInfo's phone right away, shows the
 * number through AndroidUtils.StringReplace and wires the resend, submit and text-change handlers.
 * The presenter drives the rest through BindView. onBindStart runs a 59-second resend countdown on
 * bt_forgot_safeCode, onBindEnd opens BindPhoneFragment with request code 1, and onCodeError
 * toasts the message. When BindPhoneFragment returns its resultCode, this screen forwards that
 * result and closes.
 */
package com.quanetia.v.fragment.my.safe

import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.common.SimpleTextWatcher
import app.account.bind.BindAccountPresenter
import app.view.BindView
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.widget.DeleteEditText
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.fragment.PSwipeBackBaseFragment
import com.quanetia.commom.utils.AndroidUtils
import com.quanetia.m.BindVO
import com.quanetia.m.ZhiFuBaoInfoVo
import com.quanetia.m.login.LoginVO
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import java.util.concurrent.TimeUnit

class VerifyingPhoneFragment : PSwipeBackBaseFragment<BindAccountPresenter>(), BindView {

    override fun showAlipayInfo(data: ZhiFuBaoInfoVo) {
    }

    override fun showBindResult(t: BindVO, type: String) {
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
    }

    override fun onBindStart() {
        //开始倒计时
        val string = resources.getString(R.string.send_safe_code)
        toast(string)
        // Interval ticks 0 to 58 are mapped to 59 down to 1, so the button reads 59s through 1s.
        // onComplete then re-enables it. Under backpressure, dropped ticks skip numbers instead of
        // queuing.
        addSubscribe(Flowable.interval(0L, 1L, TimeUnit.SECONDS)
            .onBackpressureDrop()
            .take(59L)
            .map(PhoneCountdownMapper(59L)).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableSubscriber<Long>() {
                // Called once on subscription, ahead of the first tick, so the button is already
                // disabled when the count begins.
                override fun onStart() {
                    super.onStart()
                    requireView().findViewById<Button>(R.id.bt_forgot_safeCode).isEnabled = false
                    requireView().findViewById<Button>(R.id.bt_forgot_safeCode).setTextColor(Color.parseColor("#A5A5A5"))
                }

                // For example, tick 0 displays 59 and tick 58 displays 1. The button is kept
                // disabled on every tick.
                override fun onNext(t: Long) {
                    requireView().findViewById<Button>(R.id.bt_forgot_safeCode).text = "$t" + "s后重发"
                    requireView().findViewById<Button>(R.id.bt_forgot_safeCode).isEnabled = false
                    requireView().findViewById<Button>(R.id.bt_forgot_safeCode).setTextColor(Color.parseColor("#A5A5A5"))
                }

                override fun onError(e: Throwable?) {

                }

                // Reached after the 59th value. The button switches to the resend label and
                // T3393FC color and becomes clickable.
                override fun onComplete() {
                    requireView().findViewById<Button>(R.id.bt_forgot_safeCode).text = "点击重发"
                    requireView().findViewById<Button>(R.id.bt_forgot_safeCode).isEnabled = true
                    requireView().findViewById<Button>(R.id.bt_forgot_safeCode).setTextColor(resources.getColor(R.color.T3393FC))
                }
            }))
    }

    override fun onBindEnd() {
        // Request code 1 here is the one onFragmentResult checks.
        startForResult(BindPhoneFragment.newInstance(), 1)
    }

    companion object {
        /**
         * Each access builds a new fragment rather than returning a shared one.
         */
        val instance: VerifyingPhoneFragment
            get() = VerifyingPhoneFragment()
    }

    override fun showBindLogin(respVO: LoginVO) {
        TODO("not implemented")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_verifying_phone
    }

    override fun initEventAndData() {
        watchHuaWeiAndNetWork()
        // The code goes out on screen setup. If loginInfo or its phone is null, the !! throws.
        presenter.sendMessage(MApplication.loginInfo?.phone!!)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            _mActivity.onBackPressed()
        }
        // Resend makes the same sendMessage call as on entry.
        requireView().findViewById<Button>(R.id.bt_forgot_safeCode).setOnClickNoDoubleListener {
            presenter.sendMessage(MApplication.loginInfo?.phone!!)
        }
        // Unlike the email screen, the phone is always passed through StringReplace, with no
        // length check.
        requireView().findViewById<TextView>(R.id.TextView_send_phone).text =
                AndroidUtils.StringReplace(MApplication.loginInfo!!.phone)
        requireView().findViewById<Button>(R.id.bt_send).setOnClickNoDoubleListener {
            //提交验证码
            if (requireView().findViewById<DeleteEditText>(R.id.et_forgot_code).text.isNullOrBlank()) {
                toast("验证码不能为空")
            } else {
                // Sent as account (the phone) and verifyCode (the typed text).
                val map = HashMap<String, String>()
                map["account"] = MApplication.loginInfo?.phone!!
                map["verifyCode"] = requireView().findViewById<DeleteEditText>(R.id.et_forgot_code)?.text.toString()
                presenter.requestMessageCode(map)
            }
        }
        requireView().findViewById<DeleteEditText>(R.id.et_forgot_code).addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // bt_send stays enabled only while the field is non-empty.
                requireView().findViewById<Button>(R.id.bt_send).isEnabled = s.isNotEmpty()
            }
        })
    }

    /**
     * 提示错误信息
     * @param code Int
     * @param msg String
     */
    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Acts only when both request code 1 and BindPhoneFragment.resultCode match. It then
        // forwards the result and pops this screen.
        if (requestCode == 1 && resultCode == BindPhoneFragment.resultCode) {
            setFragmentResult(BindPhoneFragment.resultCode, null)
            _mActivity.onBackPressed()
        }
    }
}
