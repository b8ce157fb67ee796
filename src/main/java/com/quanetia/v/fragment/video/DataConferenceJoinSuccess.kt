/*
 * Runnable that marks the data conference join as succeeded globally.
 */
package com.quanetia.v.fragment.video

import com.quanetia.commom.window.WindowUtil

object DataConferenceJoinSuccess : Runnable {
    override fun run() {
        WindowUtil.DATA_CONFERENCE_JOIN_SUCCESS = true
    }
}
