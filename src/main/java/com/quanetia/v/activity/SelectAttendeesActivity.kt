package com.quanetia.v.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.huawei.opensdk.demoservice.MeetingMgr
import com.quanetia.R
import com.quanetia.base.activity.BaseActivity
import com.quanetia.commom.utils.startActivityForResult
import com.quanetia.v.fragment.search.SearchMeetingAccountsFragment

/**
 * "添加成员" of the voice conference: picks contacts and invites them into the running conference
 * through SearchMeetingAccountsFragment in invite mode. Members already in the conference are
 * shown but cannot be picked again.
 */
class SelectAttendeesActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_frame
    }

    override fun initView() {
        // Opened from a conference, which may run over the lock screen.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
        )
        title = intent.extras?.getString(titleKey) ?: ""
        if (findFragment(SearchMeetingAccountsFragment::class.java) != null) {
            return
        }
        val memberSips = ArrayList<String>()
        MeetingMgr.getInstance().currentConferenceMemberList?.forEach {
            if (!it.number.isNullOrEmpty()) memberSips.add(it.number)
        }
        loadRootFragment(
            R.id.frameLayout,
            SearchMeetingAccountsFragment.newInstance(arrayListOf(), memberSips, true, false)
        )
    }

    override fun onDestroy() {
        hideKeyboard()
        super.onDestroy()
    }

    companion object {
        private const val titleKey = "title"

        /** Callers reach launchForResult as SelectAttendeesActivity.launcher. */
        val launcher get() = this

        /**
         * The invite result comes back with request code 100: -200 after the invitation was sent,
         * -100 when the screen was left.
         */
        fun launchForResult(fragment: Fragment, title: String, hint: String, confirmText: String) {
            val bundle = Bundle()
            bundle.putString(titleKey, title)
            startActivityForResult(fragment, SelectAttendeesActivity::class.java, 100, bundle)
        }
    }
}
