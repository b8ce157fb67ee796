package com.quanetia.v.fragment.video

import app.res.ViewIds
import com.torvatix.sjoem.scrolllayout.ScrollLayout

class ScrollLayoutRunnable(
    private val action: VoiceScrollLayoutAction
) : Runnable {
    /**
     * Runs 500 ms after posting; does nothing if the fragment's view no longer exists by
     * then.
     */
    override fun run() {
        action.fragment.view?.findViewById<ScrollLayout>(ViewIds.scrollLayout)
            ?.resetScroll()
    }
}
