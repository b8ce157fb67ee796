/*
 * Hosts an HttpFragment for a URL passed in by launch and routes the hardware back key to that
 * fragment. launch stores param 10 and the url in the start bundle, and initData accepts only that
 * param. The created fragment is kept in currentFragment so onKeyDown can reach it.
 */
package com.quanetia.v.activity

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import com.torvatix.sjoem.isClickAllowed
import com.quanetia.R
import com.quanetia.base.activity.SwipeBackBaseActivity
import com.quanetia.base.fragment.SwipeBackBaseFragment
import com.quanetia.commom.utils.startActivity
import com.quanetia.v.fragment.HttpFragment

class HttpActivity : SwipeBackBaseActivity(){

    override fun getLayoutId(): Int {
        return R.layout.activity_frame
    }

    override fun initData() {

        val param = getStartIntent()?.extras?.getInt("param")
        if (param == 10){
            // Both the extras and the "url" value are force-unwrapped, so starting with param 10
            // but no url throws.
            val url = intent.extras!!.getString("url")!!
            currentFragment = HttpFragment.newInstance(url)
            addFragment(R.id.frameLayout,currentFragment as HttpFragment)
        }
    }

    /**
     * Stays null unless param was 10, in which case back keys fall through to the default
     * handling.
     */
    private var currentFragment: SwipeBackBaseFragment?  = null

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (currentFragment != null && currentFragment is HttpFragment){
                (currentFragment as HttpFragment).goBackOrExit()
                // Returning true consumes the back press, so leaving or going back is up to
                // goBackOrExit.
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /** Callers reach launch as HttpActivity.launcher.launch. */
        val launcher get() = this

        fun launch(activity: Activity,url : String) {
            // When isClickAllowed returns false the call returns without starting anything.
            if (!isClickAllowed()) {
                return
            }
            val bundle = Bundle()
            bundle.putInt("param", 10)
            bundle.putString("url",url)
            startActivity(activity,HttpActivity::class.java,bundle)
        }
    }
}
