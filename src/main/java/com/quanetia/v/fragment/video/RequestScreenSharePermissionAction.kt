/*
 * Callback for the bandwidth tip's button, which asks the fragment for screen-share permission.
 */
package com.quanetia.v.fragment.video

class RequestScreenSharePermissionAction(private val listener: ShareMenuClickListener) : () -> Unit {
    override fun invoke() {
        listener.fragment.requestScreenSharePermission()
    }

}
