/*
 * Delayed task that resets the fragment's ScrollLayout.
 */
package com.quanetia.v.fragment.video

import com.torvatix.sjoem.scrolllayout.ScrollLayout
import com.quanetia.R

class ScrollLayoutPostRunnable(private val action: ScrollLayoutAction) : Runnable {

    override fun run() {
        // By the time this runs the fragment may have lost its activity or view, and requireView
        // would then throw.
        if (action.fragment.activity == null || action.fragment.view == null) return
        action.fragment.requireView().findViewById<ScrollLayout>(R.id.scrollLayout).resetScroll()
    }
}
