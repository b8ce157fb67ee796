/*
 * Launches account search screens and, when started for selection, shows a
 * SearchMeetingAccountsFragment built from the bundle extras. The companion writes a "param" mode
 * string plus four serialized extras under fixed keys, and its getters expose those keys so
 * SearchAccountListActivity2 can read the same bundle. Selection is started for a result with
 * request code 100, from either an activity or a fragment. The window is also set to keep the
 * screen on and to show over the lock screen.
 */
package com.quanetia.v.activity

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.quanetia.R
import com.quanetia.base.activity.BaseActivity
import com.quanetia.commom.utils.startActivity
import com.quanetia.commom.utils.startActivityForResult
import com.quanetia.m.MeetingItem
import com.quanetia.v.fragment.search.SearchMeetingAccountsFragment
import androidx.fragment.app.FragmentActivity as ConfActivity2

class SearchAccountListActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_frame
    }

    override fun initView() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(
            WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
        )
        adaptationLaunch()
        // Only the SELECT mode loads a fragment here; any other mode leaves the frame empty. The
        // extras must hold all four keys, since each one is force-unwrapped and cast.
        if(intent.extras!!.getSerializable("param") == "SELECT"){
            loadRootFragment(R.id.frameLayout, SearchMeetingAccountsFragment.newInstance(
                intent.extras!!.getSerializable(checkListKey) as ArrayList<MeetingItem>,
                intent.extras!!.getSerializable(checkedNoCancelListKey) as ArrayList<String>,
                intent.extras!!.getSerializable(inviteKey) as Boolean,
                intent.extras!!.getSerializable(groupKey) as Boolean
            ))
        }
    }

    /** From Android 8.1 the window flags above are replaced by these two calls. */
    private fun adaptationLaunch() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        }
    }

    override fun onDestroy() {
        hideKeyboard()
        super.onDestroy()
    }

    companion object {
        private var checkListKey = "checkList"
        private var checkedNoCancelListKey = "checkedNoCancelList"
        private var inviteKey = "invite"
        private var groupKey = "group"

        fun startShow(activity: ConfActivity2){
            val b = Bundle().apply {
                putString("param","SHOW")
            }
            // SHOW mode opens SearchAccountListActivity2 instead of this class, with no extra
            // keys, and it is not started for a result.
            startActivity(activity, SearchAccountListActivity2::class.java, b)
        }

        fun startSelect(activity: ConfActivity2?=null,
                        fragment: Fragment?=null,
                        checkList: ArrayList<MeetingItem> = arrayListOf(),
                        checkedNoCancelList: ArrayList<String> = arrayListOf(),
                        invite:Boolean=false,
                        group:Boolean=false){
            val b = Bundle().apply {
                putString("param","SELECT")
                putSerializable(checkListKey,checkList) // 函数 getCheckListKey()
                putSerializable(checkedNoCancelListKey,checkedNoCancelList)
                putSerializable(inviteKey,invite)
                putSerializable(groupKey,group)
            }
            // If both an activity and a fragment are passed, the screen is launched twice; if
            // neither is passed, nothing starts.
            if(activity != null) startActivityForResult(activity, SearchAccountListActivity::class.java, 100, b)
            if(fragment != null) startActivityForResult(fragment, SearchAccountListActivity::class.java, 100, b)
        }

        /**
         * The getters return the same strings that startSelect writes, so readers of the bundle
         * stay in step with the writer.
         */
        fun getCheckListKey(): String? {
            return checkListKey
        }

        fun getCheckedNoCancelListKey(): String? {
            return checkedNoCancelListKey
        }

        fun getInviteKey(): String? {
            return inviteKey
        }

        fun getGroupKey(): String? {
            return groupKey
        }
    }


}
