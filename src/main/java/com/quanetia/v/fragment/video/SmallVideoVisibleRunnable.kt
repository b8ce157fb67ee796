/*
 * Runnable that attaches touch handling to the conference video views, then applies the view
 * layout for the given count. Each view is fetched from the presenter and wired only if present.
 */
package com.quanetia.v.fragment.video

import android.view.View
import com.torvatix.sjoem.addDoubleClickListener

class SmallVideoVisibleRunnable(private val owner: ConfManagerFragment, private val sum:Int):Runnable {
    override fun run() {

        // Stops early when the fragment is no longer attached to an activity.
        if (owner.activity == null) {
            return
        }
        if (owner.presenter.getRemoteBigVideoView() != null) {
            owner.presenter.getRemoteBigVideoView()?.setOnClickListener { owner.showOrHideBar() }
        }
        if (owner.presenter.getLocalVideoView() != null) {
            owner.presenter.getLocalVideoView()?.setOnClickListener(View.OnClickListener {
                // The local view toggles the bar only while the small-window container is GONE.
                if (owner.mConfSmallVideoWndLL?.getVisibility() == View.GONE) {
                    owner.showOrHideBar()
                }
            })
        }
        if (owner.presenter.getRemoteSmallVideoView_01() != null) {
            // Single and double click do the same thing here; small slots 01, 02 and 03 switch to
            // sip2, sip3 and sip4.
            owner.presenter.getRemoteSmallVideoView_01()?.addDoubleClickListener(
                handler = owner.mHandler,
                doubleClick = { owner.watchAttendee(owner.sip2) },
                oneClick = { owner.watchAttendee(owner.sip2) })
        }
        if (owner.presenter.getRemoteSmallVideoView_02() != null) {
            owner.presenter.getRemoteSmallVideoView_02()?.addDoubleClickListener(
                handler = owner.mHandler,
                doubleClick = { owner.watchAttendee(owner.sip3) },
                oneClick = { owner.watchAttendee(owner.sip3) })
        }
        if (owner.presenter.getRemoteSmallVideoView_03() != null) {
            owner.presenter.getRemoteSmallVideoView_03()?.addDoubleClickListener(
                handler = owner.mHandler,
                doubleClick = { owner.watchAttendee(owner.sip4) },
                oneClick = { owner.watchAttendee(owner.sip4) })
        }
        // The count is passed through unchanged to choose which views are shown.
        owner.setViewsVisiable(sum)
    }
}
