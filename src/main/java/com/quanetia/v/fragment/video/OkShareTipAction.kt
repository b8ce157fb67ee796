/*
 * No-op callback for the single button of the share-unavailable notice.
 */
package com.quanetia.v.fragment.video

object OkShareTipAction : () -> Unit {

    override fun invoke() {
    }
}
