/*
 * Hosts the message list: start() opens this activity with no extras, and initData turns the
 * immersion bar off and places MsgListFragment in the frame layout.
 */
package com.quanetia.v.activity

import android.content.Context
import com.quanetia.R
import com.quanetia.base.activity.SwipeBackBaseActivity
import com.quanetia.commom.utils.startActivity
import com.quanetia.v.fragment.msg.MsgListFragment

class MsgActivity : SwipeBackBaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_frame
    }

    companion object Launcher {
        /** Callers hold the launcher as MsgActivity.launcher (type MsgActivity.Launcher). */
        @JvmField val launcher: Launcher = this

        fun start(context: Context) {
            startActivity(context, MsgActivity::class.java)
        }
    }

    override fun initData() {
        setImmersionBar(false)
        replaceFragment(R.id.frameLayout, MsgListFragment.newInstance())
    }

    override fun onDestroy() {
        // The soft keyboard is hidden before the base class teardown runs.
        hideSoftInput()
        super.onDestroy()
    }
}
