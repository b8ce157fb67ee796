/*
 * Menu action of the voice conference: asks its fragment for screen-share permission.
 */
package com.quanetia.v.fragment.video

class VoiceRequestScreenSharePermissionAction(
    private val listener: ConfVoiceMoreDialogListener
) : Function0<Unit> {
    override fun invoke() {
        listener.fragment.requestScreenSharePermission()
    }
}
