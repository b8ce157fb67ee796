/*
 * Action whose invoke body is empty, so calling it does nothing.
 */
package com.quanetia.v.fragment.video

class RemoveConfigAction5 : () -> Unit {
    override fun invoke() {}
}
