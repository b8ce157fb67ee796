package com.quanetia.v.activity

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import com.torvatix.sjoem.isClickAllowed
import com.quanetia.R
import com.quanetia.base.activity.SwipeBackBaseActivity
import com.quanetia.commom.http.APIFunction
import com.quanetia.commom.utils.startActivity
import com.quanetia.v.fragment.HttpFragment

/**
 * 《用户协议》/《隐私政策》: shows the H5 page in an HttpFragment, like HttpActivity.
 */
class AgreementActivity : SwipeBackBaseActivity() {

    private var currentFragment: HttpFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_frame
    }

    override fun initData() {
        // "isPrivacy" picks the privacy policy; without it the user agreement is shown.
        val isPrivacy = getStartIntent()?.extras?.getBoolean("isPrivacy") ?: false
        val url = APIFunction.ABOUT_APP_URL + if (isPrivacy) "privacy?type=2" else "agreement?type=2"
        currentFragment = HttpFragment.newInstance(url)
        addFragment(R.id.frameLayout, currentFragment!!)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back goes through the page history first, as in HttpActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK && currentFragment != null) {
            currentFragment!!.goBackOrExit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /** isPrivacy true opens the privacy policy, false the user agreement. */
        fun start(activity: Activity, isPrivacy: Boolean) {
            if (!isClickAllowed()) {
                return
            }
            val bundle = Bundle()
            bundle.putBoolean("isPrivacy", isPrivacy)
            startActivity(activity, AgreementActivity::class.java, bundle)
        }
    }
}
