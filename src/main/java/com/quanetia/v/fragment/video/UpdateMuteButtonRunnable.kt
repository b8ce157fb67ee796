/*
 * Copies a mute state onto the fragment's mute button and its icon. Only a participant who is
 * neither chair nor creator can get a hint: the first time the button exists and turns selected, a
 * toast is scheduled two seconds later. The toast shows only if the button is still selected and
 * less than ten seconds have passed since WindowUtil.startTimeL.
 */
package com.quanetia.v.fragment.video

import android.widget.ImageView
import android.widget.TextView
import com.quanetia.commom.window.WindowUtil
import app.res.ViewIds

class UpdateMuteButtonRunnable(private val fragment: ConfManagerFragment,private val isMute: Boolean) : java.lang.Runnable {
    override fun run() {
        // A null activity means the fragment is detached, so the views are not touched.
        if (fragment.activity == null) {
            return
        }
        val btnMute = fragment.view?.findViewById<TextView>(ViewIds.iv_conf_mute)
        if (btnMute != null) {
            btnMute.isSelected = isMute
            val ivMute = fragment.view?.findViewById<ImageView>(ViewIds.conf_mute_iv_1)
            if (ivMute != null) {
                ivMute.isSelected = btnMute.isSelected
            }
            // 如果已经被静音了，就需要提示用户，但是只提示一次
            if (btnMute.isSelected && fragment.isFirstMute && !fragment.createNewConf && !fragment.presenter.isChairMan) {
                // After the delay the fragment may have detached or the mute may have been lifted,
                // so both are checked again before the toast.
                fragment.mHandler.postDelayed({
                    if (fragment.activity == null || fragment.view == null) {
                        return@postDelayed
                    }
                    val mb = fragment.view?.findViewById<TextView>(ViewIds.iv_conf_mute)!!
                    if (mb.isSelected && !fragment.presenter.isChairMan) {
                        // 仅在10秒内提示
                        if (System.currentTimeMillis() - WindowUtil.startTimeL < 10 * 1000) {
                            fragment.toast("您已被主席静音，如需对话请开启麦克风")
                        }
                    }
                }, 2000)
            }
            // The flag is cleared even when the state is unmuted, so only the first update can
            // give the hint. For example, if the first update unmutes and a later one mutes, no
            // toast appears.
            fragment.isFirstMute = false
        }
    }
}
