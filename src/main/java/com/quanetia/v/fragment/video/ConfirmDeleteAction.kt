/*
 * Confirm-button callback that makes the fragment remove its selected attendees.
 */
package com.quanetia.v.fragment.video

class ConfirmDeleteAction(private val listener: DeleteAttendeesClickListener) : () -> Unit {
    override fun invoke() {
        listener.fragment.removeSelectAttendees()
    }
}
