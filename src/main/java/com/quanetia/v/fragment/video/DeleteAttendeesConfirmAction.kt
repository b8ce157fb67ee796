package com.quanetia.v.fragment.video

/**
 * Confirm button of the voice conference's delete dialog: removes every attendee currently in
 * selectAttendees.
 */
class DeleteAttendeesConfirmAction(private val listener: VoiceDeleteAttendeesClickListener) : () -> Unit {
    override fun invoke() {
        listener.fragment.removeSelectAttendees()
    }
}
