/*
 * Turns a tick index into remaining seconds by subtracting it from totalSeconds.
 */
package com.quanetia.v.fragment.my.safe

import io.reactivex.functions.Function

class PhoneCountdownMapper(private val totalSeconds: Long) : Function<Long, Long> {

    override fun apply(aLong: Long): Long {
        return totalSeconds - aLong
    }
}
