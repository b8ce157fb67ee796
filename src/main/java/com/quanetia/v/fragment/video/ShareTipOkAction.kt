/*
 * Dialog button action with an empty body, for buttons that only acknowledge.
 */
package com.quanetia.v.fragment.video

object ShareTipOkAction : Function0<Unit> {
    override fun invoke() {}
}
