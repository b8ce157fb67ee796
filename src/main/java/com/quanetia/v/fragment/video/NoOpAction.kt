/*
 * Zero-argument action that does nothing, usable as an empty callback.
 */
package com.quanetia.v.fragment.video

object NoOpAction: () -> Unit {
    override fun invoke() {

    }
}
