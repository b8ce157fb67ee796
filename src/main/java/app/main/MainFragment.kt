package app.main

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.base.view.MvpView
import app.common.EventBus
import app.mvp.base.BasePresenter
import app.mvp.base2.BasePresenterFragment
import com.torvatix.sjoem.download.db.PhoneNumberVO
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.activity.BaseActivity
import com.quanetia.base.fragment.BaseFragment
import com.quanetia.commom.utils.ContactNumSPUitls
import com.quanetia.commom.widget.TabView
import com.quanetia.v.fragment.MeetingHomeFragment
import com.quanetia.v.fragment.contacts.ContactsFragment
import com.quanetia.v.fragment.my.MineFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_main.*

class MainFragment : BaseFragment(){

    // Each instance is created once and returned by the adapter. Index order must match tabTitles
    // and the tabViews order set in initEventAndData.
    private val tabFragments: Array<BasePresenterFragment<out BasePresenter<out MvpView>>> = arrayOf(
        MeetingHomeFragment.newInstance(),
        ContactsFragment.newInstance(),
        MineFragment.create()
    )

    private val tabTitles = arrayOf("会议", "联系人", "我的")

    private val tabViews = ArrayList<TabView>()


    private fun selectTab(currentPosition: Int) {
        val tabFragment = tabFragments[currentPosition]
        // False jumps straight to the page without the scroll animation.
        viewpager.setCurrentItem(currentPosition, false)
        updateTabSelection(currentPosition)
    }

    private fun updateTabSelection(currentPosition: Int) {
        for (index in 0 until tabViews.size) {
            // The selected tab is drawn fully highlighted (1) and every other tab cleared (0).
            tabViews[index].setXPercentage(if (currentPosition == index) 1F else 0F)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }

    override fun initEventAndData() {
        // The add order fixes the indices 0, 1 and 2 that the click handlers and the page listener
        // use.
        tabViews.add(tv_main_meeting)
        tabViews.add(tv_main_contacts)
        tabViews.add(tv_main_my)
        val defaultTabFragment = tabFragments[0]
        tv_main_meeting.setSelected(true)
        //底部导航条
        tv_main_meeting.setOnClickListener(){
            selectTab(0)
        }
        tv_main_contacts.setOnClickListener(){
            selectTab(1)
        }
        tv_main_my.setOnClickListener(){
            selectTab(2)
        }
        // With three tabs the limit is 2, so all pages stay alive and switching tabs never
        // rebuilds them.
        viewpager.offscreenPageLimit = tabTitles.size - 1
        // 配置Adapter
        viewpager.adapter = TabPagerAdapter(_mActivity.supportFragmentManager)

        viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // position is the left page and positionOffset runs from 0 to 1. For example,
                // dragging from tab 0 at 0.3 gives tab 0 a value of 0.7 and tab 1 a value of 0.3.
                // position + 1 is read only when the offset is above 0, so the last tab never
                // indexes past the end.
                tabViews[position].setXPercentage(1 - positionOffset)
                if (positionOffset > 0) {
                    tabViews[position + 1].setXPercentage(positionOffset)
                }
            }

            override fun onPageSelected(position: Int) {
                // Only the third tab ("我的") uses the F6F6F6 status bar; the other tabs get the
                // default.
                if (position == 2) {

                    (_mActivity as BaseActivity).setImmersionBar(color = R.color.F6F6F6)
                } else {
                    (_mActivity as BaseActivity).setImmersionBar()
                }
            }
        })

        // Each PhoneNumberVO event refreshes the badge on the main thread.
        addSubscribe(EventBus.instance.subscribe2<PhoneNumberVO>(PhoneNumberVO::class.java,
            AndroidSchedulers.mainThread(), Consumer<PhoneNumberVO>
            {
                updateContactBadge()
            }))

    }


    inner class TabPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return tabFragments[position]
        }

        override fun getCount(): Int {
            return tabTitles.size
        }

    }

    private fun updateContactBadge() {
        val unreadCount =  ContactNumSPUitls.getPreContactNum()
        if (ContactNumSPUitls.shouldShow(unreadCount)) {
            tv_phone_count.visibility = View.VISIBLE
            if (tv_phone_count != null) {
                // More than 9 shows "9+", 1 to 9 shows the number, and anything else shows empty
                // text.
                tv_phone_count.setText(if (unreadCount > 9) "9+" else if (unreadCount > 0) unreadCount.toString() + "" else "")
            }
        } else {
            tv_phone_count.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        fun newInstance(): MainFragment {
            return MainFragment()
        }
    }

    override fun onResume() {
        super.onResume()

        // The badge is refreshed only while a user is logged in.
        if (MApplication.loginInfo != null) {
            updateContactBadge()
        }
    }

}
