/*
 * Runnable that sets the mute button's selected state to isMute, doing nothing once the fragment
 * is detached. On the first state it receives, if the user is muted and is neither chair nor
 * conference creator, it schedules a toast 2000 ms later saying the chair muted them.
 */
package com.quanetia.v.fragment.video

import android.widget.TextView
import app.res.ViewIds
import com.quanetia.commom.window.WindowUtil

class MuteButtonTask(
    private val fragment: ConfManagerVoiceFragment,
    private val isMute: Boolean
) : Runnable {
    override fun run() {
        if (fragment.activity == null) {
            return
        }

        if (fragment.view?.findViewById<TextView>(ViewIds.iv_conf_mute) != null) {
            fragment.view?.findViewById<TextView>(ViewIds.iv_conf_mute)!!.isSelected = isMute
            // 非主席首次被静音时，延迟提示
            if (fragment.view?.findViewById<TextView>(ViewIds.iv_conf_mute)!!.isSelected
                && fragment.isFirstMute && !fragment.createNewConf && !fragment.presenter.isChairMan
            ) {
                fragment.mHandler.postDelayed({
                    if (fragment.activity == null || fragment.view == null) {
                        return@postDelayed
                    }
                    // Rechecked after the delay. For example, a mute at 7 s is checked at 9 s,
                    // which is under 10000 ms since startTimeL, so it prompts; a mute at 9 s is
                    // checked at 11 s and does not.
                    if (fragment.view?.findViewById<TextView>(ViewIds.iv_conf_mute)!!.isSelected && !fragment.presenter.isChairMan &&
                        System.currentTimeMillis() - WindowUtil.startTimeL < 10000
                    ) {
                        fragment.toast("您已被主席静音，如需对话请开启麦克风")
                    }
                }, 2000)
            }
            // Cleared on every run that finds the button, even an unmute, so only the first state
            // can prompt.
            fragment.isFirstMute = false
        }
    }
}
