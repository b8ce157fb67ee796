package com.quanetia.v.fragment.video

/**
 * Callback with an empty body; invoking it has no effect.
 */
class ShareErrorAction : () -> Unit {
    override fun invoke() {}
}
