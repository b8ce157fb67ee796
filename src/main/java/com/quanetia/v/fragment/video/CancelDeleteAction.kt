/*
 * No-op callback for the cancel button of the delete-confirmation dialog.
 */
package com.quanetia.v.fragment.video

object CancelDeleteAction : () -> Unit {

    override fun invoke() {
        // empty
    }
}
