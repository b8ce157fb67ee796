/*
 * Shows one contact-related fragment inside the shared frame layout, picking it from the "param"
 * extra that the two launchers set. launch (from an Activity) stores 10 and opens
 * ContactsInfoFragment; launchFromFragment (from a Fragment) stores 1 and opens RemarkFragment.
 * Both pass the MeetingItem under "fromAccount" and a "fromFriend" flag, and both start for a
 * result. On finish the caller gets RESULT_OK unless "fromFriend" was true.
 */
package com.quanetia.v.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.quanetia.R
import com.quanetia.base.activity.SwipeBackBaseActivity
import com.quanetia.base.fragment.SwipeBackBaseFragment
import com.quanetia.commom.utils.startActivityForResult
import com.quanetia.m.MeetingItem
import com.quanetia.v.fragment.contacts.ContactsInfoFragment
import com.quanetia.v.fragment.contacts.RemarkFragment

class ContactsInfoActivity : SwipeBackBaseActivity(){
    override fun getLayoutId(): Int {
        return R.layout.activity_frame
    }
    override fun initData() {

        var fragment: SwipeBackBaseFragment? = null
        // A missing "param" key reads as 0 and missing extras give null, so both fall to the else
        // branch.
        val param = getStartIntent()?.extras?.getInt("param")

        if (param == 10){
            val item = intent.extras!!.getSerializable("fromAccount") as MeetingItem
            fragment = ContactsInfoFragment.newInstance(item)
        }else if (param == 1){
            val item = intent.extras!!.getSerializable("fromAccount") as MeetingItem
            fragment = RemarkFragment.newInstance(item)
        }else{
            // With an unknown param no fragment is added and the activity stays on an empty frame.
            return
        }
        addFragment(R.id.frameLayout,fragment)
    }

    override fun finish() {
        // Missing extras give null, and null != true, so the result is still set in that case.
        if (intent?.extras?.getBoolean("fromFriend") != true) {
            val intent = Intent()
            // The result Intent carries no extras, so callers learn only that the screen closed
            // with RESULT_OK.
            setResult(Activity.RESULT_OK, intent)
        }

        super.finish()
    }
    companion object {
        /** Callers reach the launchers below as ContactsInfoActivity.launcher too. */
        val launcher get() = this

        /**
         * requestCode defaults to 10, matching the param value that selects ContactsInfoFragment.
         */
        fun launch(activity: Activity, info: MeetingItem, requestCode: Int = 10, fromFriend : Boolean = false) {
            val bundle = Bundle()
            bundle.putInt("param", 10)
            bundle.putBoolean("fromFriend", fromFriend)
            bundle.putSerializable("fromAccount", info)
            startActivityForResult(activity, ContactsInfoActivity::class.java, requestCode, bundle)
        }

        /**
         * Same bundle as launch, except param 1, which makes initData show RemarkFragment.
         */
        fun launchFromFragment(activity: Fragment, info: MeetingItem, requestCode: Int = 10, fromFriend : Boolean = false) {
            val bundle = Bundle()
            bundle.putInt("param", 1)
            bundle.putBoolean("fromFriend", fromFriend)
            bundle.putSerializable("fromAccount", info)
            startActivityForResult(activity, ContactsInfoActivity::class.java, requestCode, bundle)
        }
    }
}
