/*
 * Adapts Animation.AnimationListener to one callback: each animation end runs end, while start and
 * repeat do nothing.
 */
package com.quanetia.v.fragment.video

import android.view.animation.Animation

class AnimationEndListener(
    private val duration: Long,
    val end: () -> Unit
) :
    Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        end()
    }

    override fun onAnimationStart(animation: Animation?) {

    }
}
