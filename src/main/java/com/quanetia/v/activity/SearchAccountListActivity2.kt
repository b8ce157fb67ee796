/*
 * Chooses its root fragment from the "param" extra written by SearchAccountListActivity's
 * companion. SHOW opens the all-accounts search, and SELECT opens the meeting-account picker
 * rebuilt from the four serialized extras, read through that companion's key getters. Any other
 * value, or a missing extra, returns before a fragment is loaded and leaves the frame empty.
 */
package com.quanetia.v.activity

import com.quanetia.R
import com.quanetia.base.activity.SwipeBackBaseActivity
import com.quanetia.m.MeetingItem
import com.quanetia.v.fragment.search.SearchAllAccountsFragment
import com.quanetia.v.fragment.search.SearchMeetingAccountsFragment

class SearchAccountListActivity2 : SwipeBackBaseActivity(){

    override fun getLayoutId(): Int {
        return R.layout.activity_frame
    }

    override fun initData() {
        setupImmersionBar()
        // getStartIntent may return null; the safe calls then send that case to the else branch.
        val root = when(getStartIntent()?.extras?.getSerializable("param")){
            "SHOW" -> SearchAllAccountsFragment.newInstance()
            "SELECT" -> SearchMeetingAccountsFragment.newInstance(
                intent.extras!!.getSerializable(SearchAccountListActivity.getCheckListKey()) as ArrayList<MeetingItem>,
                intent.extras!!.getSerializable(SearchAccountListActivity.getCheckedNoCancelListKey()) as ArrayList<String>,
                intent.extras!!.getSerializable(SearchAccountListActivity.getInviteKey()) as Boolean,
                intent.extras!!.getSerializable(SearchAccountListActivity.getGroupKey()) as Boolean
            )
            else -> return
        }
        loadRootFragment(R.id.frameLayout,root)
    }

    override fun onDestroy() {
        hideSoftInput()
        super.onDestroy()
    }


}
