package com.quanetia.v.fragment.video

/**
 * Callback with an empty body; invoking it has no effect.
 * No-op callback for a place that requires an action where nothing should happen.
 */
class ResumeJoinConfIndAction : () -> Unit {
    override fun invoke() {}
}
