package com.quanetia.v.fragment.video

/**
 * No-op callback; calling it has no effect at all.
 */
object ShareErrorAction : Function0<Unit> {
    override fun invoke() {}
}
