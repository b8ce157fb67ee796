/*
 * Opens the invite list for the current conference, passing a null guest password as an empty
 * string. It then disposes the call-statistics subscription and resets the scroll layout after 500
 * ms.
 */
package com.quanetia.v.fragment.video

import com.quanetia.v.activity.InviteMeetingListActivity

class ScrollLayoutAction(val fragment: ConfManagerFragment) : () -> Unit {
    override fun invoke() {
        // isVideoConf, isDateConf, isChairman, isToInvite
        InviteMeetingListActivity.launcher.launch(
            fragment._mActivity, fragment.presenter.getConfID(), fragment.guestPwd ?: "",
            true,
            fragment.isDateConf,
            true,
            true
        )
        fragment.getCurrentCallStatisticInfoDisposable?.dispose()
        fragment.mHandler.postDelayed(ScrollLayoutPostRunnable(this), 500)
    }

}
