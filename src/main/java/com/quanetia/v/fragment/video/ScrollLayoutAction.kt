package com.quanetia.v.fragment.video

import com.quanetia.v.activity.InviteMeetingListActivity

class ScrollLayoutAction(val fragment: ConfManagerFragment) : () -> Unit {
    override fun invoke() {
        InviteMeetingListActivity.Companion.launch(
            fragment._mActivity, fragment.presenter.getConfID(), fragment.guestPwd ?: "",
            showAdd = true,
            isDateConf = fragment.isDateConf,
            isCreateConf = true,
            isCreateDateConf = true
        )
        // Statistics polling is disposed as the invite screen opens. Nothing here restarts it.
        fragment.getCurrentCallStatisticInfoDisposable?.dispose()
        // The scroll reset runs 500 ms after the launch.
        fragment.mHandler.postDelayed(ScrollLayoutPostRunnable(this), 500)
    }

}
