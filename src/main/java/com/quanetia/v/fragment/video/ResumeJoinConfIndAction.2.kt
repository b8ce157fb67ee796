package com.quanetia.v.fragment.video

/**
 * No-op callback for a place that requires an action where nothing should happen.
 */
object ResumeJoinConfIndAction : Function0<Unit> {
    override fun invoke() {}
}
