/*
 * Callback that removes the fragment's selected attendees when invoked.
 */
package com.quanetia.v.fragment.video

class RemoveSelectAttendeesAction(private val fragment: ConfManagerVoiceFragment) : () -> Unit {
    override fun invoke() {
        fragment.removeSelectAttendees()
    }
}
