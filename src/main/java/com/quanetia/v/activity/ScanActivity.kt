/*
 * Hosts one ScanFragment in a frame layout. It can only be started when no conference is active,
 * and it closes itself when stopped while a meeting is running.
 */
package com.quanetia.v.activity

import com.solritec.esdlumen.state.HuaWeiContext
import com.quanetia.R
import com.quanetia.base.activity.BaseActivity
import com.quanetia.commom.utils.startActivityForResult
import com.quanetia.v.fragment.scan.ScanFragment
import androidx.fragment.app.FragmentActivity as ConfActivity2

class ScanActivity : BaseActivity() {
    companion object{
        fun start(activity: ConfActivity2){
            if(!HuaWeiContext.getInstance().isInConference){
                startActivityForResult(activity, ScanActivity::class.java, 1)
            }
        }

    }

    override fun getLayoutId() = R.layout.activity_frame

    override fun initView() {
        // Reuses a ScanFragment already restored into the activity, so a second copy is not
        // stacked on top of it.
        findFragment(ScanFragment::class.java) ?: let { loadRootFragment(R.id.frameLayout, ScanFragment.create()) }
    }

    override fun onStop() {
        super.onStop()
        if (ConfManagerVoiceActivity.isInMeeting() || ConfManagerActivity.isRunning()) finish()
    }

}
