/*
 * Opens the invite list for the running voice conference, then half a second later posts
 * ScrollLayoutRunnable on the fragment's handler.
 */
package com.quanetia.v.fragment.video

import com.quanetia.v.activity.ConfManagerVoiceActivity
import com.quanetia.v.activity.InviteMeetingListActivity

class VoiceScrollLayoutAction(
    val fragment: ConfManagerVoiceFragment
) : Function0<Unit> {
    override fun invoke() {
        // Under ConfManagerVoiceActivity the proximity listener is unregistered first, before the
        // invite screen opens.
        if (fragment._mActivity is ConfManagerVoiceActivity) {
            (fragment._mActivity as ConfManagerVoiceActivity).unregisterProximityListener()
        }
        InviteMeetingListActivity.launcher.launch(
            fragment._mActivity,
            fragment.presenter.confID,
            fragment.guestPwd.orEmpty(),
            true,
            fragment.isDateConf,
            true,
            true
        )
        fragment.mHandler.postDelayed(ScrollLayoutRunnable(this@VoiceScrollLayoutAction), 500)
    }
}
