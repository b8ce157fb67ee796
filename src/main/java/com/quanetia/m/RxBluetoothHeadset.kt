/*
 * Holds one integer headset state, which is zero by default.
 */
package com.quanetia.m

data class RxBluetoothHeadset(
    var state: Int = 0
)
