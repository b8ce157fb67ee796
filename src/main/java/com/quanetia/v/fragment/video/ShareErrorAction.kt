package com.quanetia.v.fragment.video

/**
 * Callback with an empty body; invoking it has no effect.
 * No-op callback; calling it has no effect at all.
 */
class ShareErrorAction : () -> Unit {
    override fun invoke() {}
}
