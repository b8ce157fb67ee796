/*
 * Lets the user change their password: the send button checks the two input fields, fills the
 * shared params map and asks the presenter to update the password. The presenter answers through
 * the BindView callbacks. Request start and end show and hide the loading dialog, and errors are
 * shown as a toast with the server message. A successful result shows a success toast, copies any
 * returned password into the stored login info and closes the page.
 */
package com.quanetia.v.fragment.my

import app.account.bind.BindAccountPresenter
import app.view.BindView
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.fragment.PSwipeBackBaseFragment
import com.quanetia.m.BindVO
import com.quanetia.m.ZhiFuBaoInfoVo
import com.quanetia.m.login.LoginVO
import kotlinx.android.synthetic.main.fragment_my_change_password.*

class ChangePasswordFragment : PSwipeBackBaseFragment<BindAccountPresenter>(), BindView {
    companion object {
        fun newInstance(): ChangePasswordFragment {
            return ChangePasswordFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_change_password
    }

    override fun initEventAndData() {
        watchHuaWeiAndNetWork()

        toolbar.setNavigationOnClickListener {
            _mActivity.onBackPressed()
        }

        // Checks run in order and stop at the first failure: a blank old password, then a blank
        // new password, then identical old and new values; for example "abc" and "abc" is rejected
        // before any request is sent.
        bt_send.setOnClickNoDoubleListener {

            //判断旧密码
            if (et1.text.isNullOrBlank()) {
                toast("请输入旧密码")
                return@setOnClickNoDoubleListener
            }
            //判断新密码
            if (et2.text.isNullOrBlank()) {
                toast("请输入新密码")
                return@setOnClickNoDoubleListener
            }

            if (et1.text.toString() == et2.text.toString()) {
                toast("新密码和旧密码一样，请重新输入")
                return@setOnClickNoDoubleListener
            }

            // The map is cleared before each request so values from an earlier tap can't linger,
            // and the new password is sent twice as its own confirmation.
            params.clear()
            //旧密码
            params["currentPassword"] = et1.text.toString()
            //新密码
            params["password"] = et2.text.toString()
            params["twicePassword"] = et2.text.toString()

            presenter.updatePassword(params)
        }
    }

    val params = hashMapOf<String, String>()

    override fun onBindStart() {
    }

    override fun onBindEnd() {
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
    }

    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    override fun showBindLogin(respVO: LoginVO) {
        TODO("not implemented")
    }

    override fun showBindResult(t: BindVO, type: String) {

        toast("修改成功")

        // Only a non-null returned password replaces the cached one, so later readers of loginInfo
        // see the new value.
        if (t.password != null) {
            MApplication.loginInfo!!.password = t.password!!
        }


        _mActivity.onBackPressed()
    }

    override fun showAlipayInfo(data: ZhiFuBaoInfoVo) {
    }

    override fun onDestroyView() {


        super.onDestroyView()
    }


}
