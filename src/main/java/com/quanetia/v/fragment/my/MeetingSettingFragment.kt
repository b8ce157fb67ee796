/*
 * Shows and saves three notification switches, for meetings, SMS and mail. On start the presenter
 * loads the saved values, and showSetting applies them to the switches. Each tap on a switch that
 * reaches saveSettings sends all three current states together, so the server gets the full set.
 * The SMS and mail switches first require a phone number or e-mail in the stored login info;
 * without one, the switch is set back to off and the account safety page opens instead.
 */
package com.quanetia.v.fragment.my

import android.os.Bundle
import android.text.Html
import android.view.View
import app.misc.presenter.MeetingSettingPresenter
import app.view.SettingView
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.fragment.PSwipeBackBaseFragment
import com.quanetia.m.my.MeetingSettingVO
import com.quanetia.v.activity.HttpActivity
import com.quanetia.v.fragment.my.safe.PersonSafeFragment
import kotlinx.android.synthetic.main.fragment_meeting_setting.*

class MeetingSettingFragment : PSwipeBackBaseFragment<MeetingSettingPresenter>(), SettingView {

    companion object {
        var paramKey: String = "param"
        /**
         * The argument defaults to 0, and any non-zero value hides rl1 when the view is set up;
         * for example, newInstance(1) hides it.
         */
        fun newInstance(param: Int = 0): MeetingSettingFragment {
            val fragment = MeetingSettingFragment()
            val args = Bundle()
            args.putInt(paramKey, param)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_meeting_setting
    }

    override fun initEventAndData() {
        watchHuaWeiAndNetWork()
        arguments?.apply {
            if (getInt(paramKey) != 0) {
                rl1.visibility = View.GONE
            }
        }

        toolbar.setNavigationOnClickListener { _mActivity.onBackPressed() }
        presenter.loadMeetingSetting()

        // Html.fromHtml renders a second, smaller grey line under the label, and tapping the label
        // opens a web page in HttpActivity.
        tv_wx.text = Html.fromHtml("微信通知<br/><font color='#CCCCCC'><small>关注公众号接收微信通知</small></font>")
        tv_wx.setOnClickNoDoubleListener {
            HttpActivity.launcher.launch(_mActivity, "https://www.app.example/h5/#/wxGuidelines?type=2")
        }

        SwitchButton_setting_meeting.setOnClickNoDoubleListener {
            saveSettings()
        }
        SwitchButton_sms.setOnClickNoDoubleListener {
            // Turning SMS notices on without a bound phone leads to the account safety page
            if (SwitchButton_sms.isChecked && MApplication.loginInfo?.phone.isNullOrEmpty()) {
                // Turning the switch back off here skips saveSettings, so the stored server value
                // is left unchanged.
                SwitchButton_sms.isChecked = false
                start(PersonSafeFragment.newInstance())
            } else {
                saveSettings()
            }
        }
        SwitchButton_mail.setOnClickNoDoubleListener {
            // Turning mail notices on without a bound e-mail leads to the account safety page
            if (SwitchButton_mail.isChecked && MApplication.loginInfo?.email.isNullOrEmpty()) {
                SwitchButton_mail.isChecked = false
                start(PersonSafeFragment.newInstance())
            } else {
                saveSettings()
            }
        }
    }

    // Builds a fresh map on every call from the switches' current states, using the same key names
    // as the MeetingSettingVO fields that showSetting reads.
    private fun saveSettings() {
        var param = hashMapOf<String, Boolean>()
        param["meetingNoticeSwitch"] = SwitchButton_setting_meeting.isChecked
        param["mailNoticeSwitch"] = SwitchButton_mail.isChecked
        param["smsNoticeSwitch"] = SwitchButton_sms.isChecked
        presenter.saveMeetingSetting(param)
    }

    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    override fun showSetting(data: MeetingSettingVO) {
        SwitchButton_setting_meeting.isChecked = data.meetingNoticeSwitch
        SwitchButton_sms.isChecked = data.smsNoticeSwitch
        SwitchButton_mail.isChecked = data.mailNoticeSwitch
    }

    override fun onResume() {
        super.onResume()
        closeInput()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
