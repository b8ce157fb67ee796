/*
 * Shows a form for setting a new password. The send button rejects blank input; otherwise it sends
 * the text under the "password" key to the presenter's updatePassword. The presenter's callbacks
 * then show or dismiss a loading dialog, toast errors, and handle success in showBindResult. When
 * the fragment is created with requestCode as its argument, an extra tv_over button clears the
 * stored token and account, then finishes the activity with result 11.
 */
package com.quanetia.v.fragment.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.account.bind.BindAccountPresenter
import app.common.PrefDelegate
import app.view.BindView
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.fragment.PSwipeBackBaseFragment
import com.quanetia.m.BindVO
import com.quanetia.m.ZhiFuBaoInfoVo
import com.quanetia.m.login.LoginVO
import kotlinx.android.synthetic.main.fragment_my_setting_password.*

/** 设置密码 **/
class SettingPasswordFragment : PSwipeBackBaseFragment<BindAccountPresenter>(), BindView {
    companion object {
        /**
         * Serves both as the argument value that reveals tv_over and as the request code in the
         * success result.
         */
        var requestCode = 2
        var paramKey="param"
        fun newInstance(code: Int = 0): SettingPasswordFragment {
            val fragment = SettingPasswordFragment()
            val bundle = Bundle()
            bundle.putInt(paramKey, code)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_setting_password
    }

    val params: HashMap<String, String> =HashMap()
    override fun initEventAndData() {
        watchHuaWeiAndNetWork()
        toolbar.setNavigationOnClickListener {
            _mActivity.onBackPressed()
        }
        // With no arguments this is null, and newInstance() stores 0 by default; neither equals 2,
        // so tv_over keeps its layout visibility.
        var param = arguments?.getInt(paramKey)
        if (param == requestCode) {
            tv_over.visibility = View.VISIBLE
            tv_over.setOnClickNoDoubleListener {
                PrefDelegate.store.put(LoginVO.login_Token, "")
                MApplication.instance.clearAccount()
                var intent = Intent()
                _mActivity.setResult(11, intent)
                _mActivity.finish()
            }
        }

        bt_send.setOnClickNoDoubleListener {
            var pwd = et_password.text
            if (pwd.isNullOrBlank()) {
                toast("请输入密码")
            } else {
             // The map is a field reused on every click, so it is cleared first and each request
             // carries only the current password.
             params.clear()
             params["password"]= et_password.text.toString()
             presenter.updatePassword(params)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showBindResult(result: BindVO, type: String) {
       toast("设置成功")
        // MApplication.loginInfo must be non-null here, or the !! throws.
        var loginVo = MApplication.loginInfo!!
        loginVo.password=et_password.text.toString()
        setFragmentResult(requestCode, null)
        _mActivity.onBackPressed()
    }

    override fun onBindStart() {
    }

    override fun showAlipayInfo(data: ZhiFuBaoInfoVo) {
    }

    override fun showBindLogin(respVO: LoginVO) {
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
    }

    override fun onBindEnd() {
    }
}
