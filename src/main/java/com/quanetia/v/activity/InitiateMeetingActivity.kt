/*
 * Shows InitiateMeetingFragment in the shared frame layout. launch starts this activity without
 * any extras, so initData always adds the same fragment.
 */
package com.quanetia.v.activity

import android.app.Activity
import com.quanetia.R
import com.quanetia.base.activity.SwipeBackBaseActivity
import com.quanetia.commom.utils.startActivity
import com.quanetia.v.fragment.video.InitiateMeetingFragment

class InitiateMeetingActivity : SwipeBackBaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_frame
    }

    override fun initData() {
        addFragment(R.id.frameLayout, InitiateMeetingFragment.newInstance())
    }

    companion object {

        fun launch(activity: Activity) {
            startActivity(activity, InitiateMeetingActivity::class.java)
        }
    }
}
