/*
 * Single host activity for several "mine" screens. Each companion launcher puts an int "param"
 * into the extras and starts this class, and initData maps that param to the fragment placed in
 * R.id.frameLayout. The for-result launchers start from a Fragment, so their request code comes
 * back to that fragment's onActivityResult. Back presses are routed through contentFragment when
 * it holds an HttpFragment.
 */
package com.quanetia.v.activity

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.quanetia.R
import com.quanetia.base.activity.SwipeBackBaseActivity
import com.quanetia.base.fragment.SwipeBackBaseFragment
import com.quanetia.commom.utils.startActivity
import com.quanetia.commom.utils.startActivityForResult
import com.quanetia.v.fragment.HttpFragment
import com.quanetia.v.fragment.my.FeedBackFragment
import com.quanetia.v.fragment.my.MeetingSettingFragment
import com.quanetia.v.fragment.my.PersonInfoFragment
import com.quanetia.v.fragment.my.SettingFragment

class MineActivity : SwipeBackBaseActivity() {

    /**
     * When this holds an HttpFragment, onKeyDown hands the back key to it instead of using the
     * default handling.
     */
    var contentFragment: SwipeBackBaseFragment? = null

    companion object {
        /** Callers reach the launchers below as MineActivity.launcher. */
        val launcher get() = this

        /** 会议设置*/
        fun openMeetingSettingForResult(fragment: Fragment) {
            val bundle = Bundle()
            bundle.putInt("param", 1)
            // Request code 1 is what the calling fragment receives in onActivityResult, while
            // param 1 is what initData uses to pick MeetingSettingFragment.
            startActivityForResult(fragment, MineActivity::class.java, 1, bundle)
        }

        /** 系统设置*/
        fun openSettingForResult(fragment: Fragment) {
            val bundle = Bundle()
            bundle.putInt("param", 11)
            startActivityForResult(fragment, MineActivity::class.java, 11, bundle)
        }

        /** 系统设置_个人信息*/
        fun openPersonInfo(activity: Activity) {
            val bundle = Bundle()
            bundle.putInt("param", 7)
            startActivity(activity, MineActivity::class.java, bundle)
        }

        /** 意见反馈*/
        fun openFeedBackForResult(fragment: Fragment) {
            val bundle = Bundle()
            bundle.putInt("param", 2)
            startActivityForResult(fragment, MineActivity::class.java, 11, bundle)
        }

        /** 意见反馈*/
        fun openFeedBack(activity: Activity) {
            val bundle = Bundle()
            bundle.putInt("param", 2)
            startActivity(activity, MineActivity::class.java, bundle)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_frame
    }

    override fun initData() {
        val intent = getStartIntent()
        // This is null when the intent has no extras and 0 when the extras lack "param"; both
        // cases fall into the else branch.
        val param = intent?.extras?.getInt("param")
        val fragment = when (param) {
            1 -> {
                MeetingSettingFragment.newInstance()
            }
            11 -> {
                SettingFragment.factory.create()
            }
            7 -> {
                PersonInfoFragment.create()
            }
            2 -> {
                FeedBackFragment.newInstance()
            }
            else -> {
                null
            }
        } ?: return
        replaceFragment(R.id.frameLayout, fragment)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && contentFragment != null && contentFragment is HttpFragment) {
            (contentFragment as HttpFragment).goBackOrExit()
            // Returning true consumes the key, so the default back handling does not finish the
            // activity.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
