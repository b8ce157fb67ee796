/*
 * Hosts one of several meeting fragments in a single frame: each companion starter puts an integer
 * param code, plus any extras, into a Bundle, and initData reads that code to choose the fragment.
 * Code 20 opens joining, 30 scheduling, 50 meeting time and 70 the meeting time package; the last
 * is started for result with request code 100, and 10 has no starter here. A code that matches no
 * branch leaves the frame empty.
 */
package com.quanetia.v.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import me.yokeyword.fragmentation.SupportFragment as HostSupportFragment
import com.quanetia.R
import com.quanetia.base.activity.SwipeBackBaseActivity
import com.quanetia.commom.utils.startActivity
import com.quanetia.commom.utils.startActivityForResult
import com.quanetia.m.MeetingItem
import com.quanetia.v.fragment.my.MeetingTime.MeetingTimeFragment
import com.quanetia.v.fragment.my.MeetingTime.MeetingTimePackageFragment
import com.quanetia.v.fragment.video.HistoryConfListFragment
import com.quanetia.v.fragment.video.JoinConfFragment
import com.quanetia.v.fragment.video.ScheduleMeetingFragment

class ConfActivity :SwipeBackBaseActivity(){

    companion object{
        fun startJoinConf(activity: Activity){
            val bundle =Bundle()
            bundle.putInt("param", 20)
            startActivity(activity, ConfActivity::class.java, bundle)
        }

        fun startScheduleMeeting(activity: Activity,isScheduleMeeting:Boolean,attendeeList: ArrayList<MeetingItem>?=null,isVideo: Boolean?=null) {
            val bundle = Bundle()
            bundle.putInt("param", 30)
            bundle.putBoolean("isScheduleMeeting",isScheduleMeeting)
            // An empty or null list is left out, so initData falls back to the one-argument
            // ScheduleMeetingFragment.newInstance.
            attendeeList?.let {
                if(it.size>0){
                    bundle.putSerializable("attendeeList",it)
                }
            }
            isVideo?.let {
                bundle.putBoolean("isVideo",it)
            }
            startActivity(activity, ConfActivity::class.java, bundle);
        }

        fun startMeetingTime(activity: Activity){
            val bundle =Bundle()
            bundle.putInt("param", 50)
            startActivity(activity, ConfActivity::class.java, bundle)
        }

        fun startMeetingTimePackage(activity: Activity){
            val bundle =Bundle()
            bundle.putInt("param", 70)
            startActivityForResult(activity,ConfActivity::class.java,100,bundle)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_frame;
    }

    override fun initData() {

        // getInt returns 0 for a missing key, so param is null only when there are no extras at
        // all, and 0 matches no branch.
        val param = getStartIntent()?.extras?.getInt("param")
        var fragment: HostSupportFragment ?=null
        if (param!=null){
            when(param){
                10 ->fragment= HistoryConfListFragment.newInstance()
                20 ->fragment = JoinConfFragment.newInstance()
                30 ->{
                    val attendeesList=   intent.extras.getSerializable("attendeeList")
                    // getBoolean gives false for isScheduleMeeting or isVideo when the starter did
                    // not put them, for example when isVideo was passed as null.
                    fragment =if(attendeesList !=null)ScheduleMeetingFragment.newInstance(intent.extras.getBoolean("isScheduleMeeting"),attendeesList as ArrayList<MeetingItem>,intent.extras.getBoolean("isVideo"))
                    else  ScheduleMeetingFragment.newInstance(intent.extras.getBoolean("isScheduleMeeting"))
                }

                50 ->{
                    fragment= MeetingTimeFragment.create();
                }
                70 ->{
                    fragment= MeetingTimePackageFragment.newInstance();
                }
            }
        }

        fragment?.let {
            // The chosen fragment replaces whatever is in frameLayout; when none was chosen,
            // nothing is done.
            replaceFragment(R.id.frameLayout, it)
        }
    }

    override  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result code of 1 equals Activity.RESULT_FIRST_USER; only that result for request code
        // 1 closes this screen, and any other is left to super alone.
        when (resultCode) {
            1 ->
                if (requestCode == 1) {
                    finish();
                }
        }
    }

    override fun onDestroy() {
        // The soft keyboard is hidden before super.onDestroy runs.
        hideSoftInput()
        super.onDestroy()
    }
}
